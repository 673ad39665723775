package l1;

import android.view.View;
import android.view.WindowInsets;

/** Window insets and whether an inset type is visible in them. */
public final class e_2 {
    private final WindowInsets insets;

    private e_2(WindowInsets insets) {
        this.insets = insets;
    }

    /** The view's root window insets, or null while it has none. */
    public static b0_2 a(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new b0_2(new e_2(insets));
    }

    public boolean q(int type) {
        return insets.isVisible(type);
    }
}
