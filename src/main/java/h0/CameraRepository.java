package h0;

import androidx.camera.core.impl.InternalCameraPresenceListener;

import java.util.ArrayList;
import java.util.List;

/** The camera repository: the camera ids it was last given. */
public class CameraRepository implements InternalCameraPresenceListener {
    private List cameras = new ArrayList();

    @Override
    public void onCamerasUpdated(List ids) {
        cameras = new ArrayList(ids);
    }

    public List getCameras() {
        return cameras;
    }
}
