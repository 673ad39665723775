package androidx.lifecycle;

import android.graphics.Rect;

import com.google.android.gms.internal.measurement.hf;

import f7.v_2;
import f7.y_2;
import io.flutter.plugin.editing.j_2;
import io.flutter.plugin.editing.k_2;

/** A channel's handler over Y; for text input Y is the plugin these methods act on. */
public class e0_2 {
    public final Object Y;

    public e0_2(Object Y) {
        this.Y = Y;
    }

    /** Sends input to the platform view with that id. */
    public void A(int id, boolean usesVirtualDisplay) {
        ((k_2) Y).e = new hf(id,
                usesVirtualDisplay ? j_2.VIRTUAL_DISPLAY_PLATFORM_VIEW : j_2.PHYSICAL_DISPLAY_PLATFORM_VIEW);
    }

    /** Sets the editing state, attached to the plugin. */
    public void y(y_2 state) {
        k_2 plugin = (k_2) Y;
        plugin.h.e(plugin);
        state.listener = plugin;
        plugin.h = state;
    }

    /** Sets the client: its target, configuration and autofill. */
    public void w(int clientId, v_2 configuration) {
        k_2 plugin = (k_2) Y;
        plugin.e = new hf(clientId, j_2.FRAMEWORK_CLIENT);
        plugin.f = configuration;
        plugin.d(configuration);
    }

    /** Sets the editable's bounds to those of its corners under the 4x4 column-major transform. */
    public void x(double width, double height, double[] transform) {
        double minX = Double.POSITIVE_INFINITY;
        double minY = Double.POSITIVE_INFINITY;
        double maxX = Double.NEGATIVE_INFINITY;
        double maxY = Double.NEGATIVE_INFINITY;
        for (int i = 0; i < 4; i++) {
            double x = (i & 1) * width;
            double y = (i >> 1) * height;
            double w = transform[3] * x + transform[7] * y + transform[15];
            double cornerX = (transform[0] * x + transform[4] * y + transform[12]) / w;
            double cornerY = (transform[1] * x + transform[5] * y + transform[13]) / w;
            minX = Math.min(minX, cornerX);
            minY = Math.min(minY, cornerY);
            maxX = Math.max(maxX, cornerX);
            maxY = Math.max(maxY, cornerY);
        }
        ((k_2) Y).m = new Rect((int) Math.floor(minX), (int) Math.floor(minY),
                (int) Math.ceil(maxX), (int) Math.ceil(maxY));
    }
}
