package l1;

import android.view.View;
import android.view.WindowInsets;

/** Window insets and whether an inset type is visible in them. */
public final class InsetsImpl {
    private final WindowInsets insets;

    private InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    /** The view's root window insets, or null while it has none. */
    public static Insets rootOf(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new Insets(new InsetsImpl(insets));
    }

    public boolean isVisible(int type) {
        return insets.isVisible(type);
    }
}
