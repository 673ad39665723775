package l4;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** Keeps user properties and records events; the log is where both go. */
public final class MeasurementEvents {
    public final Map<String, Object> properties = new HashMap<>();

    private final MeasurementLogger logger;

    public MeasurementEvents(MeasurementLogger logger) {
        this.logger = logger;
    }

    public void setUserProperty(long time, Object value, String origin, String name) {
        properties.put(name, value);
        logger.debug.log(value, "User property " + name + " from " + origin + " at " + time);
    }

    public void logEvent(long time, long elapsed, Bundle params, String origin, String name) {
        logger.debug.log(params, "Event " + name + " from " + origin + " at " + time + ", elapsed " + elapsed);
    }

    /** Closes the timed-out session by dropping its id before the next one starts. */
    public void endSession() {
        properties.remove("_sid");
        logger.debug.log("Session timed out");
    }
}
