package f7;

import org.json.JSONException;
import org.json.JSONObject;

/** A text input configuration: g its input type, j its autofill (Y the unique id, Z the hints) or null. */
public final class v_2 {
    public final InputType g;
    public final g5.g0_2 j;

    private v_2(InputType g, g5.g0_2 j) {
        this.g = g;
        this.j = j;
    }

    public static v_2 a(JSONObject json) throws JSONException, NoSuchFieldException {
        InputType inputType = new InputType(z_2.fromName(json.getJSONObject("inputType").getString("name")));
        JSONObject autofill = json.optJSONObject("autofill");
        g5.g0_2 j = autofill == null ? null
                : new g5.g0_2(autofill.getString("uniqueIdentifier"), autofill.optJSONArray("hints"));
        return new v_2(inputType, j);
    }
}
