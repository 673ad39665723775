package l4;

import android.util.Log;

/** Writes log lines at one priority under the logger's tag. */
public final class LogChannel {
    private final String tag;
    private final int priority;

    public LogChannel(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, tag, message);
    }

    public void log(Object value, String message) {
        Log.println(priority, tag, message + ": " + value);
    }
}
