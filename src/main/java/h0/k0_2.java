package h0;

import androidx.camera.core.Logger;

import com.google.android.gms.internal.measurement.cf;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import m.g0_2;

/** The camera presence provider: the cameras known to be present and the parts it keeps up to date. */
public class k0_2 {
    public final cf f;
    public final n0_2 g;
    public final r0_2 i;
    public final g0_2 h;
    /** The known cameras (CameraIdentifier). */
    public List k = new ArrayList();
    public final AtomicBoolean l = new AtomicBoolean(true);
    public final CopyOnWriteArrayList<j1_2> m = new CopyOnWriteArrayList<>();
    public final Object d = new Object();
    /** The pending retry, or null. */
    public Future e;
    /** The ids of the cameras present. */
    public final Set<String> present = new LinkedHashSet<>();

    public k0_2(cf f, n0_2 g, r0_2 i, g0_2 h) {
        this.f = f;
        this.g = g;
        this.i = i;
        this.h = h;
    }

    public void a(String id) {
        present.add(id);
    }

    public void c(String id) {
        present.remove(id);
    }

    public void b(Set added, Set removed) {
        Logger.d("CameraPresencePrvdr", "Cameras added: " + added + ", removed: " + removed);
    }
}
