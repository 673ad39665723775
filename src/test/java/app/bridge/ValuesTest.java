/*
 * Checks the smaller value and adapter roles of MultiTypeHandler one at a time, each test using
 * fresh handlers built with the constructor for that role. The roles tested are the consent
 * string, the camera resolution value, set-once future completers, the contribution list, the
 * context and events-database providers, flow forwarding, cipher lookup, profile install results
 * and holding the measurement SDK.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Rect;
import android.util.Size;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.crypto.tink.subtle.EngineWrapper;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.crypto.Cipher;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import l4.ConsentType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ValuesTest {

    @Test
    public void consentStringHasOneCodePerTypeAndIgnoresLaterMapChanges() {
        EnumMap<ConsentType, l4.ConsentSource> consents = new EnumMap<>(ConsentType.class);
        consents.put(ConsentType.AD_STORAGE, l4.ConsentSource.MANIFEST);
        consents.put(ConsentType.ANALYTICS_STORAGE, l4.ConsentSource.TCF);
        // The handler keeps the sources it was given, so putting API for AD_STORAGE afterwards
        // does not change its string.
        MultiTypeHandler handler = new MultiTypeHandler(consents);
        consents.put(ConsentType.AD_STORAGE, l4.ConsentSource.API);
        // The string has one leading character and then one character per consent type, with "-"
        // where no source is set, as "1----" for a handler without sources shows.
        assertEquals("114--", handler.toString());

        // Setting a consent by code and setting one by source both rewrite that type's character,
        // which gives "13-32".
        handler.setConsentFromCode(ConsentType.AD_STORAGE, -20);
        handler.setConsentFromCode(ConsentType.ANALYTICS_STORAGE, 10);
        handler.setConsentFromCode(ConsentType.AD_USER_DATA, 0);
        handler.setConsent(ConsentType.AD_PERSONALIZATION, l4.ConsentSource.INITIALIZATION);
        assertEquals("13-32", handler.toString());
        assertEquals("1----", new MultiTypeHandler(16).toString());
    }

    @Test
    public void resolutionComparesHashesAndPrintsThroughItsValue() {
        // Size, crop rect and rotation together make up the value, and a different rotation alone
        // breaks equality.
        MultiTypeHandler handler = new MultiTypeHandler(new Size(640, 480), new Rect(0, 0, 640, 480), 90);
        MultiTypeHandler same = new MultiTypeHandler(new Size(640, 480), new Rect(0, 0, 640, 480), 90);
        assertEquals(handler, handler);
        assertEquals(handler, same);
        assertEquals(handler.hashCode(), same.hashCode());
        assertNotEquals(handler, new MultiTypeHandler(new Size(640, 480), new Rect(0, 0, 640, 480), 0));
        // The handler does not equal its own payload either.
        assertNotEquals(handler, handler.payload);
        assertTrue(handler.toString().contains("640x480"));
    }

    @Test
    public void completerIsSetOnce() throws Exception {
        m0.FutureChain chain = new m0.FutureChain();
        MultiTypeHandler futureChain = new MultiTypeHandler(20, chain);
        // getFuture runs the attach step, which stores the completer on the chain and gives the
        // future a description naming the chain.
        ListenableFuture<Object> future = CallbackToFutureAdapter.getFuture(futureChain);
        assertTrue(future.toString().contains("FutureChain[" + chain + "]"));
        chain.completer.set("done");
        assertEquals("done", future.get());
        // A second attach to the same chain fails, and the IllegalStateException comes back as the
        // cause of the future's failure, so the completer can be set only once.
        ExecutionException again = assertThrows(ExecutionException.class,
                () -> CallbackToFutureAdapter.getFuture(futureChain).get());
        assertTrue(again.getCause() instanceof IllegalStateException);

        // A ListFuture works the same way: the first future's description names it, and a second
        // attach fails.
        MultiTypeHandler listFuture = new MultiTypeHandler(21, new m0.ListFuture());
        assertTrue(CallbackToFutureAdapter.getFuture(listFuture).toString().contains("ListFuture["));
        assertThrows(ExecutionException.class, () -> CallbackToFutureAdapter.getFuture(listFuture).get());
    }

    @Test
    public void contributionsAreAddedInOrderAndNullIsRefused() {
        MultiTypeHandler handler = new MultiTypeHandler(27);
        // Contributions are kept in the order they are added.
        handler.addContribution("a");
        handler.addContribution("b");
        assertEquals(Arrays.asList("a", "b"), handler.payload);
        // A null contribution is refused with a NullPointerException.
        assertThrows(NullPointerException.class, () -> handler.addContribution(null));
    }

    @Test
    public void providersReturnTheInstanceAndOpenTheEventsDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        // This provider returns the context it holds.
        MultiTypeHandler contextProvider = new MultiTypeHandler(2, context);
        assertSame(context, contextProvider.get());

        // A provider over the context provider yields an open helper for the transport events
        // database at version 4, and the insert confirms that the events table has these four
        // columns.
        i3.SchemaManager helper = (i3.SchemaManager) new MultiTypeHandler(0, contextProvider).get();
        assertEquals("com.google.android.datatransport.events", helper.getDatabaseName());
        assertEquals(4, helper.getWritableDatabase().getVersion());
        helper.getWritableDatabase().execSQL(
                "INSERT INTO events (backend_name, timestamp_ms, payload, priority) VALUES (?, ?, ?, ?)",
                new Object[] {"b", 1, new byte[] {1}, 2});
        helper.close();
    }

    @Test
    public void flowPassesValuesOnAndReturnsUnitOrSuspended() {
        List<Object> received = new ArrayList<>();
        MultiTypeHandler flow = new MultiTypeHandler(3, new l4.ValueFlow("a", "b"));
        // After every value has reached the collector, collect returns Unit.
        assertSame(Unit.INSTANCE, flow.collect((value, continuation) -> {
            received.add(value);
            return Unit.INSTANCE;
        }, null));
        assertEquals(Arrays.asList("a", "b"), received);

        // A collector that suspends on the first value stops the loop there, so only "a" is added
        // and COROUTINE_SUSPENDED is returned.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, flow.collect((value, continuation) -> {
            received.add(value);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }, null));
        assertEquals(Arrays.asList("a", "b", "a"), received);
    }

    @Test
    public void cryptoEngineComesFromAnInstalledProvider() throws Exception {
        // The cipher is looked up by transformation among the installed providers, and here it
        // comes from Conscrypt.
        MultiTypeHandler engine = new MultiTypeHandler(0, new EngineWrapper.TCipher());
        Cipher cipher = (Cipher) engine.getInstance("AES/GCM/NoPadding");
        assertEquals("Conscrypt", cipher.getProvider().getName());
        // An unknown transformation raises a GeneralSecurityException.
        assertThrows(GeneralSecurityException.class, () -> engine.getInstance("NoSuchCipher/NONE/NoPadding"));
    }

    @Test
    public void profileInstallResultReachesTheReceiver() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // A pending result lets the receiver hold the result code it is given.
        BroadcastReceiver.PendingResult pending = 
                new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0);
        receiver.setPendingResult(pending);
        MultiTypeHandler handler = new MultiTypeHandler(0, receiver);
        // After the diagnostic call, a result of 1 becomes the receiver's result code.
        handler.onDiagnosticReceived();
        handler.onResultReceived(1, null);
        assertEquals(1, receiver.getResultCode());

        // A result that carries an exception still sets code 7, and the third ProfileInstaller log
        // line is "RESULT_IO_EXCEPTION" at error level.
        handler.onResultReceived(7, new java.io.IOException("disk"));
        assertEquals(7, receiver.getResultCode());
        ShadowLog.LogItem last = ShadowLog.getLogsForTag("ProfileInstaller").get(2);
        assertEquals("RESULT_IO_EXCEPTION", last.msg);
        assertEquals(android.util.Log.ERROR, last.type);
    }

    @Test
    public void measurementSdkIsKeptAndNullRefused() {
        AppMeasurementSdk sdk = new AppMeasurementSdk(null);
        // The SDK is kept as the payload itself.
        assertSame(sdk, new MultiTypeHandler(sdk).payload);
        // A null SDK is refused with a NullPointerException.
        assertThrows(NullPointerException.class, () -> new MultiTypeHandler((AppMeasurementSdk) null));
    }
}
