package g7;

/** Handles method calls from a channel. */
public interface m_2 {
    void r(g5.g0_2 call, f7.q_2 result);
}
