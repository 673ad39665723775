/*
 * Immutable value that pairs a size, a crop rectangle and an integer transform. equals, hashCode
 * and toString all use the same three fields, so two instances built from equal parts act as the
 * same map key.
 */
package b0;

import android.graphics.Rect;
import android.util.Size;

import java.util.Objects;

/** A resolution: the size, its crop rectangle and its rotation. */
public final class ResolutionInfo {
    private final Size size;
    private final Rect rect;
    private final int transform;

    public ResolutionInfo(Size size, Rect rect, int transform) {
        this.size = size;
        this.rect = rect;
        this.transform = transform;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ResolutionInfo)) {
            return false;
        }
        ResolutionInfo other = (ResolutionInfo) obj;
        // The instanceof check makes a null argument compare false; size and rect in this instance
        // are dereferenced, so they must be non-null.
        return size.equals(other.size) && rect.equals(other.rect) && transform == other.transform;
    }

    @Override
    public int hashCode() {
        return Objects.hash(size, rect, transform);
    }

    @Override
    public String toString() {
        return "ResolutionInfo{size=" + size + ", rect=" + rect + ", transform=" + transform + "}";
    }
}
