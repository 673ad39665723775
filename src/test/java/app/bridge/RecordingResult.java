package app.bridge;

/** Keeps the last answer a handler gave. */
class RecordingResult implements f7.q_2 {
    String answer;
    Object value;

    @Override
    public void a(String code, String message, Object details) {
        answer = code;
        value = message;
    }

    @Override
    public void b() {
        answer = "notImplemented";
    }

    @Override
    public void d(Object value) {
        answer = "success";
        this.value = value;
    }
}
