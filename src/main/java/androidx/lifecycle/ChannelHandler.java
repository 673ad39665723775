package androidx.lifecycle;

import android.graphics.Rect;

import com.google.android.gms.internal.measurement.InputTarget;

import f7.TextInputConfiguration;
import f7.TextEditState;
import io.flutter.plugin.editing.InputTargetType;
import io.flutter.plugin.editing.TextInputPlugin;

/**
 * A channel's handler over its target; for text input the target is the plugin these methods act
 * on.
 */
public class ChannelHandler {
    public final Object target;

    public ChannelHandler(Object target) {
        this.target = target;
    }

    /** Sends input to the platform view with that id. */
    public void setPlatformViewClient(int id, boolean usesVirtualDisplay) {
        ((TextInputPlugin) target).inputTarget = new InputTarget(id,
                usesVirtualDisplay ? InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW
                        : InputTargetType.PHYSICAL_DISPLAY_PLATFORM_VIEW);
    }

    /** Sets the editing state, attached to the plugin. */
    public void setEditingState(TextEditState state) {
        TextInputPlugin plugin = (TextInputPlugin) target;
        plugin.editingState.removeListener(plugin);
        state.listener = plugin;
        plugin.editingState = state;
    }

    /** Sets the client: its target, configuration and autofill. */
    public void setClient(int clientId, TextInputConfiguration configuration) {
        TextInputPlugin plugin = (TextInputPlugin) target;
        plugin.inputTarget = new InputTarget(clientId, InputTargetType.FRAMEWORK_CLIENT);
        plugin.configuration = configuration;
        plugin.updateAutofillConfigurations(configuration);
    }

    /** Sets the editable's bounds to those of its corners under the 4x4 column-major transform. */
    public void setEditableSizeAndTransform(double width, double height, double[] transform) {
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
        ((TextInputPlugin) target).editableBounds = new Rect((int) Math.floor(minX), (int) Math.floor(minY),
                (int) Math.ceil(maxX), (int) Math.ceil(maxY));
    }
}
