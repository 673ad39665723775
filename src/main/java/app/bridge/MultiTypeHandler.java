/*
 * Bundles many unrelated callbacks into one class: the final kind field picks which branch a
 * method runs, and payload holds the object that branch works on. The constructor used decides
 * both fields. The paths cover a consent map encoded as a string, measurement session start and
 * tick handling, completer attachment for CallbackToFutureAdapter futures, Flutter method calls
 * for localization, text processing, spell check, platform views and text input, camera-list
 * updates with rollback, profile-installer result logging, and JCE provider lookup. A method casts
 * payload to the type its branch expects, so an instance must be built for the kind whose methods
 * it will serve.
 */
package app.bridge;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;
import androidx.camera.camera2.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.Logger;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;
import androidx.core.util.Preconditions;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;

import com.google.android.gms.internal.measurement.CameraFactory;
import com.google.android.gms.internal.measurement.InputTarget;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.crypto.tink.subtle.EngineWrapper;

import f7.MethodResult;
import f7.TextEditState;
import f7.TextInputType;

import g7.MethodCallHandler;

import androidx.camera.core.impl.InternalCameraPresenceListener;
import h0.CameraPresenceProvider;
import h0.CameraRepository;
import h0.CameraValidator;

import i2.EngineFactory;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.platform.PlatformViewsController;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import l1.Insets;

import l4.c2;
import l4.MeasurementPreferences;
import l4.ValueFlow;
import l4.Measurement;
import l4.MeasurementLogger;
import l4.MeasurementEvents;
import l4.SessionComponent;
import l4.ConsentType;

import m.ForwardingCollector;
import m.Refresher;

import m0.FutureChain;

import o5.NullCheck;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import t7.ReversedList;
import t7.ReversedIterator;

public final class MultiTypeHandler
        implements
        a_2,
        e3.DiagnosticsCallback,
        MethodCallHandler,
        EngineFactory,
        io.flutter.plugin.editing.a_2,
        CallbackToFutureAdapter.Resolver,
        dagger.internal.Provider,
        Flow {

    /**
     * Static and volatile, so every instance shares one slot and a write from one thread is seen
     * by later reads on other threads without locking.
     */
    public static volatile MultiTypeHandler sharedInstance;

    /**
     * Fixed at construction and read by the switches in toString, equals, hashCode,
     * attachCompleter, onMethodCall, onCameraListUpdated, onObservedError and get to choose a
     * branch; the other methods ignore it and rely on payload already holding the right type.
     */
    public final int kind;

    /**
     * Holds the object the current kind works on, for example a consent EnumMap, a Measurement or
     * SessionComponent, a ResolutionInfo, a FutureChain or ListFuture, a channel pair or
     * ChannelHandler, a CameraPresenceProvider, a ProfileInstallReceiver, a ValueFlow, an
     * EngineWrapper, a contribution list or a device quirk; only the constructors assign it.
     */
    public Object payload;

    /**
     * Takes a copy: the entries go into a fresh EnumMap, so later changes to the consents argument
     * do not reach this handler, and setConsent or setConsentFromCode change only the copy. Kind
     * 16 makes toString produce the consent string.
     */
    public MultiTypeHandler(EnumMap consents) {
        this.kind =16;
        this.payload = new EnumMap(ConsentType.class);
        ((EnumMap) this.payload).putAll(consents);
    }

    /**
     * Kind 16 gives "1" followed by one code() per ConsentType value in enum order, with UNSET
     * written for types not in the map, so the length is always one more than the number of types.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 16:
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    // EnumMap.get returns null both for a type never put and for one put with a
                    // null value, and both are written as UNSET; e.g. a map holding a single type
                    // gives that type's code in its enum position and UNSET codes in every other
                    // position.
                    l4.ConsentSource consent = (l4.ConsentSource) ((EnumMap) this.payload).get(type);
                    if (consent == null) {
                        consent = l4.ConsentSource.UNSET;
                    }
                    sb.append(consent.code());
                }
                return sb.toString();

            case 1:
                // The ResolutionInfo formats itself; the handler adds no text around it.
                return ((b0.ResolutionInfo) payload).toString();


                default:
            // Other kinds fall back to Object.toString, giving the class name and identity hash
            // rather than anything from payload.
            return super.toString();
        }
    }

    /**
     * Kind 1 compares and hashes through its b0.ResolutionInfo payload; other kinds use identity.
     */
    @Override
    public boolean equals(Object obj) {
        switch (kind) {
            case 1:
                // Only the two payloads are compared; the other handler's kind is never read, and
                // an argument that is not a MultiTypeHandler, null included, gives false through
                // instanceof before any cast.
                return obj instanceof MultiTypeHandler && ((b0.ResolutionInfo) payload).equals(((MultiTypeHandler) obj).payload);
            default:
                return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        switch (kind) {
            case 1:
                // Hashes the same ResolutionInfo that equals compares, so two equal kind-1
                // handlers also share a hash code, as HashMap and HashSet need.
                return ((b0.ResolutionInfo) payload).hashCode();
            default:
                return super.hashCode();
        }
    }

    /**
     * Kind 18. The parent argument is not stored; only the Measurement is kept, and
     * isDebugLoggable reads it back through payload.
     */
    public MultiTypeHandler(c2 parent, Measurement service) {
        this.kind = 18;
        this.payload = service;
    }

    /**
     * Starts a session only when the stored preferences say one is due (isSessionDue on the
     * wall-clock time) and the process is in the foreground.
     */
    public void checkForegroundStart() {

        // Payload must be a SessionComponent here, and checkOnMainThread is called before any
        // preference is touched.
        SessionComponent sessionComponent = (SessionComponent) this.payload;
        sessionComponent.checkOnMainThread();
        Measurement measurement = (Measurement) sessionComponent.measurement;
        MeasurementPreferences prefs = measurement.preferences;
        Measurement.checkCreated(prefs);
        // The due check uses wall-clock time here, while onTimeTick passes its own first argument.
        // sessionPending is set as soon as a session is due, even when the process then turns out
        // not to be in the foreground, and onTimeTick later starts the session from that flag.
        if (prefs.isSessionDue(System.currentTimeMillis())) {

            Measurement.checkCreated(prefs);
            // Marks a session as pending; sessionPending stays true until startSession clears it, and
            // onTimeTick starts a session only while it is true.
            prefs.sessionPending.set(true);

            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            // getMyMemoryState fills the given object with the calling process's state; only
            // IMPORTANCE_FOREGROUND counts, so any lower importance leaves the session pending
            // without starting it.
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {

                MeasurementLogger logger = measurement.logger;
                Measurement.checkCreated(logger);
                logger.debug.log("Detected application was in foreground");
                // Wall-clock time taken after the foreground check becomes the session time, so
                // startSession derives the session id from this value.
                long currentTimeMillis = System.currentTimeMillis();


                // Elapsed time is sent as 0 unless flag SESSION_ELAPSED_TIME is enabled.
                long elapsedRealtime = 0;
                if (measurement.config.isEnabled(null, l4.MeasurementFlag.SESSION_ELAPSED_TIME)) {
                    elapsedRealtime = SystemClock.elapsedRealtime();
                }


                // Inside startSession the id becomes currentTimeMillis / 1000, and the elapsed
                // value chosen above goes only onto the logged events.
                startSession(currentTimeMillis, elapsedRealtime);


            }
        }
    }

    /**
     * Checked at Log.DEBUG against the logger's tag.
     */
    public boolean isDebugLoggable() {
        // Payload must be a Measurement, as kind 18 stores. The answer follows the platform log
        // level set for the logger's own tag, so it can change between calls without any code
        // change.
        MeasurementLogger logger = ((Measurement) this.payload).logger;
        Measurement.checkCreated(logger);
        return Log.isLoggable(logger.getTag(), Log.DEBUG);
    }

        /**
         * Runs only when measurement.isEnabled() is true; otherwise nothing is written and
         * sessionPending stays set.
         */
        public void startSession(long timeMillis, long elapsedMillis) {

            // Both checkForegroundStart and onTimeTick end here; checkOnMainThread runs again, so
            // a direct call gets the same thread check as those two callers.
            SessionComponent sessionComponent = (SessionComponent) this.payload;
            sessionComponent.checkOnMainThread();
            Measurement measurement = (Measurement) sessionComponent.measurement;
            if (measurement.isEnabled()) {

                MeasurementPreferences prefs = measurement.preferences;
                Measurement.checkCreated(prefs);
                // lastActivityTime gets the session time; when called from onTimeTick this is the
                // same value that method wrote just before calling in.
                prefs.lastActivityTime.set(timeMillis);


                // This elapsedRealtime reading goes only into the debug log line; the events use
                // the elapsedMillis argument instead.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                MeasurementLogger logger = measurement.logger;
                Measurement.checkCreated(logger);
                logger.debug.log(elapsedRealtime, "Session started, time");
                // Integer division to whole seconds truncates, e.g. timeMillis 12,345,678 gives
                // sessionId 12,345, and any two starts within the same second get the same id.
                long sessionId = timeMillis / 1000;


                MeasurementEvents properties = measurement.events;
                Measurement.checkCreated(properties);
                // The id is stored as the "_sid" user property, in sessionId, and in the "_s" event, so
                // all three carry the same value.
                properties.setUserProperty(timeMillis, sessionId, "auto", "_sid");

                Measurement.checkCreated(prefs);
                // The id and the cleared pending flag are written before the "_s" event is logged,
                // so the preferences already describe the new session when that event is sent.
                prefs.sessionId.set(sessionId);
                prefs.sessionPending.set(false);
                Bundle sessionBundle = new Bundle();
                sessionBundle.putLong("_sid", sessionId);

                Measurement.checkCreated(properties);
                properties.logEvent(timeMillis, elapsedMillis, sessionBundle, "auto", "_s");

                // A "_ssr" event carrying "_ffr" is sent only when the stored firstOpenReferrer is
                // non-empty.
                String ffr = prefs.firstOpenReferrer.get();
                // TextUtils.isEmpty treats null and an empty string alike, so an unset referrer
                // skips the extra event entirely.
                if (!TextUtils.isEmpty(ffr)) {
                    Bundle ffrBundle = new Bundle();
                    ffrBundle.putString("_ffr", ffr);

                    Measurement.checkCreated(properties);
                    properties.logEvent(timeMillis, elapsedMillis, ffrBundle, "auto", "_ssr");
                }
            }
        }


       @Override
       public Object attachCompleter(CallbackToFutureAdapter.Completer toSet) {
            // Kind 20 attaches to a FutureChain and every other kind to an m0.ListFuture; the
            // returned string is the tag CallbackToFutureAdapter shows in the future's toString.
            switch (kind) {
                case 20:

FutureChain chain = (FutureChain) payload;


      // The result may be set only once; a second call fails the checkState.
      Preconditions.checkState(chain.completer == null, "The result can only set once!");
            // The completer is stored only after the check passes, so a rejected second attach
            // leaves the first completer in place.
            chain.completer = toSet;
            return "FutureChain[" + chain + "]";
                default:

m0.ListFuture future = (m0.ListFuture) payload;
Preconditions.checkState(future.completer == null, "The result can only set once!");
            future.completer = toSet;
            // This tag uses the handler's own toString rather than the future's.
            return "ListFuture[" + this + "]";
            }

       }

    /**
     * General constructor: the caller picks kind and must pass a payload of the type that kind's
     * branches cast to, since nothing is checked here.
     */
    public MultiTypeHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public MultiTypeHandler(Size size, Rect rect, int transform) {
        // Kind 1 wraps the size, rectangle and transform in a ResolutionInfo, which then drives
        // toString, equals and hashCode.
        this.kind = 1;
        this.payload = new b0.ResolutionInfo(size, rect, transform);
    }

     public MultiTypeHandler(int kind) {
        this.kind = kind;
        // Kinds 25 and 26 store what DeviceQuirks returns for that quirk class, 27 an empty list
        // for addContribution, and every other kind an empty consent EnumMap for setConsent and
        // setConsentFromCode; the default label sitting mid-switch changes nothing, because every
        // branch ends in break.
        switch (kind) {
            case 26: {
                payload = DeviceQuirks.getAll().get(ExtraCroppingQuirk.class);
                break;
            }
            case 27:
                // Nine is only the initial capacity; the list still grows past nine contributions.
                payload = new ArrayList(9);
                break;
            default:
                payload = new EnumMap(ConsentType.class);
                break;
            case 25: {
                payload = DeviceQuirks.getAll().get(CloseCameraDeviceOnCameraGraphCloseQuirk.class);
                break;
            }
        }
    }

    public MultiTypeHandler(AppMeasurementSdk sdk) {
        this.kind = 0;
        // The null check runs before the assignment, so a null sdk throws and the handler is never
        // left holding a null payload.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(sdk);
        this.payload = sdk;
    }

    public MultiTypeHandler(x6.DartExecutor dartExecutor) {
        this.kind = 6;
        // Registers a handler built around this instance on the "flutter/scribe" channel with the
        // shared codec instance; payload is left null for kind 6.
        h6.MessageHandler binaryMessengerAdapter = new h6.MessageHandler(10, this);
        new b0.MethodChannel(dartExecutor, "flutter/scribe", g7.MethodCodec.INSTANCE, null, 7).setMethodCallHandler(binaryMessengerAdapter);

    }

    @Override
    public void onMethodCall(g5.Pair call, MethodResult result) {

        // call.first holds the method name and call.second its arguments; branches answer through
        // result with success, error or notImplemented, or pass result on to a plugin that answers
        // it later.
        switch (kind) {




            // Kind 3: payload is a pair whose second element is the MessageHandler that looks up
            // strings, and Localization.getStringResource is the only method served.
            case 3: {
                if (((g5.Pair) this.payload).second == null) { break; }
               String method = (String) call.first;
if (!method.equals("Localization.getStringResource")) {
result.notImplemented();
break;
}
JSONObject args = (JSONObject) call.second;
try {
String key = args.getString("key");
// locale is optional and passed on as null when absent, while a missing key throws JSONException,
// answered as an error carrying the exception message.
String locale = args.has("locale") ? args.getString("locale") : null;
h6.MessageHandler binaryMessageHandler = (h6.MessageHandler) ((g5.Pair) this.payload).second;
result.success(binaryMessageHandler.getStringResource(key, locale));
} catch (JSONException e) {
result.error("error", e.getMessage(), null);
}


                return;
            }



            case 5: {
                // Kind 5 serves two methods: ProcessText.queryTextActions answers at once with the
                // plugin's list, while ProcessText.processTextAction hands result to the plugin,
                // which answers it itself.
                j7.ProcessTextPlugin textProcessor = (j7.ProcessTextPlugin) ((g5.Pair) this.payload).second;
                if (textProcessor == null) { break; }
                 String method = (String) call.first;
        Object obj = call.second;
        if (!method.equals("ProcessText.processTextAction")) {
              if (!method.equals("ProcessText.queryTextActions")) {
          result.notImplemented();
          break;
          }
          try{
              result.success(textProcessor.queryTextActions());
          }
          catch(IllegalStateException e)
          {
              result.error("error", e.getMessage(), null);
          }


                    break;
    }
                try {
                    // Arguments arrive as the list [text, id, animated] in that order, and
                    // animated is unboxed from a Boolean.
                    ArrayList arrayList = (ArrayList) obj;
                     String text = (String) arrayList.get(0);
    String id = (String) arrayList.get(1);
    boolean animated = (Boolean) arrayList.get(2);
                    textProcessor.processTextAction(text, id, animated, result);
                }
                catch(IllegalStateException e)
                {
                result.error("error", e.getMessage(), null);
                } break;
            }


            case 7: {
                // Kind 7: payload is a ChannelHandler whose target is the spell-check plugin; only
                // SpellCheck.initiateSpellCheck is served, with arguments [locale, text], and the
                // plugin answers result itself.
                if (((androidx.lifecycle.ChannelHandler) this.payload).target == null) { break; }
                 String method = (String) call.first;
        Object obj = call.second;
        if (!method.equals("SpellCheck.initiateSpellCheck")) {
                    result.notImplemented();
          break;
        }
          try {
              ArrayList args = (ArrayList) obj;
              String locale = (String) args.get(0);
              String text = (String) args.get(1);
              ((io.flutter.plugin.editing.SpellCheckPlugin) ((androidx.lifecycle.ChannelHandler) this.payload).target).initiateSpellCheck( locale,  text, result);
          }

          catch(IllegalStateException e)
          {
              result.error("error", e.getMessage(), null);
          }




                return;
            }

            case 4: {
                // Kind 4 routes platform-view calls: handler.target is a MessageHandler whose own
                // target is the PlatformViewsController consulted by the cases below.
                androidx.lifecycle.ChannelHandler handler = (androidx.lifecycle.ChannelHandler) this.payload;
                if (handler.target == null) { break; }
                String method = (String) call.first;
        Object obj = call.second;

                    switch (method) {
                        case "isSurfaceControlEnabled": {
                            FlutterJNI flutterJNI = ((PlatformViewsController) ((h6.MessageHandler) handler.target).target).flutterJNI;
                            // With no FlutterJNI attached the answer is false rather than an
                            // error.
                            if (flutterJNI == null) {
                                result.success(false);
                            } else {
                                result.success(flutterJNI.IsSurfaceControlEnabled());
                            }
                            break;
                        }
                        case "create": {
                            Map createArgs = (Map) obj;
                            if (createArgs.containsKey("params")) {
                                ByteBuffer.wrap((byte[]) createArgs.get("params"));
                            }
                            try {
                                int viewId = (Integer) createArgs.get("id");
                                String viewTypeString = (String) createArgs.get("viewType");
                                int direction = (Integer) createArgs.get("direction");
                                // A viewType with no registered factory is reported as an error
                                // whose message is the full stack trace from
                                // Log.getStackTraceString.
                                if (((PlatformViewsController) ((h6.MessageHandler) handler.target).target).registry.factories.get(viewTypeString) == null) {
                                    throw new IllegalStateException("Trying to create a platform view of unregistered type: "
                                            + viewTypeString);
                                }
                                throw new ClassCastException();
                            } catch (IllegalStateException e) {
                                result.error("error", Log.getStackTraceString(e), null);
                            }
                            break;
                        }
                        case "dispose": {
                            Map disposeArgs = (Map) obj;
                            int viewId = (Integer) disposeArgs.get("id");
                            try {
                                h6.MessageHandler messageHandler = (h6.MessageHandler) handler.target;
                                // disposeView receives the id; an IllegalStateException from it
                                // becomes an error reply carrying the stack trace.
                                messageHandler.disposeView(viewId);
                                result.success(null);
                            } catch (IllegalStateException e) {
                                result.error("error", Log.getStackTraceString(e), null);
                            }
                            break;
                        }
                        case "touch": {
                            // Arguments are positional: view id, two coordinates, height, width,
                            // pointer properties and coordinates, device, source, two precisions,
                            // action, flags, meta state, button state, and the event id at index
                            // 15.
                            List args = (List) obj;
                            int viewId = (Integer) args.get(0);
                            Number xPos = (Number) args.get(1);
                            Number yPos = (Number) args.get(2);
                            int height = (Integer) args.get(3);
                            int width = (Integer) args.get(4);
                            Object pointerProperties = args.get(5);
                            Object pointerCoords = args.get(6);
                            int deviceId = (Integer) args.get(7);
                            int source = (Integer) args.get(8);
                            double xPrecision = (Double) args.get(9);
                            double yPrecision = (Double) args.get(10);
                            int action = (Integer) args.get(11);
                            int flags = (Integer) args.get(12);
                            int metaState = (Integer) args.get(13);
                            int buttonState = (Integer) args.get(14);
                            // Index 15 is read as any Number and widened to long, so both Integer
                            // and Long values are accepted.
                            long motionEventId = ((Number) args.get(15)).longValue();
                            try {
                                h6.MessageHandler messageHandler = (h6.MessageHandler) handler.target;
                                PlatformViewsController controller = (PlatformViewsController) messageHandler.target;
                                float screenDensity = controller.context.getResources().getDisplayMetrics().density;
                                if (controller.views.get(viewId) != null) {
                                    throw new ClassCastException();
                                }
                                // A touch for an id with no view is logged and answered with
                                // success(null) rather than an error.
                                Log.e("PlatformViewsController2", "Sending touch to an unknown view with id: " + viewId);
                                result.success(null);
                            } catch (IllegalStateException e) {
                                result.error("error", Log.getStackTraceString(e), null);
                            }
                            break;
                        }
                        case "setDirection": {
                            Map setDirectionArgs = (Map) obj;
                            // Same lookup as touch: an id with no view is logged and answered with
                            // success(null).
                            int viewId = (Integer) setDirectionArgs.get("id");
                            int direction = (Integer) setDirectionArgs.get("direction");
                            try {
                                h6.MessageHandler messageHandler = (h6.MessageHandler) handler.target;
                                if (((PlatformViewsController) messageHandler.target).views.get(viewId) != null) {
                                    throw new ClassCastException();
                                }
                                Log.e("PlatformViewsController2", "Setting direction to an unknown view with id: " + viewId);
                                result.success(null);
                            } catch (IllegalStateException e) {
                                result.error("error", Log.getStackTraceString(e), null);
                            }
                            break;
                        }
                        case "clearFocus": {
                            // The argument is the bare view id, not a map.
                            int viewId = (Integer) obj;
                            try {
                                h6.MessageHandler messageHandler = (h6.MessageHandler) handler.target;
                                PlatformViewsController controller = (PlatformViewsController) messageHandler.target;
                                if (controller.views.get(viewId) != null) {
                                    throw new ClassCastException();
                                }
                                Log.e("PlatformViewsController2", "Clearing focus on an unknown view with id: " + viewId);
                                result.success(null);
                            } catch (IllegalStateException e) {
                                result.error("error", Log.getStackTraceString(e), null);
                            }
                            break;
                        }
                        default:
                            result.notImplemented();
                            break;
                    }

                    break;
            }






            default: {
                // Remaining kinds serve the text-input channel: payload is a pair whose second
                // element is a ChannelHandler, and that handler's target is the TextInputPlugin
                // used by the show, hide, command and autofill cases.
                g5.Pair textInputChannel = (g5.Pair) this.payload;
                androidx.lifecycle.ChannelHandler textInputHandler = (androidx.lifecycle.ChannelHandler) textInputChannel.second;
                if (textInputHandler == null) { break; }
                Object obj = call.second;

                switch ((String) call.first) {
                    case "TextInput.setPlatformViewClient":
                        try {
                            JSONObject jsonObject = (JSONObject) obj;
                            int platformViewId = jsonObject.getInt("platformViewId");
                            // usesVirtualDisplay defaults to false when absent, while a missing
                            // platformViewId throws and is answered as an error.
                            boolean usesVirtualDisplay = jsonObject.optBoolean("usesVirtualDisplay", false);
                            textInputHandler.setPlatformViewClient(platformViewId, usesVirtualDisplay);
                            result.success(null);
                        }
                        catch (JSONException e) {
                            result.error("error", e.getMessage(), null);
                        }
                        break;
                    case "TextInput.setEditingState":
                        try {
                            // A state that TextEditState.fromJson cannot parse is answered as an
                            // error, and setEditingState is never reached for it.
                            textInputHandler.setEditingState(TextEditState.fromJson((JSONObject) obj));
                            result.success(null);
                        } catch (JSONException e) {
                            result.error("error", e.getMessage(), null);
                        }
                        break;
                    case "TextInput.setClient":
                        try {
                            // Arguments are [clientId, configuration]; a configuration that
                            // TextInputConfiguration.fromJson cannot map is sent back as an error like
                            // bad JSON.
                            JSONArray args = (JSONArray) obj;
                            int clientId = args.getInt(0);
                            JSONObject configuration = args.getJSONObject(1);
                            textInputHandler.setClient(clientId, f7.TextInputConfiguration.fromJson(configuration));
                            result.success(null);
                        } catch (JSONException | NoSuchFieldException e) {
                            result.error("error", e.getMessage(), null);
                        }
                        break;
                    case "TextInput.hide": {
                        io.flutter.plugin.editing.TextInputPlugin inputPlugin = (io.flutter.plugin.editing.TextInputPlugin) textInputHandler.target;
                        // A physical-display platform view only gets notifyAutofillExited(); other
                        // targets also have the soft keyboard hidden.
                        if ((io.flutter.plugin.editing.InputTargetType) inputPlugin.inputTarget.type
                                == io.flutter.plugin.editing.InputTargetType.PHYSICAL_DISPLAY_PLATFORM_VIEW) {
                            inputPlugin.notifyAutofillExited();
                        } else {
                            // The view is read before notifyAutofillExited() so the window token comes
                            // from the same view.
                            View view = inputPlugin.view;
                            inputPlugin.notifyAutofillExited();
                            inputPlugin.inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                        }
                        result.success(null);
                        break;
                    }
                    case "TextInput.show": {
                        io.flutter.plugin.editing.TextInputPlugin inputPlugin = (io.flutter.plugin.editing.TextInputPlugin) textInputHandler.target;
                        InputMethodManager inputMethodManager = inputPlugin.inputMethodManager;
                        View view = inputPlugin.view;
                        f7.TextInputConfiguration configuration = inputPlugin.configuration;
                        // A configuration whose input type is NONE hides the keyboard instead of showing
                        // it.
                        if (configuration != null && configuration.inputType.type == TextInputType.NONE) {
                            inputPlugin.notifyAutofillExited();
                            inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                        } else {
                            view.requestFocus();
                            // Focus is requested first so the view is the focused one when
                            // showSoftInput asks for the keyboard.
                            inputMethodManager.showSoftInput(view, 0);
                        }
                        result.success(null);
                        break;
                    }
                    case "TextInput.sendAppPrivateCommand":
                        try {
                            JSONObject arguments = (JSONObject) obj;
                            String action = arguments.getString("action");
                            String data = arguments.getString("data");
                            Bundle bundle = null;
                            // An empty data string sends a null bundle rather than an empty one.
                            if (data != null && !data.isEmpty()) {
                                bundle = new Bundle();
                                bundle.putString("data", data);
                            }
                            io.flutter.plugin.editing.TextInputPlugin inputPlugin = (io.flutter.plugin.editing.TextInputPlugin) textInputHandler.target;
                            inputPlugin.inputMethodManager.sendAppPrivateCommand(inputPlugin.view, action, bundle);
                            result.success(null);
                        } catch (JSONException e) {
                            result.error("error", e.getMessage(), null);
                        }
                        break;
                    case "TextInput.setEditableSizeAndTransform":
                        try {
                            JSONObject arguments = (JSONObject) obj;
                            double width = arguments.getDouble("width");
                            double height = arguments.getDouble("height");
                            JSONArray jsonTransform = arguments.getJSONArray("transform");
                            // Exactly the first 16 numbers of transform are read; a shorter array
                            // throws JSONException at the first missing index and is answered as
                            // an error before anything is applied.
                            double[] transform = new double[16];
                            for (int i = 0; i < 16; ++i) {
                                transform[i] = jsonTransform.getDouble(i);
                            }
                            textInputHandler.setEditableSizeAndTransform(width, height, transform);
                            result.success(null);
                        } catch (JSONException e) {
                            result.error("error", e.getMessage(), null);
                        }
                        break;
                    case "TextInput.finishAutofillContext": {
                        // shouldSave picks commit for true or cancel for false; below Android O,
                        // or with no AutofillManager, nothing is done but success is still sent.
                        boolean shouldSave = (Boolean) obj;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            AutofillManager autofillManager = ((io.flutter.plugin.editing.TextInputPlugin) textInputHandler.target).autofillManager;
                            if (autofillManager != null) {
                                if (shouldSave) {
                                    autofillManager.commit();
                                } else {
                                    autofillManager.cancel();
                                }
                            }
                        }
                        result.success(null);
                        break;
                    }
                    case "TextInput.clearClient": {
                        io.flutter.plugin.editing.TextInputPlugin inputPlugin = (io.flutter.plugin.editing.TextInputPlugin) textInputHandler.target;
                        View view = inputPlugin.view;
                        io.flutter.plugin.editing.InputTargetType currentTarget = (io.flutter.plugin.editing.InputTargetType) inputPlugin.inputTarget.type;
                        io.flutter.plugin.editing.InputTargetType virtualDisplay = io.flutter.plugin.editing.InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW;
                        // A virtual-display platform-view target keeps its state; any other target
                        // drops the editing listener, configuration, autofill data and bounds and
                        // is replaced by a NO_TARGET InputTarget.
                        if (currentTarget != virtualDisplay) {
                            inputPlugin.editingState.removeListener(inputPlugin);
                            inputPlugin.notifyAutofillExited();
                            // With configuration cleared, a later TextInput.show finds it null and
                            // takes the showSoftInput branch.
                            inputPlugin.configuration = null;
                            inputPlugin.updateAutofillConfigurations(null);
                            io.flutter.plugin.editing.InputTargetType noTarget = io.flutter.plugin.editing.InputTargetType.NO_TARGET;
                            inputPlugin.inputTarget = new InputTarget(0, noTarget);
                            if (noTarget == virtualDisplay) {
                                inputPlugin.lockedToPlatformView = false;
                            }
                            inputPlugin.editableBounds = null;
                            // When rootOf gives null, input is not restarted.
                            Insets insets = l1.InsetsImpl.rootOf(view);
                            // Restart input only while the IME is not visible.
                            if (insets != null && !insets.impl.isVisible(l1.InsetsType.IME)) {
                                inputPlugin.inputMethodManager.restartInput(view);
                            }
                        }
                        result.success(null);
                        break;
                    }
                    case "TextInput.requestAutofill": {
                        io.flutter.plugin.editing.TextInputPlugin inputPlugin = (io.flutter.plugin.editing.TextInputPlugin) textInputHandler.target;
                        View view = inputPlugin.view;
                        // Autofill is requested only on Android O and later with both an
                        // AutofillManager and autofill configurations present; otherwise success
                        // is sent without notifying.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && inputPlugin.autofillManager != null && inputPlugin.autofillConfigurations != null) {
                            String triggerId = (String) inputPlugin.configuration.autofill.first;
                            int[] location = new int[2];
                            view.getLocationOnScreen(location);
                            // editableBounds is in view coordinates and is moved by the view's screen
                            // position, e.g. (10,20,110,60) with the view at (0,300) gives
                            // (10,320,110,360).
                            Rect rect = new Rect(inputPlugin.editableBounds);
                            rect.offset(location[0], location[1]);
                            // The trigger field's id string is reduced to its hashCode, which is
                            // the virtual id AutofillManager receives for that field.
                            inputPlugin.autofillManager.notifyViewEntered(view, triggerId.hashCode(), rect);
                        }
                        result.success(null);
                        break;
                    }
                    default:
                        // Unknown text-input methods are reported as not implemented.
                        result.notImplemented();
                        break;
                }
                break;
            }
        }

            }

    /**
     * The flag argument is not stored and payload stays null, so this instance suits calls that
     * never read payload, such as onDiagnosticReceived or the default branch of onObservedError.
     */
    public MultiTypeHandler(int kind, boolean flag) {
        this.kind = kind;

    }

    @Override
    public void onDiagnosticReceived() {
        // Logs a fixed message at debug level under the ProfileInstaller tag and changes nothing
        // else.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }



    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        // Payload must be a ValueFlow; the caller's collector is wrapped in a ForwardingCollector,
        // so values reach it only through that wrapper.
        Object collectImpl = ((ValueFlow) this.payload).collect(new ForwardingCollector(collector, 1), completion);
        // A suspended collect is passed up unchanged; a collect that completed at once returns
        // Unit.INSTANCE.
        if (collectImpl == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collectImpl;
        }
        return Unit.INSTANCE;
    }



    /**
     * The first argument serves both as the time checked by isSessionDue and as the session start
     * time, so it must be on the same clock as the times stored in the preferences.
     */
    public void onTimeTick(final long elapsedRealtimeMillis, final long upTimeMillis) {

        // Payload must be a SessionComponent; besides the main-thread check, checkMeasurement runs
        // before the preferences are read.
        SessionComponent sessionComponent = (SessionComponent) payload;
        sessionComponent.checkOnMainThread();
        sessionComponent.checkMeasurement();
        Measurement measurement = (Measurement) sessionComponent.measurement;

        MeasurementPreferences prefs = measurement.preferences;
        Measurement.checkCreated(prefs);
        if (prefs.isSessionDue(elapsedRealtimeMillis)) {
            Measurement.checkCreated(prefs);
            prefs.sessionPending.set(true);
            // When a session is due, the current one is ended through the events object before
            // lastActivityTime moves on, and the pending flag set just above makes the check below
            // call startSession.
            measurement.events().endSession();

    }


        // lastActivityTime is written on every tick, whether or not a session starts.
        Measurement.checkCreated(prefs);
        prefs.lastActivityTime.set(elapsedRealtimeMillis);
        if (prefs.sessionPending.get()) {
            // upTimeMillis becomes startSession's elapsedMillis, the elapsed value put on the "_s"
            // and "_ssr" events; a pending flag left by checkForegroundStart is also picked up
            // here.
            startSession(elapsedRealtimeMillis, upTimeMillis);
        }
    }

    public  void setConsentFromCode(final ConsentType type, final int code) {
                l4.ConsentSource consent = l4.ConsentSource.UNSET;
        // Codes with no case keep UNSET, e.g. 10 or -5, and both -20 and 0 give API; the chosen
        // value replaces any earlier entry for that type.
        switch (code) {
            case -30:
                consent = l4.ConsentSource.TCF;
                break;
            case -20:
                consent = l4.ConsentSource.API;
                break;
            case -10:
                consent = l4.ConsentSource.MANIFEST;
                break;
            case 0:
                consent = l4.ConsentSource.API;
                break;
            case 30:
                consent = l4.ConsentSource.INITIALIZATION;
                break;
        }
        ((EnumMap) payload).put(type, consent);
    }

    /**
     * Replaces the entry for type; a null consent is stored as null and later encoded as UNSET by
     * toString.
     */
    public void setConsent(final ConsentType type, final l4.ConsentSource consent) {
        ((EnumMap) payload).put(type, consent);
    }

    public void addContribution(Object contribution) {
        // Payload must be the list created for kind 27.
        ArrayList contributions = (ArrayList) payload;
        // A null contribution is never added; NullCheck.fail is called with the message instead.
        if (contribution != null) {
            contributions.add(contribution);
        } else {
            NullCheck.fail("Set contributions cannot be null");
        }
    }

    /**
     * Kind 10 treats the value as the new camera list; every other kind passes it unchanged to the
     * Consumer payload.
     */
    public void onCameraListUpdated(Object value) {
        switch (kind) {
            default:
                ((Consumer) payload).accept(value);
                break;
            case 10:
                List newCameras = (List) value;
        if (!((CameraPresenceProvider) this.payload).isMonitoring.get()) {
            return;
        }
        // Update is ignored while isMonitoring is false or while the factory, repository or
        // validator is unset, so a call before setup or after teardown has no effect.
        CameraPresenceProvider cameraPrvdr = (CameraPresenceProvider)payload;
        CameraFactory cameraFactory = cameraPrvdr.cameraFactory;
        if (cameraFactory == null) {
            return;
        }
        CameraRepository cameraRepo = cameraPrvdr.cameraRepository;
        if (cameraRepo == null) {
            return;
        }
        CameraValidator integrityVerifier = cameraPrvdr.cameraValidator;
        if (integrityVerifier == null) {
            return;
        }

        List newCameraIds;
        if (newCameras != null) {
            // Each element must be a CameraIdentifier and only its internal id is kept, e.g. three
            // cameras give three ids in the same order.
            newCameraIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newCameras, 10));
            for (CameraIdentifier camera : (Iterable<CameraIdentifier>) newCameras) {
                newCameraIds.add(camera.getInternalId());
            }
        } else {
            // A null list is treated as an empty list, not as an error.
            newCameraIds = EmptyList.INSTANCE;
        }

        try {
            boolean isAtomicUpdateEnabled = cameraFactory.atomicUpdateEnabled.get();
            Iterable expectedCamerasIdList;
            // With the factory's atomicUpdateEnabled flag set, the expected list is empty instead of
            // asking the factory, so the pre-check compares currentCameras against that.
            if (isAtomicUpdateEnabled) {
                expectedCamerasIdList = EmptyList.INSTANCE;
            } else {
                // listedOf's result is copied into a list, and each id in it is then wrapped in a
                // CameraIdentifier with the other two arguments null.
                expectedCamerasIdList = CollectionsKt.toList(cameraFactory.listedOf(newCameraIds));
            }
            List expectedCameras = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(expectedCamerasIdList, 10));
            for (String cameraId : (Iterable<String>) expectedCamerasIdList) {
                expectedCameras.add(CameraIdentifier.Factory.create(cameraId, null, null));
            }

            // Both sides become sets, so order and duplicates do not matter for this check.
            Set knownCameras = CollectionsKt.toSet(cameraPrvdr.currentCameras);
            Set knownExpectedCameras = CollectionsKt.toSet(expectedCameras);

            // Cameras in currentCameras that the factory no longer expects. A non-empty set is
            // checked against the repository, and if isChangeInvalid(...) returns true the whole
            // update is dropped before the factory or any listener is touched.
            Set potentialAbsentCameras = SetsKt.minus(knownCameras, knownExpectedCameras);
            if (!potentialAbsentCameras.isEmpty()) {
                // Example: currentCameras {A, B} and expected {B} give {A}; the validator receives
                // the repository's cameras and {A}, and a true answer stops the update here.
                if (integrityVerifier.isChangeInvalid(cameraRepo.getCameras(), potentialAbsentCameras)) {
                    Logger.w("CameraPresencePrvdr", "Camera removal update invalid. Aborting.");
                    return;
                }
            }
        } catch (Exception exception) {
            // A failure anywhere in the pre-check is only logged; the update then continues as if
            // the check had passed.
            Logger.w("CameraPresencePrvdr", "Failed to interrogate camera factory. Falling back to full update.", exception);
        }

        // If the factory rejects the list, nothing else changes: currentCameras, the repository,
        // listeners and any pending retry stay as they were until the next update.
        try {
            cameraFactory.onCameraIdsUpdated(newCameraIds);
        } catch (Exception exception) {
            Logger.w("CameraPresencePrvdr", "CameraFactory failed to update. The camera list may be stale until the next update.", exception);
            return;
        }

        // The list is reread from the factory after it accepted the ids, so what gets applied is
        // the factory's own list, which can differ from newCameras.
        Iterable actualCameras = cameraFactory.getAvailableCameraIds();
        List actualCamerasList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(actualCameras, 10));
        for (String id : (Iterable<String>) actualCameras) {
            actualCamerasList.add(CameraIdentifier.Factory.create(id, null, null));
        }

        Iterable previousCameras;
        // An unchanged list ends the update with no retry cancellation and no callbacks.
        if (actualCamerasList.equals(cameraPrvdr.currentCameras)) {
            return;
        } else {
            previousCameras = CollectionsKt.toList(cameraPrvdr.currentCameras);
        }

        if (actualCamerasList.equals(previousCameras)) {
            return;
        }

        // Pending retries are cancelled only once an actual change is about to be applied.
        cancelNotifyPendingRetryCamera(cameraPrvdr);

        Set previousCamerasSet = CollectionsKt.toSet(previousCameras);
        Set actualCamerasListSet = CollectionsKt.toSet(actualCamerasList);

        // Example: previous {A, B} and actual {B, C} give added {C} and removed {A}, and B gets no
        // callback.
        Set addedCameras = SetsKt.minus(actualCamerasListSet, previousCamerasSet);
        Set removedCameras = SetsKt.minus(previousCamerasSet, actualCamerasListSet);

        // Records, in order, each target that accepted the new id list, so the rollback below
        // reverses exactly those.
        List updateApplied = new ArrayList();
        // Each CameraIdentifier is turned into its internal id, which is what the repository and
        // listeners take.
        List actualCameraIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(actualCamerasList, 10));
        for (Object cameraInfo : actualCamerasList) {
            actualCameraIds.add(((CameraIdentifier) cameraInfo).getInternalId());
        }

        // Order matters: removed cameras go first, then the repository, then the listeners, then
        // currentCameras, then added cameras, and notifyListeners is called last with both sets.
        try {
            for (CameraIdentifier key : (Set<CameraIdentifier>) removedCameras) {
                // Removal callbacks run before any target sees the new list.
                cameraPrvdr.onCameraRemoved(key.getInternalId());
            }

            CameraRepository currentRepo = cameraPrvdr.cameraRepository;
            if (currentRepo != null) {
                Logger.d("CameraPresencePrvdr", "Updating CameraRepository...");
                currentRepo.onCamerasUpdated(actualCameraIds);
                // Recorded only after onCamerasUpdated returned, so a target that threw is not
                // called back during rollback.
                updateApplied.add(currentRepo);
                Logger.d("CameraPresencePrvdr", "CameraRepository updated successfully.");
            }

            if (!cameraPrvdr.dependentListeners.isEmpty()) {
                Logger.d("CameraPresencePrvdr", "Updating " + cameraPrvdr.dependentListeners.size() + " dependent listeners...");
                // CopyOnWriteArrayList iteration walks a snapshot, so listeners added or removed
                // meanwhile do not disturb this loop.
                for (InternalCameraPresenceListener listener : (CopyOnWriteArrayList<InternalCameraPresenceListener>) cameraPrvdr.dependentListeners) {
                    listener.onCamerasUpdated(actualCameraIds);
                    updateApplied.add(listener);
                }
            }

            // currentCameras is replaced only after the repository and every listener took the new
            // list, so a failure before this line leaves it on the previous list. Any later failure
            // (adding cameras or notifyListeners) still runs the rollback below, but currentCameras
            // stays on the new list.
            cameraPrvdr.currentCameras = actualCamerasList;

            // Added cameras are announced only after currentCameras holds the new list.
            for (CameraIdentifier key : (Set<CameraIdentifier>) addedCameras) {
                cameraPrvdr.onCameraAdded(key.getInternalId());
            }

            // Listeners get the added and removed sets in one call, after every earlier step
            // succeeded.
            cameraPrvdr.notifyListeners(addedCameras, removedCameras);
        } catch (Exception exception) {
            Logger.e("CameraPresencePrvdr", "A core module failed to update. Rolling back changes.", exception);

            // Rollback logic.
            List previousList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(previousCameras, 10));
            for (CameraIdentifier cameraInfo : (Iterable<CameraIdentifier>) previousCameras) {
                previousList.add(cameraInfo.getInternalId());
            }

            // Walks the applied updates from the last one back to the first.
            Iterator iterator = new ReversedList(updateApplied).iterator();
            while (true) {
                ReversedIterator reversed = (ReversedIterator) iterator;
                if (!reversed.delegate.hasPrevious()) {
                    break;
                }
                InternalCameraPresenceListener listener = (InternalCameraPresenceListener) reversed.delegate.previous();
                try {
                    listener.onCamerasUpdated(previousList);
                } catch (Exception logException) {
                    Logger.e("CameraPresencePrvdr", "Failed to rollback listener: " + listener, logException);
                }
            }

            // Undo the camera addition and removal.
            for (CameraIdentifier key : (Set<CameraIdentifier>) removedCameras) {
                cameraPrvdr.onCameraAdded(key.getInternalId());
            }
            for (CameraIdentifier key : (Set<CameraIdentifier>) addedCameras) {
                cameraPrvdr.onCameraRemoved(key.getInternalId());
            }
            return;
        }
                break;
        }
    }

    /**
     * Both the check and the clear of retryFuture happen under retryLock, so a retry set from
     * another thread is either cancelled here or set after this block.
     */
    private void cancelNotifyPendingRetryCamera(CameraPresenceProvider cameraPrvdr) {
        synchronized (cameraPrvdr.retryLock) {
            if (cameraPrvdr.retryFuture != null) {
                Logger.d("CameraPresencePrvdr", "Camera list updated. Cancelling any pending retries.");
                // cancel(false) does not interrupt a retry that is already running; it stops one
                // not yet started, and the field is cleared either way.
                cameraPrvdr.retryFuture.cancel(false);
                cameraPrvdr.retryFuture = null;
            }
        }
    }

    @Override
    public void onResultReceived(int resultCode, Object extra) {

        // Codes without a case here, e.g. 9, are logged with an empty message; every code still
        // reaches setResultCode.
        String name = "";
        switch (resultCode) {
            default:
                break;
            // Each named case maps one ProfileInstaller result constant to its log text.
            case ProfileInstaller.RESULT_INSTALL_SUCCESS:
                name = "RESULT_INSTALL_SUCCESS";
                break;
            case ProfileInstaller.RESULT_ALREADY_INSTALLED:
                name = "RESULT_ALREADY_INSTALLED";
                break;
            case ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION:
                name = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case ProfileInstaller.RESULT_NOT_WRITABLE:
                name = "RESULT_NOT_WRITABLE";
                break;
            case ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED:
                name = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND:
                name = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case ProfileInstaller.RESULT_IO_EXCEPTION:
                name = "RESULT_IO_EXCEPTION";
                break;
            case ProfileInstaller.RESULT_PARSE_EXCEPTION:
                name = "RESULT_PARSE_EXCEPTION";
                break;
            case ProfileInstaller.RESULT_INSTALL_SKIP_FILE_SUCCESS:
                name = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case ProfileInstaller.RESULT_DELETE_SKIP_FILE_SUCCESS:
                name = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }

        // These three codes are logged as errors with extra as the cause, so extra must be a
        // Throwable or null for them.
        if (resultCode == ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND
                || resultCode == ProfileInstaller.RESULT_IO_EXCEPTION
                || resultCode == ProfileInstaller.RESULT_PARSE_EXCEPTION) {
            Log.e("ProfileInstaller", name, (Throwable) extra);
        } else {
            Log.d("ProfileInstaller", name);
        }
        ((ProfileInstallReceiver) payload).setResultCode(resultCode);
    }



    /**
     * Kind 10 reacts only while isMonitoring is true and asks its refresher for a refresh; every
     * other kind only logs the error.
     */
    public void onObservedError(Throwable error) {

        switch (kind) {
            case 10:
                CameraPresenceProvider prvdr = (CameraPresenceProvider) this.payload;
                // Errors arriving after monitoring stopped are dropped without logging.
                if (!prvdr.isMonitoring.get()) {
                    return;
                }
                Logger.e("CameraPresencePrvdr",
                        "Error from source camera presence observable. Triggering refresh.", error);

                Refresher refresher = prvdr.refresher;
                if (refresher != null) {
                    // Without a refresher the error is only logged.
                    refresher.refresh();
                }
                break;
            default:
                Logger.e("ObserverToConsumerAdapter", "Unexpected error in Observable", error);

        }

    }

    @Override
    public Object get() {
        // Kind 2 returns the stored object as is; other kinds build a new i3.SchemaManager on each
        // call.
        switch (kind) {
            case 2:
                return payload;
            default: {
                // The Context is fetched from the injected provider on every call and a new
                // SchemaManager is built each time, so no instance is shared between callers
                // through this method.
                Context context = (Context) ((javax.inject.Provider) payload).get();
                return new i3.SchemaManager(4, context, "com.google.android.datatransport.events");
            }
        }

    }

    @Override
    public Object getInstance(String transformation) throws GeneralSecurityException {
        // Providers are tried in this fixed order; names not installed are skipped by the null
        // check below.
        final String[] JCE_PROVIDERS = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};

        List<Provider> providers = new ArrayList<>();
        for (String providerName : JCE_PROVIDERS) {
            Provider provider = Security.getProvider(providerName);
            if (provider != null) {
                providers.add(provider);
            }
        }

        Exception lastException = null;
        for (Provider p : providers) {
            try {
                // The first provider for which the wrapped engine succeeds wins, and any exception
                // moves on to the next. Example: with only the last two names installed, a failure
                // from the second followed by success from the third returns the third's result.
                return ((EngineWrapper) payload).getInstance(transformation, p);
            } catch (Exception ex) {
                // Only the first failure is kept, becoming the cause of the final exception.
                if (lastException == null) {
                    lastException = ex;
                }
            }
        }

        // Reached when no provider succeeded; with none of the names installed the cause is null.
        throw new GeneralSecurityException("No good Provider found.", lastException);

        }

    }
