package t7;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class j_2 {
    /** A list of the elements. */
    public static List w(Iterable elements) {
        List list = new ArrayList();
        elements.forEach(list::add);
        return list;
    }

    /** A set of the elements, in their order. */
    public static Set A(Iterable elements) {
        return new LinkedHashSet(w(elements));
    }
}
