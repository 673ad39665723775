package t7;

import java.util.Collection;

public final class l_2 {
    /** A list capacity for the elements: their count, or 10 when it is not known. */
    public static int f(Iterable elements) {
        return elements instanceof Collection ? ((Collection) elements).size() : 10;
    }
}
