package g7;

/** The codec of method channels; a is its instance. */
public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }
}
