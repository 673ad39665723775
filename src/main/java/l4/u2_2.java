package l4;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** Keeps user properties and records events; the log is where both go. */
public final class u2_2 {
    public final Map<String, Object> properties = new HashMap<>();

    private final u0_2 logger;

    public u2_2(u0_2 logger) {
        this.logger = logger;
    }

    public void r(long time, Object value, String origin, String name) {
        properties.put(name, value);
        logger.q0.b(value, "User property " + name + " from " + origin + " at " + time);
    }

    public void o(long time, long elapsed, Bundle params, String origin, String name) {
        logger.q0.b(params, "Event " + name + " from " + origin + " at " + time + ", elapsed " + elapsed);
    }

    /** Closes the timed-out session by dropping its id before the next one starts. */
    public void l() {
        properties.remove("_sid");
        logger.q0.a("Session timed out");
    }
}
