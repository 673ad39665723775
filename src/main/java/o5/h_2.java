package o5;

public final class h_2 {
    /** Refuses a null value with the given message. */
    public static void m(String message) {
        throw new NullPointerException(message);
    }
}
