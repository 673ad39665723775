package l4;

import android.content.Context;

/** The measurement: its preferences, logger, user properties and events, and configuration. */
public final class Measurement {
    public final MeasurementPreferences preferences;
    public final MeasurementLogger logger;
    public final MeasurementEvents events;
    public final MeasurementConfig config;

    public Measurement(Context context) {
        preferences = new MeasurementPreferences(context);
        logger = new MeasurementLogger();
        events = new MeasurementEvents(logger);
        config = new MeasurementConfig(context.getApplicationInfo().metaData);
    }

    /** Whether measurement is on. */
    public boolean isEnabled() {
        return config.isEnabled(null, MeasurementFlag.ENABLED);
    }

    public MeasurementEvents events() {
        return events;
    }

    /** Fails for a component that was not created. */
    public static void checkCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
