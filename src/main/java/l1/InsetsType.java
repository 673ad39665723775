package l1;

/** The IME inset type. */
public final class InsetsType {
    public static final int IME = 8;
}
