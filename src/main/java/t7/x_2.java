package t7;

import java.util.LinkedHashSet;
import java.util.Set;

public final class x_2 {
    /** The elements of a that are not in b. */
    public static Set a(Set a, Set b) {
        Set difference = new LinkedHashSet(a);
        difference.removeAll(b);
        return difference;
    }
}
