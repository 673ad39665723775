package t7;

import java.util.Collections;
import java.util.List;

public final class r_2 {
    /** The empty list. */
    public static final List X = Collections.emptyList();
}
