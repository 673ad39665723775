package b0;

/** A method channel of a messenger, by name. */
public class x_2 {
    private final x6.b_2 messenger;
    private final String name;

    public x_2(x6.b_2 messenger, String name, g7.k_2 codec, Object taskQueue, int kind) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Registers the handler under the channel's name. */
    public void z(Object handler) {
        messenger.handlers.put(name, handler);
    }
}
