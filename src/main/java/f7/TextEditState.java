package f7;

import org.json.JSONException;
import org.json.JSONObject;

/** An editing state: the text, its selection and composing bounds, and the plugin it is attached to. */
public final class TextEditState {
    public final String text;
    public final int selectionStart;
    public final int selectionEnd;
    public final int composingStart;
    public final int composingEnd;
    public Object listener;

    public TextEditState(String text, int selectionStart, int selectionEnd, int composingStart, int composingEnd) {
        this.text = text;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.composingStart = composingStart;
        this.composingEnd = composingEnd;
    }

    /** A missing key throws JSONException. */
    public static TextEditState fromJson(JSONObject json) throws JSONException {
        return new TextEditState(json.getString("text"), json.getInt("selectionBase"), json.getInt("selectionExtent"),
                json.getInt("composingBase"), json.getInt("composingExtent"));
    }

    /** Detaches the plugin from this state. */
    public void removeListener(Object plugin) {
        if (listener == plugin) {
            listener = null;
        }
    }
}
