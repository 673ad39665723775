package o5;

public final class NullCheck {
    /** Refuses a null value with the given message. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
