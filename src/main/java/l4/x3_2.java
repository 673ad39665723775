package l4;

import android.os.Looper;

/** The session component over a measurement. */
public final class x3_2 {
    public final Object X;

    public x3_2(o1_2 measurement) {
        this.X = measurement;
    }

    /** Sessions are handled on the main thread only. */
    public void g() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Called off the main thread");
        }
    }

    /** The measurement must exist. */
    public void k() {
        if (X == null) {
            throw new IllegalStateException("Measurement not created");
        }
    }
}
