package e3;

/** Receives profile-install diagnostics and results. */
public interface b_2 {
    void c();

    void e(int resultCode, Object extra);
}
