package l4;

import android.os.Looper;

/** The session component over a measurement. */
public final class SessionComponent {
    public final Object measurement;

    public SessionComponent(Measurement measurement) {
        this.measurement = measurement;
    }

    /** Sessions are handled on the main thread only. */
    public void checkOnMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Called off the main thread");
        }
    }

    /** The measurement must exist. */
    public void checkMeasurement() {
        if (measurement == null) {
            throw new IllegalStateException("Measurement not created");
        }
    }
}
