package b0;

/** A method channel of a messenger, by name. */
public class MethodChannel {
    private final x6.DartExecutor messenger;
    private final String name;

    public MethodChannel(x6.DartExecutor messenger, String name, g7.MethodCodec codec, Object taskQueue, int kind) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Registers the handler under the channel's name. */
    public void setMethodCallHandler(Object handler) {
        messenger.handlers.put(name, handler);
    }
}
