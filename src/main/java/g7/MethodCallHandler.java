package g7;

/** Handles method calls from a channel. */
public interface MethodCallHandler {
    void onMethodCall(g5.Pair call, f7.MethodResult result);
}
