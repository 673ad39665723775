package io.flutter.plugin.editing;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.internal.measurement.InputTarget;

import f7.TextInputConfiguration;
import f7.TextEditState;

/** The text input plugin over a view. */
public class TextInputPlugin {
    public final View view;
    public final InputMethodManager inputMethodManager;
    /** The autofill manager, from API 26. */
    public final AutofillManager autofillManager;
    /** The input target. */
    public InputTarget inputTarget = new InputTarget(0, InputTargetType.NO_TARGET);
    /** The current client's configuration. */
    public TextInputConfiguration configuration;
    /** The autofill configurations built from the configuration, by autofill id. */
    public SparseArray<TextInputConfiguration> autofillConfigurations;
    /** The editing state. */
    public TextEditState editingState = new TextEditState("", 0, 0, -1, -1);
    /** The editable's bounds on the view. */
    public Rect editableBounds;
    /** Whether input is locked to a platform view. */
    public boolean lockedToPlatformView;

    public TextInputPlugin(View view) {
        this.view = view;
        this.inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        this.autofillManager = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? view.getContext().getSystemService(AutofillManager.class) : null;
    }

    /** Ends the autofill of the current client. */
    public void notifyAutofillExited() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && autofillManager != null
                && autofillConfigurations != null) {
            autofillManager.notifyViewExited(view, configuration.autofill.first.hashCode());
        }
    }

    /** Rebuilds the autofill configurations; null, or one without autofill, clears them. */
    public void updateAutofillConfigurations(TextInputConfiguration configuration) {
        if (configuration == null || configuration.autofill == null) {
            autofillConfigurations = null;
            return;
        }
        autofillConfigurations = new SparseArray<>();
        autofillConfigurations.put(configuration.autofill.first.hashCode(), configuration);
    }
}
