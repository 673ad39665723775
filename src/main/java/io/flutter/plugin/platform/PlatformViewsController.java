package io.flutter.plugin.platform;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import io.flutter.embedding.engine.FlutterJNI;

/** The platform views controller: its Context, the engine, the view factories and the views by id. */
public class PlatformViewsController {
    public final Context context;
    public FlutterJNI flutterJNI;
    public final PlatformViewRegistry registry = new PlatformViewRegistry();
    public final SparseArray<View> views = new SparseArray<>();

    public PlatformViewsController(Context context) {
        this.context = context;
    }
}
