package com.google.android.gms.internal.measurement;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** The camera factory over the device's CameraManager. */
public final class CameraFactory {
    /** Set while the factory takes updates whole, without being asked first. */
    public final AtomicBoolean atomicUpdateEnabled = new AtomicBoolean(false);

    private final CameraManager cameraManager;
    private List<String> cameras = new ArrayList<>();

    public CameraFactory(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /** The given ids that the device lists. */
    public List<String> listedOf(List<String> ids) throws CameraAccessException {
        List<String> listed = new ArrayList<>(ids);
        listed.retainAll(Arrays.asList(cameraManager.getCameraIdList()));
        return listed;
    }

    /** Takes the ids as its cameras; an id the device does not list is refused. */
    public void onCameraIdsUpdated(List<String> ids) throws CameraAccessException {
        if (!listedOf(ids).equals(ids)) {
            throw new IllegalArgumentException("The device does not list all of " + ids);
        }
        cameras = new ArrayList<>(ids);
    }

    public List<String> getAvailableCameraIds() {
        return cameras;
    }
}
