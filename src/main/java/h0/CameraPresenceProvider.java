/*
 * Groups the parts that track camera presence: a factory, a repository, a validator and a
 * refresher, all passed in at construction, plus a set of present camera ids. onCameraAdded and
 * onCameraRemoved edit that set directly. notifyListeners only writes a debug log line of the
 * added and removed sets; it does not call the dependent listeners.
 */
package h0;

import androidx.camera.core.Logger;

import com.google.android.gms.internal.measurement.CameraFactory;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.camera.core.impl.InternalCameraPresenceListener;

import m.Refresher;

/** The camera presence provider: the cameras known to be present and the parts it keeps up to date. */
public class CameraPresenceProvider {
    public final CameraFactory cameraFactory;
    public final CameraRepository cameraRepository;
    public final CameraValidator cameraValidator;
    public final Refresher refresher;
    /** The known cameras (CameraIdentifier). */
    public List currentCameras = new ArrayList();
    /**
     * Starts true, so monitoring is on from construction until something clears it.
     */
    public final AtomicBoolean isMonitoring = new AtomicBoolean(true);
    /**
     * A copy-on-write list lets listeners be added or removed while another thread iterates over
     * it, without a ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<InternalCameraPresenceListener> dependentListeners = new CopyOnWriteArrayList<>();
    public final Object retryLock = new Object();
    /** The pending retry, or null. */
    public Future retryFuture;
    /** The ids of the cameras present. */
    public final Set<String> present = new LinkedHashSet<>();

    public CameraPresenceProvider(CameraFactory cameraFactory, CameraRepository cameraRepository, CameraValidator cameraValidator,
            Refresher refresher) {
        this.cameraFactory = cameraFactory;
        this.cameraRepository = cameraRepository;
        this.cameraValidator = cameraValidator;
        this.refresher = refresher;
    }

    public void onCameraAdded(String id) {
        // LinkedHashSet keeps first-insertion order and ignores a duplicate add; removing an id
        // that is not present does nothing.
        present.add(id);
    }

    public void onCameraRemoved(String id) {
        present.remove(id);
    }

    public void notifyListeners(Set added, Set removed) {
        Logger.d("CameraPresencePrvdr", "Cameras added: " + added + ", removed: " + removed);
    }
}
