package io.flutter.plugin.editing;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.internal.measurement.hf;

import f7.v_2;
import f7.y_2;

/** The text input plugin over a view. */
public class k_2 {
    public final View a;
    public final InputMethodManager b;
    /** The autofill manager, from API 26. */
    public final AutofillManager c;
    /** The input target. */
    public hf e = new hf(0, j_2.NO_TARGET);
    /** The current client's configuration. */
    public v_2 f;
    /** The autofill configurations built from f, by autofill id. */
    public SparseArray<v_2> g;
    /** The editing state. */
    public y_2 h = new y_2("", 0, 0, -1, -1);
    /** The editable's bounds on the view. */
    public Rect m;
    /** Whether input is locked to a platform view. */
    public boolean p;

    public k_2(View view) {
        this.a = view;
        this.b = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        this.c = Build.VERSION.SDK_INT >= 26 ? view.getContext().getSystemService(AutofillManager.class) : null;
    }

    /** Ends the autofill of the current client. */
    public void c() {
        if (Build.VERSION.SDK_INT >= 26 && c != null && g != null) {
            c.notifyViewExited(a, f.j.Y.hashCode());
        }
    }

    /** Rebuilds the autofill configurations; null, or one without autofill, clears them. */
    public void d(v_2 configuration) {
        if (configuration == null || configuration.j == null) {
            g = null;
            return;
        }
        g = new SparseArray<>();
        g.put(configuration.j.Y.hashCode(), configuration);
    }
}
