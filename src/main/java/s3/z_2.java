package s3;

public final class z_2 {
    /** Returns the value; a null one throws NullPointerException. */
    public static <T> T g(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
