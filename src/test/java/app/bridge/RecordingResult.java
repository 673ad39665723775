/*
 * Keeps only the latest answer: answer holds the error code, "success" or "notImplemented", and
 * value holds the error message or the success value.
 */
package app.bridge;

/** Keeps the last answer a handler gave. */
class RecordingResult implements f7.MethodResult {
    String answer;
    Object value;

    @Override
    public void error(String code, String message, Object details) {
        // Error details are dropped, and the message goes into value.
        answer = code;
        value = message;
    }

    @Override
    public void notImplemented() {
        answer = "notImplemented";
    }

    @Override
    public void success(Object value) {
        answer = "success";
        this.value = value;
    }
}
