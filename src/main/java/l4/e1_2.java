package l4;

import android.content.Context;
import android.content.SharedPreferences;

/** The measurement preferences, kept in the app's SharedPreferences. */
public final class e1_2 {
    /** A session is due once this long has passed since the last activity. */
    private static final long SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000;

    /** A session is pending. */
    public final BooleanPreference o0;
    /** The time of the last activity. */
    public final LongPreference s0;
    /** The current session id. */
    public final LongPreference t0;
    /** A stored value, sent as _ffr with the next session. */
    public final StringPreference y0;

    public e1_2(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("measurement.prefs", Context.MODE_PRIVATE);
        o0 = new BooleanPreference(preferences, "session_pending");
        s0 = new LongPreference(preferences, "last_activity_time");
        t0 = new LongPreference(preferences, "session_id");
        y0 = new StringPreference(preferences, "first_open_referrer");
    }

    /** True when time is more than the session timeout past the last activity. */
    public boolean p(long time) {
        return time - s0.a() > SESSION_TIMEOUT_MILLIS;
    }
}
