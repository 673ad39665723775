package f7;

/** A configuration's input type. */
public final class InputType {
    public final z_2 a;

    public InputType(z_2 type) {
        this.a = type;
    }
}
