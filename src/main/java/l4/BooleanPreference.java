/*
 * Reads and writes one boolean under a fixed key in the given SharedPreferences; a key that was
 * never written reads as false.
 */
package l4;

import android.content.SharedPreferences;

/** A boolean kept in the measurement preferences. */
public final class BooleanPreference {
    private final SharedPreferences preferences;
    private final String key;

    public BooleanPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public boolean get() {
        return preferences.getBoolean(key, false);
    }

    public void set(boolean value) {
        // apply() saves in the background without reporting failure, but a get that follows
        // already sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }
}
