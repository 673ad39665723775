package h0;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import b0.t_2;

/** Checks a camera removal against the device. */
public class r0_2 {
    private final CameraManager cameraManager;

    public r0_2(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /** True when the device still lists a camera reported absent, so the removal is invalid. */
    public boolean b(List cameras, Set<t_2> absent) throws CameraAccessException {
        List<String> listed = Arrays.asList(cameraManager.getCameraIdList());
        for (t_2 camera : absent) {
            if (listed.contains(camera.a())) {
                return true;
            }
        }
        return false;
    }
}
