package l4;

import android.util.Log;

/** The measurement logger; debug is its debug channel. */
public final class MeasurementLogger {
    private static final String TAG = "Measurement";

    public final LogChannel debug = new LogChannel(TAG, Log.DEBUG);

    public String getTag() {
        return TAG;
    }
}
