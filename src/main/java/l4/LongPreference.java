/*
 * Reads and writes one long under a fixed key in the given SharedPreferences; a key that was never
 * written reads as 0.
 */
package l4;

import android.content.SharedPreferences;

/** A long kept in the measurement preferences. */
public final class LongPreference {
    private final SharedPreferences preferences;
    private final String key;

    public LongPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public long get() {
        return preferences.getLong(key, 0);
    }

    public void set(long value) {
        // apply() saves in the background, but a get that follows already returns the new value.
        preferences.edit().putLong(key, value).apply();
    }
}
