package e3;

/** Receives profile-install diagnostics and results. */
public interface DiagnosticsCallback {
    void onDiagnosticReceived();

    void onResultReceived(int resultCode, Object extra);
}
