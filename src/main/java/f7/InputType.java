package f7;

/** A configuration's input type. */
public final class InputType {
    public final TextInputType type;

    public InputType(TextInputType type) {
        this.type = type;
    }
}
