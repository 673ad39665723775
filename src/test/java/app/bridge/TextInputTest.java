/*
 * Tests a TextInputPlugin attached to an EditText in a Robolectric activity by sending
 * "TextInput." method calls through MultiTypeHandler, then checking the plugin's fields and the
 * shadow input method manager. The tests cover client setup and keyboard visibility, argument
 * checks, editable bounds worked out from a 4x4 transform, platform-view clients and how
 * clearClient treats them, private commands, the autofill context and unknown methods. Each call
 * returns only the answer code that RecordingResult recorded.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.ChannelHandler;

import io.flutter.plugin.editing.InputTargetType;
import io.flutter.plugin.editing.TextInputPlugin;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextInputTest {
    private EditText view;
    private TextInputPlugin plugin;
    private g5.Pair channel;
    private MultiTypeHandler handler;

    @Before
    public void setUp() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        view = new EditText(activity);
        activity.setContentView(view);
        plugin = new TextInputPlugin(view);
        // The channel is kept as a field so a test can later remove its target.
        channel = new g5.Pair(null, new ChannelHandler(plugin));
        handler = new MultiTypeHandler(0, channel);
    }

    private String call(String method, Object arguments) {
        RecordingResult result = new RecordingResult();
        // Adds the "TextInput." prefix to every method name.
        handler.onMethodCall(new g5.Pair("TextInput." + method, arguments), result);
        return result.answer;
    }

    /**
     * A client is an id, here 7, plus a configuration; only the input type name varies, and the
     * autofill id is always "email".
     */
    private static JSONArray client(String inputType) throws Exception {
        return new JSONArray("[7, {\"inputType\": {\"name\": \"TextInputType." + inputType + "\"},"
                + " \"autofill\": {\"uniqueIdentifier\": \"email\"}}]");
    }

    @Test
    public void showAndHideFollowTheClientConfiguration() throws Exception {
        assertEquals("success", call("setClient", client("text")));
        assertEquals(InputTargetType.FRAMEWORK_CLIENT, plugin.inputTarget.type);
        assertEquals(7, plugin.inputTarget.id);
        // For a text client, show focuses the view and opens the soft keyboard.
        assertEquals("success", call("show", null));
        assertTrue(view.isFocused());
        assertTrue(shadowOf(plugin.inputMethodManager).isSoftInputVisible());

        assertEquals("success", call("hide", null));
        assertFalse(shadowOf(plugin.inputMethodManager).isSoftInputVisible());

        // After switching to a client whose type is none, show still succeeds but the keyboard is
        // not visible.
        call("show", null);
        call("setClient", client("none"));
        assertEquals("success", call("show", null));
        assertFalse(shadowOf(plugin.inputMethodManager).isSoftInputVisible());
    }

    @Test
    public void badArgumentsAreAnsweredAsErrors() throws Exception {
        // A complete editing state, in which selectionExtent 2 becomes selectionEnd.
        JSONObject state = new JSONObject("{\"text\": \"hi\", \"selectionBase\": 1, \"selectionExtent\": 2,"
                + " \"composingBase\": -1, \"composingExtent\": -1}");
        assertEquals("success", call("setEditingState", state));
        assertEquals("hi", plugin.editingState.text);
        assertEquals(2, plugin.editingState.selectionEnd);
        // Every field is required: the same state without composingExtent is answered as an error.
        state.remove("composingExtent");
        assertEquals("error", call("setEditingState", state));
        // An unknown input type name, a client with no configuration and a transform of only two
        // values are all errors.
        assertEquals("error", call("setClient", client("hologram")));
        assertEquals("error", call("setClient", new JSONArray("[1]")));
        assertEquals("error", call("setEditableSizeAndTransform",
                new JSONObject("{\"width\": 1, \"height\": 1, \"transform\": [1, 0]}")));
    }

    @Test
    public void editableBoundsFollowTheTransformAndFeedAutofill() throws Exception {
        call("setClient", client("text"));
        // The transform is a column-major 4x4 matrix with its translation at elements 12 and 13,
        // so the 100x40 box moved by (10, 20) gets bounds (10, 20, 110, 60).
        assertEquals("success", call("setEditableSizeAndTransform", new JSONObject(
                "{\"width\": 100, \"height\": 40, \"transform\": [1,0,0,0, 0,1,0,0, 0,0,1,0, 10,20,0,1]}")));
        assertEquals(new Rect(10, 20, 110, 60), plugin.editableBounds);
        // The autofill configurations hold one entry, taken from the client's "email" autofill
        // field.
        assertEquals("success", call("requestAutofill", null));
        assertEquals(1, plugin.autofillConfigurations.size());

        // x is scaled by 2 and y by -1, then y is shifted by 50: corners (0,0) and (100,40) map to
        // (0,50) and (200,10), and taking the min and max of each axis gives (0, 10, 200, 50).
        call("setEditableSizeAndTransform", new JSONObject(
                "{\"width\": 100, \"height\": 40, \"transform\": [2,0,0,0, 0,-1,0,0, 0,0,1,0, 0,50,0,1]}"));
        assertEquals(new Rect(0, 10, 200, 50), plugin.editableBounds);
    }

    @Test
    public void clearClientResetsAllButAVirtualDisplayClient() throws Exception {
        // Without usesVirtualDisplay, a platform-view client targets the physical display.
        assertEquals("success", call("setPlatformViewClient", new JSONObject("{\"platformViewId\": 3}")));
        assertEquals(InputTargetType.PHYSICAL_DISPLAY_PLATFORM_VIEW, plugin.inputTarget.type);
        assertEquals("success", call("setPlatformViewClient",
                new JSONObject("{\"platformViewId\": 3, \"usesVirtualDisplay\": true}")));
        assertEquals(InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW, plugin.inputTarget.type);
        // Clearing a virtual-display client keeps it as the target, still with id 3.
        assertEquals("success", call("clearClient", null));
        assertEquals(3, plugin.inputTarget.id);

        call("setClient", client("text"));
        call("setEditableSizeAndTransform", new JSONObject(
                "{\"width\": 1, \"height\": 1, \"transform\": [1,0,0,0, 0,1,0,0, 0,0,1,0, 0,0,0,1]}"));
        // For a framework client, clearClient sets the target to none and nulls the configuration,
        // the autofill configurations and the bounds.
        assertEquals("success", call("clearClient", null));
        assertEquals(InputTargetType.NO_TARGET, plugin.inputTarget.type);
        assertNull(plugin.configuration);
        assertNull(plugin.autofillConfigurations);
        assertNull(plugin.editableBounds);
        // platformViewId is required.
        assertEquals("error", call("setPlatformViewClient", new JSONObject("{}")));
    }

    @Test
    public void privateCommandsAutofillContextAndUnknownMethods() throws Exception {
        Bundle[] sent = new Bundle[1];
        // The listener keeps the data bundle sent with the latest private command.
        shadowOf(plugin.inputMethodManager).setAppPrivateCommandListener((target, action, data) -> sent[0] = data);
        assertEquals("success", call("sendAppPrivateCommand", new JSONObject("{\"action\": \"a\", \"data\": \"d\"}")));
        assertEquals("d", sent[0].getString("data"));
        // An empty data string sends a null bundle, while a missing data key is answered as an
        // error.
        assertEquals("success", call("sendAppPrivateCommand", new JSONObject("{\"action\": \"a\", \"data\": \"\"}")));
        assertNull(sent[0]);
        assertEquals("error", call("sendAppPrivateCommand", new JSONObject("{\"action\": \"a\"}")));

        assertEquals("success", call("finishAutofillContext", true));
        assertEquals("success", call("finishAutofillContext", false));
        // "scroll" is not a known method.
        assertEquals("notImplemented", call("scroll", null));
        // Once the channel's target is removed, the call gets no answer at all, so the recorded
        // answer is null.
        channel.second = null;
        assertNull(call("show", null));
    }
}
