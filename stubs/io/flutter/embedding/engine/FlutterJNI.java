// Stand-in for the Flutter engine's FlutterJNI, which is not served: only what this library calls.
package io.flutter.embedding.engine;

import android.os.Build;

public class FlutterJNI {
    /** SurfaceControl is offered from API 29. */
    public boolean IsSurfaceControlEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
