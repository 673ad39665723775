/*
 * Checks how MultiTypeHandler passes camera list updates and observer errors to a
 * CameraPresenceProvider whose Robolectric camera service holds a single camera, "0". An accepted
 * update is expected to reach the repository, the dependent listeners, the current list and the
 * present set once each. Empty lists, unknown ids, repeats and anything arriving while monitoring
 * is off leave all of these untouched. A failing listener makes the earlier listeners roll back,
 * newest first. The shared calls list records refreshes and listener calls in the order they
 * happen.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import androidx.camera.camera2.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.impl.Quirks;
import androidx.core.util.Consumer;

import com.google.android.gms.internal.measurement.CameraFactory;

import h0.CameraPresenceProvider;
import h0.CameraRepository;
import h0.CameraValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.FutureTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    private final List<String> calls = new ArrayList<>();
    private CameraPresenceProvider provider;
    private MultiTypeHandler handler;

    @Before
    public void setUp() {
        CameraManager cameraManager = (CameraManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CAMERA_SERVICE);
        // Only "0" is registered, so any other id is expected to be refused.
        shadowOf(cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // The refresher records "refresh" rather than querying again, so a test can see whether an
        // error led to a refresh.
        provider = new CameraPresenceProvider(new CameraFactory(cameraManager), new CameraRepository(), new CameraValidator(cameraManager),
                new m.Refresher(() -> calls.add("refresh")));
        provider.dependentListeners.add(ids -> calls.add("first " + ids));
        handler = new MultiTypeHandler(10, provider);
    }

    private static List<CameraIdentifier> cameras(String... ids) {
        List<CameraIdentifier> cameras = new ArrayList<>();
        for (String id : ids) {
            cameras.add(CameraIdentifier.Factory.create(id));
        }
        return cameras;
    }

    @Test
    public void newCameraReachesEveryPartOnce() {
        // This pending retry should be cancelled and cleared by the first accepted update.
        FutureTask<Void> retry = new FutureTask<>(() -> null);
        provider.retryFuture = retry;
        handler.onCameraListUpdated(cameras("0"));
        assertEquals(Arrays.asList("0"), provider.cameraRepository.getCameras());
        assertEquals(Arrays.asList("first [0]"), calls);
        assertEquals(cameras("0"), provider.currentCameras);
        assertEquals(Collections.singleton("0"), provider.present);
        assertTrue(retry.isCancelled());
        assertNull(provider.retryFuture);

        // Sending the same list again adds no listener call, so unchanged lists are dropped.
        handler.onCameraListUpdated(cameras("0"));
        assertEquals(1, calls.size());
    }

    @Test
    public void invalidOrRefusedUpdatesChangeNothing() {
        handler.onCameraListUpdated(cameras("0"));
        // An empty list is refused rather than read as every camera gone: "0" stays current and
        // present.
        handler.onCameraListUpdated(cameras());
        assertEquals(cameras("0"), provider.currentCameras);
        assertEquals(Collections.singleton("0"), provider.present);

        // "7" has no characteristics in the shadow service, so the whole list is refused, "0"
        // included, rather than applied in part.
        handler.onCameraListUpdated(cameras("0", "7"));
        assertEquals(cameras("0"), provider.currentCameras);
        assertEquals(Arrays.asList("0"), provider.cameraRepository.getCameras());
        assertEquals(1, calls.size());

        // With monitoring off, a null list and an error both change nothing; in particular no
        // "refresh" entry appears.
        provider.isMonitoring.set(false);
        handler.onCameraListUpdated(null);
        handler.onObservedError(new RuntimeException("camera service died"));
        assertEquals(cameras("0"), provider.currentCameras);
        assertEquals(1, calls.size());
    }

    @Test
    public void failedListenerRollsBackNewestFirst() {
        provider.dependentListeners.add(ids -> calls.add("second " + ids));
        // Listeners run in the order they were added, so this one throws after "first" and
        // "second" have taken [0].
        provider.dependentListeners.add(ids -> {
            throw new IllegalStateException("refused");
        });
        handler.onCameraListUpdated(cameras("0"));
        // The listeners that were already updated get the old empty list back, newest first; the
        // one that threw is not called again, and the repository, current list and present set all
        // end empty.
        assertEquals(Arrays.asList("first [0]", "second [0]", "second []", "first []"), calls);
        assertEquals(Collections.emptyList(), provider.cameraRepository.getCameras());
        assertEquals(Collections.emptyList(), provider.currentCameras);
        assertTrue(provider.present.isEmpty());
    }

    @Test
    public void observedErrorsRefreshOrReachTheConsumer() {
        // While monitoring is on, an error causes exactly one refresh.
        handler.onObservedError(new RuntimeException("camera service died"));
        assertEquals(Arrays.asList("refresh"), calls);

        List<Object> accepted = new ArrayList<>();
        // Over a plain Consumer, updates are passed on unchanged and errors are dropped.
        MultiTypeHandler adapter = new MultiTypeHandler(11, (Consumer<Object>) accepted::add);
        adapter.onCameraListUpdated("value");
        adapter.onObservedError(new RuntimeException("ignored"));
        assertEquals(Arrays.asList("value"), accepted);
    }

    @Test
    public void quirksComeFromTheDeviceQuirks() {
        ExtraCroppingQuirk quirk = new ExtraCroppingQuirk();
        // With this quirk installed, one constructor returns that exact instance as its payload
        // and the other returns null.
        DeviceQuirks.setAll(new Quirks(Collections.singletonList(quirk)));
        assertSame(quirk, new MultiTypeHandler(26).payload);
        assertNull(new MultiTypeHandler(25).payload);
    }
}
