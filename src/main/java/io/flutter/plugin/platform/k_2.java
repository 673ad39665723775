package io.flutter.plugin.platform;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import io.flutter.embedding.engine.FlutterJNI;

/** The platform views controller: its Context, the engine, the view factories and the views by id. */
public class k_2 {
    public final Context Y;
    public FlutterJNI g0;
    public final PlatformViewRegistry X = new PlatformViewRegistry();
    public final SparseArray<View> j0 = new SparseArray<>();

    public k_2(Context context) {
        this.Y = context;
    }
}
