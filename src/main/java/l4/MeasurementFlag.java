package l4;

/** A measurement flag: its meta-data name and the value it has when the manifest gives none. */
public final class MeasurementFlag {
    /** Whether measurement runs at all. */
    public static final MeasurementFlag ENABLED = new MeasurementFlag("measurement_enabled", true);

    /** Whether a foreground session sends the elapsed time. */
    public static final MeasurementFlag SESSION_ELAPSED_TIME = new MeasurementFlag("measurement_session_elapsed_time", false);

    public final String name;
    public final boolean defaultValue;

    public MeasurementFlag(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
