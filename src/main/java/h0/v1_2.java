package h0;

import androidx.camera.core.impl.Quirk;

import java.util.List;

/** A device's quirks. */
public class v1_2 {
    private final List<Quirk> quirks;

    public v1_2(List<Quirk> quirks) {
        this.quirks = quirks;
    }

    /** The quirk of that class, or null. */
    public <T extends Quirk> T b(Class<T> type) {
        for (Quirk quirk : quirks) {
            if (type.isInstance(quirk)) {
                return type.cast(quirk);
            }
        }
        return null;
    }
}
