package g7;

/** The codec of method channels; INSTANCE is its instance. */
public final class MethodCodec {
    public static final MethodCodec INSTANCE = new MethodCodec();

    private MethodCodec() {
    }
}
