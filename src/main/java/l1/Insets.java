package l1;

/** A view's window insets; impl answers for them. */
public final class Insets {
    public final InsetsImpl impl;

    Insets(InsetsImpl impl) {
        this.impl = impl;
    }
}
