package l1;

/** The IME inset type. */
public final class g_2 {
    public static final int a = 8;
}
