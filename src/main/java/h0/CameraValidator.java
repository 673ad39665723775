package h0;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import androidx.camera.core.CameraIdentifier;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

/** Checks a camera removal against the device. */
public class CameraValidator {
    private final CameraManager cameraManager;

    public CameraValidator(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /** True when the device still lists a camera reported absent, so the removal is invalid. */
    public boolean isChangeInvalid(List cameras, Set<CameraIdentifier> absent) throws CameraAccessException {
        List<String> listed = Arrays.asList(cameraManager.getCameraIdList());
        for (CameraIdentifier camera : absent) {
            if (listed.contains(camera.getInternalId())) {
                return true;
            }
        }
        return false;
    }
}
