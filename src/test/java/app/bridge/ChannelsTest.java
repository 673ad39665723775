/*
 * Sends method calls through MultiTypeHandler to several channel handlers and checks each answer
 * as RecordingResult captures it: success, error or notImplemented. The target is wrapped either
 * as the second element of a g5.Pair or in a ChannelHandler. The tests cover localization,
 * platform views, process-text actions, spell check and registration of the scribe handler with a
 * DartExecutor. On every channel tried, an unknown method name answers notImplemented.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.textservice.TextServicesManager;

import androidx.lifecycle.ChannelHandler;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.platform.PlatformViewsController;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The call is a g5.Pair of method name and arguments, and each call gets a fresh
     * RecordingResult, so a call that gives no answer leaves null fields.
     */
    private static RecordingResult call(MultiTypeHandler handler, String method, Object arguments) {
        RecordingResult result = new RecordingResult();
        handler.onMethodCall(new g5.Pair(method, arguments), result);
        return result;
    }

    /**
     * Copies into an ArrayList, so the arguments arrive as a resizable list and not the fixed-size
     * view Arrays.asList returns.
     */
    private static java.util.ArrayList<Object> list(Object... items) {
        return new java.util.ArrayList<>(Arrays.asList(items));
    }

    @Test
    public void localizationAnswersStringResourcesByKey() throws Exception {
        MultiTypeHandler handler = new MultiTypeHandler(3, new g5.Pair(null, new h6.MessageHandler(3, context)));
        String method = "Localization.getStringResource";
        // The locale is optional: with it and without it the key resolves to "OK".
        assertEquals("OK", call(handler, method, new JSONObject("{\"key\": \"android:string/ok\", \"locale\": \"en_US\"}")).value);
        assertEquals("OK", call(handler, method, new JSONObject("{\"key\": \"android:string/ok\"}")).value);
        // An unknown key is not an error; it succeeds with a null value.
        RecordingResult missing = call(handler, method, new JSONObject("{\"key\": \"android:string/no_such_key\"}"));
        assertEquals("success", missing.answer);
        assertNull(missing.value);
        // Leaving out "key" is answered as an error.
        assertEquals("error", call(handler, method, new JSONObject("{}")).answer);
        assertEquals("notImplemented", call(handler, "Localization.other", null).answer);
    }

    @Test
    public void platformViewsAnswerEachMethod() {
        PlatformViewsController controller = new PlatformViewsController(context);
        MultiTypeHandler handler = new MultiTypeHandler(4, new ChannelHandler(new h6.MessageHandler(4, controller)));
        // Surface control is reported as enabled only after a FlutterJNI is set on the controller.
        assertEquals(false, call(handler, "isSurfaceControlEnabled", null).value);
        controller.flutterJNI = new FlutterJNI();
        assertEquals(true, call(handler, "isSurfaceControlEnabled", null).value);

        Map<String, Object> create = new HashMap<>();
        create.put("id", 1);
        create.put("viewType", "map");
        create.put("direction", 0);
        // No factory is registered for "map", so create errors with a message that names the type.
        RecordingResult created = call(handler, "create", create);
        assertEquals("error", created.answer);
        assertTrue(((String) created.value).contains("unregistered type: map"));

        Map<String, Object> dispose = new HashMap<>();
        dispose.put("id", 1);
        // Disposing an id with no view is an error; once a View is stored under 1, dispose
        // succeeds and removes that entry.
        assertEquals("error", call(handler, "dispose", dispose).answer);
        controller.views.put(1, new View(context));
        assertEquals("success", call(handler, "dispose", dispose).answer);
        assertNull(controller.views.get(1));

        // Touch takes a positional list of sixteen values, and this one is accepted.
        assertEquals("success", call(handler, "touch",
                Arrays.asList(9, 1.0, 2.0, 3, 4, null, null, 0, 0, 1.0, 1.0, 0, 0, 0, 0, 5L)).answer);
        // setDirection reuses the dispose map with a direction added, and succeeds even though id
        // 1 has just been removed.
        dispose.put("direction", 1);
        assertEquals("success", call(handler, "setDirection", dispose).answer);
        assertEquals("success", call(handler, "clearFocus", 9).answer);
        assertEquals("notImplemented", call(handler, "offset", null).answer);
    }

    @Test
    public void processTextListsAndStartsTextActions() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.translate";
        info.activityInfo.name = "com.example.translate.Translate";
        info.nonLocalizedLabel = "Translate";
        // Registers one activity that answers ACTION_PROCESS_TEXT for plain text, so the query
        // finds exactly that activity.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), info);

        MultiTypeHandler handler = new MultiTypeHandler(5, new g5.Pair(null, new j7.ProcessTextPlugin(activity)));
        // The query maps each activity's class name to its label.
        assertEquals(Map.of(info.activityInfo.name, "Translate"), call(handler, "ProcessText.queryTextActions", null).value);
        String process = "ProcessText.processTextAction";
        // The arguments are the text, the activity name and a read-only flag; the intent that gets
        // started carries both the text and the flag.
        assertEquals("success", call(handler, process, list("hello", info.activityInfo.name, true)).answer);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("hello", started.getStringExtra(Intent.EXTRA_PROCESS_TEXT));
        assertTrue(started.getBooleanExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, false));
        // A name that no query returned is answered as an error.
        assertEquals("error", call(handler, process, list("hello", "unknown", true)).answer);

        // With no activity bound, both methods answer errors.
        MultiTypeHandler unbound = new MultiTypeHandler(5, new g5.Pair(null, new j7.ProcessTextPlugin(null)));
        assertEquals("error", call(unbound, "ProcessText.queryTextActions", null).answer);
        assertEquals("error", call(unbound, process, list("hello", info.activityInfo.name, true)).answer);
    }

    @Test
    public void spellCheckAnswersItsErrorWithoutASpellChecker() {
        io.flutter.plugin.editing.SpellCheckPlugin spellChecker = new io.flutter.plugin.editing.SpellCheckPlugin(
                (TextServicesManager) context.getSystemService(Context.TEXT_SERVICES_MANAGER_SERVICE));
        MultiTypeHandler handler = new MultiTypeHandler(7, new ChannelHandler(spellChecker));
        // The test expects no spell checker to be available here, so starting a check answers an
        // error.
        assertEquals("error", call(handler, "SpellCheck.initiateSpellCheck", list("en-US", "helo")).answer);
        assertEquals("notImplemented", call(handler, "SpellCheck.other", null).answer);
    }

    @Test
    public void scribeHandlerIsRegisteredWithTheExecutor() {
        x6.DartExecutor executor = new x6.DartExecutor();
        // Building with the executor registers a MessageHandler under "flutter/scribe", and its
        // target is this same handler.
        MultiTypeHandler handler = new MultiTypeHandler(executor);
        assertSame(handler, ((h6.MessageHandler) executor.handlers.get("flutter/scribe")).target);
    }
}
