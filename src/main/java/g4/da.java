package g4;

public final class da {
    /** Throws IllegalStateException with the message when ok is false. */
    public static void f(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }
}
