package l4;

import android.content.Context;
import android.content.SharedPreferences;

/** The measurement preferences, kept in the app's SharedPreferences. */
public final class MeasurementPreferences {
    /** A session is due once this long has passed since the last activity. */
    private static final long SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000;

    /** A session is pending. */
    public final BooleanPreference sessionPending;
    /** The time of the last activity. */
    public final LongPreference lastActivityTime;
    /** The current session id. */
    public final LongPreference sessionId;
    /** A stored value, sent as _ffr with the next session. */
    public final StringPreference firstOpenReferrer;

    public MeasurementPreferences(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("measurement.prefs", Context.MODE_PRIVATE);
        sessionPending = new BooleanPreference(preferences, "session_pending");
        lastActivityTime = new LongPreference(preferences, "last_activity_time");
        sessionId = new LongPreference(preferences, "session_id");
        firstOpenReferrer = new StringPreference(preferences, "first_open_referrer");
    }

    /** True when time is more than the session timeout past the last activity. */
    public boolean isSessionDue(long time) {
        return time - lastActivityTime.get() > SESSION_TIMEOUT_MILLIS;
    }
}
