package l4;

import android.os.Bundle;

/** Flags read from the app manifest's meta-data. */
public final class MeasurementConfig {
    private final Bundle metaData;

    public MeasurementConfig(Bundle metaData) {
        this.metaData = metaData;
    }

    /** The flag's value; the app id is not used, as there is one app. */
    public boolean isEnabled(String appId, MeasurementFlag flag) {
        return metaData == null ? flag.defaultValue : metaData.getBoolean(flag.name, flag.defaultValue);
    }
}
