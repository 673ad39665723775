package l4;

import android.util.Log;

/** The measurement logger; q0 is its debug channel. */
public final class u0_2 {
    private static final String TAG = "Measurement";

    public final LogChannel q0 = new LogChannel(TAG, Log.DEBUG);

    public String q() {
        return TAG;
    }
}
