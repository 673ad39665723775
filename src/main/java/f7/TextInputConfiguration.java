package f7;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A text input configuration: its input type, and its autofill (first the unique id, second the
 * hints) or null.
 */
public final class TextInputConfiguration {
    public final InputType inputType;
    public final g5.Pair autofill;

    private TextInputConfiguration(InputType inputType, g5.Pair autofill) {
        this.inputType = inputType;
        this.autofill = autofill;
    }

    public static TextInputConfiguration fromJson(JSONObject json) throws JSONException, NoSuchFieldException {
        InputType inputType = new InputType(TextInputType.fromName(json.getJSONObject("inputType").getString("name")));
        JSONObject autofillJson = json.optJSONObject("autofill");
        g5.Pair autofill = autofillJson == null ? null
                : new g5.Pair(autofillJson.getString("uniqueIdentifier"), autofillJson.optJSONArray("hints"));
        return new TextInputConfiguration(inputType, autofill);
    }
}
