package f7;

/** The answer to a method call. */
public interface MethodResult {
    void error(String code, String message, Object details);

    void notImplemented();

    void success(Object value);
}
