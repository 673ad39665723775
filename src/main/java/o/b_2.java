package o;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.core.impl.Quirk;

import java.util.ArrayList;
import java.util.List;

import h0.v1_2;

/** The camera quirks of this device. */
public final class b_2 {
    public static v1_2 a = a();

    /** Reads the device again, so a later change to Build is seen. */
    public static v1_2 a() {
        List<Quirk> quirks = new ArrayList<>();
        if (ExtraCroppingQuirk.Companion.isEnabled()) {
            quirks.add(new ExtraCroppingQuirk());
        }
        if (CloseCameraDeviceOnCameraGraphCloseQuirk.Companion.isEnabled()) {
            quirks.add(new CloseCameraDeviceOnCameraGraphCloseQuirk());
        }
        a = new v1_2(quirks);
        return a;
    }
}
