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

import com.google.android.gms.internal.measurement.cf;

import h0.k0_2;
import h0.n0_2;
import h0.r0_2;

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
    private k0_2 provider;
    private MultiTypeHandler handler;

    @Before
    public void setUp() {
        CameraManager cameraManager = (CameraManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        provider = new k0_2(new cf(cameraManager), new n0_2(), new r0_2(cameraManager),
                new m.g0_2(() -> calls.add("refresh")));
        provider.m.add(ids -> calls.add("first " + ids));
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
        FutureTask<Void> retry = new FutureTask<>(() -> null);
        provider.e = retry;
        handler.onCameraListUpdated(cameras("0"));
        assertEquals(Arrays.asList("0"), provider.g.c());
        assertEquals(Arrays.asList("first [0]"), calls);
        assertEquals(cameras("0"), provider.k);
        assertEquals(Collections.singleton("0"), provider.present);
        assertTrue(retry.isCancelled());
        assertNull(provider.e);

        handler.onCameraListUpdated(cameras("0"));
        assertEquals(1, calls.size());
    }

    @Test
    public void invalidOrRefusedUpdatesChangeNothing() {
        handler.onCameraListUpdated(cameras("0"));
        handler.onCameraListUpdated(cameras());
        assertEquals(cameras("0"), provider.k);
        assertEquals(Collections.singleton("0"), provider.present);

        handler.onCameraListUpdated(cameras("0", "7"));
        assertEquals(cameras("0"), provider.k);
        assertEquals(Arrays.asList("0"), provider.g.c());
        assertEquals(1, calls.size());

        provider.l.set(false);
        handler.onCameraListUpdated(null);
        handler.onObservedError(new RuntimeException("camera service died"));
        assertEquals(cameras("0"), provider.k);
        assertEquals(1, calls.size());
    }

    @Test
    public void failedListenerRollsBackNewestFirst() {
        provider.m.add(ids -> calls.add("second " + ids));
        provider.m.add(ids -> {
            throw new IllegalStateException("refused");
        });
        handler.onCameraListUpdated(cameras("0"));
        assertEquals(Arrays.asList("first [0]", "second [0]", "second []", "first []"), calls);
        assertEquals(Collections.emptyList(), provider.g.c());
        assertEquals(Collections.emptyList(), provider.k);
        assertTrue(provider.present.isEmpty());
    }

    @Test
    public void observedErrorsRefreshOrReachTheConsumer() {
        handler.onObservedError(new RuntimeException("camera service died"));
        assertEquals(Arrays.asList("refresh"), calls);

        List<Object> accepted = new ArrayList<>();
        MultiTypeHandler adapter = new MultiTypeHandler(11, (Consumer<Object>) accepted::add);
        adapter.onCameraListUpdated("value");
        adapter.onObservedError(new RuntimeException("ignored"));
        assertEquals(Arrays.asList("value"), accepted);
    }

    @Test
    public void quirksComeFromTheDeviceQuirks() {
        ExtraCroppingQuirk quirk = new ExtraCroppingQuirk();
        DeviceQuirks.setAll(new Quirks(Collections.singletonList(quirk)));
        assertSame(quirk, new MultiTypeHandler(26).payload);
        assertNull(new MultiTypeHandler(25).payload);
    }
}
