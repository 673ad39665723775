package l4;

import android.content.Context;

import java.time.Clock;

/** The measurement: its preferences, logger, user properties and events, configuration and clock. */
public final class o1_2 {
    public final e1_2 h0;
    public final u0_2 i0;
    public final u2_2 p0;
    public final MeasurementConfig g0;
    public final Clock n0 = Clock.systemUTC();

    public o1_2(Context context) {
        h0 = new e1_2(context);
        i0 = new u0_2();
        p0 = new u2_2(i0);
        g0 = new MeasurementConfig(context.getApplicationInfo().metaData);
    }

    /** Whether measurement is on. */
    public boolean b() {
        return g0.r(null, e0_2.ENABLED);
    }

    public u2_2 q() {
        return p0;
    }

    /** Fails for a component that was not created. */
    public static void j(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void k(Object component) {
        j(component);
    }

    public static void l(Object component) {
        j(component);
    }
}
