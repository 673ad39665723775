package l4;

/** A measurement flag: its meta-data name and the value it has when the manifest gives none. */
public final class e0_2 {
    /** Whether measurement runs at all. */
    public static final e0_2 ENABLED = new e0_2("measurement_enabled", true);

    /** Whether a foreground session sends the elapsed time. */
    public static final e0_2 e1 = new e0_2("measurement_session_elapsed_time", false);

    public final String name;
    public final boolean defaultValue;

    public e0_2(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
