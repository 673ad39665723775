package f7;

import org.json.JSONException;
import org.json.JSONObject;

/** An editing state: the text, its selection and composing bounds, and the plugin it is attached to. */
public final class y_2 {
    public final String text;
    public final int selectionStart;
    public final int selectionEnd;
    public final int composingStart;
    public final int composingEnd;
    public Object listener;

    public y_2(String text, int selectionStart, int selectionEnd, int composingStart, int composingEnd) {
        this.text = text;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.composingStart = composingStart;
        this.composingEnd = composingEnd;
    }

    /** A missing key throws JSONException. */
    public static y_2 a(JSONObject json) throws JSONException {
        return new y_2(json.getString("text"), json.getInt("selectionBase"), json.getInt("selectionExtent"),
                json.getInt("composingBase"), json.getInt("composingExtent"));
    }

    /** Detaches the plugin from this state. */
    public void e(Object plugin) {
        if (listener == plugin) {
            listener = null;
        }
    }
}
