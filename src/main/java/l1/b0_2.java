package l1;

/** A view's window insets; a answers for them. */
public final class b0_2 {
    public final e_2 a;

    b0_2(e_2 a) {
        this.a = a;
    }
}
