/*
 * Drives session handling on a Measurement through MultiTypeHandler, then reads the results from
 * the measurement preferences, the event properties and the lines logged under the "Measurement"
 * tag. Starting a due session sets an id in seconds, clears the pending flag, sets the _sid
 * property and logs the _s and _ssr events. Activity soon after that only updates the last
 * activity time. With measurement turned off in the manifest metadata, no session starts at all.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import l4.Measurement;
import l4.SessionComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Joins every message logged under the tag, one per line, so a single contains check can
     * search all events.
     */
    private String events() {
        StringBuilder lines = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Measurement")) {
            lines.append(item.msg).append('\n');
        }
        return lines.toString();
    }

    @Test
    public void debugLoggableFollowsTheLoggerTag() {
        // The debug check is expected to track whether the "Measurement" tag is loggable at DEBUG,
        // as ShadowLog sets it.
        MultiTypeHandler handler = new MultiTypeHandler(new l4.c2(), new Measurement(context));
        ShadowLog.setLoggable("Measurement", Log.INFO);
        assertFalse(handler.isDebugLoggable());
        ShadowLog.setLoggable("Measurement", Log.DEBUG);
        assertTrue(handler.isDebugLoggable());
    }

    @Test
    public void foregroundStartBeginsADueSessionOnly() {
        // Seeds a stored referrer, which the session-start event is expected to carry as _ffr.
        context.getSharedPreferences("measurement.prefs", Context.MODE_PRIVATE).edit()
                .putString("first_open_referrer", "store").commit();
        Measurement measurement = new Measurement(context);
        MultiTypeHandler handler = new MultiTypeHandler(0, new SessionComponent(measurement));
        long before = System.currentTimeMillis();
        handler.checkForegroundStart();

        long sessionId = measurement.preferences.sessionId.get();
        // The id is the start time in whole seconds, so it must fall between the clock readings
        // taken before and after the call.
        assertTrue(sessionId >= before / 1000 && sessionId <= System.currentTimeMillis() / 1000);
        assertFalse(measurement.preferences.sessionPending.get());
        assertEquals(sessionId, measurement.events.properties.get("_sid"));
        String events = events();
        assertTrue(events, events.contains("Event _s from auto") && events.contains("_sid=" + sessionId));
        assertTrue(events, events.contains("Event _ssr from auto") && events.contains("_ffr=store"));

        // Once the id is forced to 1, starting again soon after keeps 1, so no second session
        // begins.
        measurement.preferences.sessionId.set(1);
        handler.checkForegroundStart();
        assertEquals(1, measurement.preferences.sessionId.get());
    }

    @Test
    public void timeTickStartsADueSessionAndRecordsActivity() {
        Measurement measurement = new Measurement(context);
        MultiTypeHandler handler = new MultiTypeHandler(0, new SessionComponent(measurement));
        // With no activity stored, 5,000,000 ms counts as more than the 1,800,000 ms timeout past
        // the last activity, so a session starts with id 5,000 (the time divided by 1000) and
        // "Session timed out" is logged.
        handler.onTimeTick(5_000_000, 10);
        assertEquals(5_000, measurement.preferences.sessionId.get());
        assertEquals(5_000_000, measurement.preferences.lastActivityTime.get());
        assertTrue(events().contains("Session timed out"));

        // 60,000 ms later is inside the timeout, so the id stays 5,000 and only the last activity
        // time moves on.
        handler.onTimeTick(5_060_000, 20);
        assertEquals(5_000, measurement.preferences.sessionId.get());
        assertEquals(5_060_000, measurement.preferences.lastActivityTime.get());
    }

    @Test
    public void noSessionWhileMeasurementIsOff() {
        Bundle metaData = new Bundle();
        metaData.putBoolean("measurement_enabled", false);
        // The metadata must be set before the Measurement is built.
        context.getApplicationInfo().metaData = metaData;
        Measurement measurement = new Measurement(context);
        measurement.preferences.sessionPending.set(true);
        // Even with a session pending, the flag stays set, the id stays 0 and _sid is never set.
        new MultiTypeHandler(0, new SessionComponent(measurement)).startSession(5_000_000, 0);
        assertTrue(measurement.preferences.sessionPending.get());
        assertEquals(0, measurement.preferences.sessionId.get());
        assertNull(measurement.events.properties.get("_sid"));
    }
}
