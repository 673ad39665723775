/*
 * Wraps one key of a SharedPreferences store and reads its value back as a string.
 */
package l4;

import android.content.SharedPreferences;

/** A string kept in the measurement preferences. */
public final class StringPreference {
    private final SharedPreferences preferences;
    private final String key;

    public StringPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public String get() {
        // Null is returned when nothing has been stored under the key.
        return preferences.getString(key, null);
    }
}
