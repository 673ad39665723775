package g4;

import b0.t_2;

public final class d0_2 {
    /** The identifier of a camera; the two other parts are not used. */
    public static t_2 a(String id, Object second, Object third) {
        return new t_2(id);
    }
}
