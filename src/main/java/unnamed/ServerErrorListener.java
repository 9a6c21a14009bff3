package unnamed;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

public final class ServerErrorListener implements ErrorListener {
    public final DiagnosticsToolApplication application;
    public final ErrorListener delegate;

    public ServerErrorListener(DiagnosticsToolApplication application,
                              ErrorListener delegate) {
        this.application = application;
        this.delegate = delegate;
    }

    @Override
    public final void onError(ServerError error) {
        HashUtil.clearHash("result_log");
        this.application.running.set(false);

        ErrorListener listener = this.delegate;
        if (listener == null) {
            DiagnosticsToolApplication.logger.atSevere().withCause(error).withInjectedLogSite(
                    "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                    "getServerErrorListener",
                    1128,
                    "DiagnosticsToolApplication.java"
            ).log("Response Error: %s", error);
        } else {
            listener.onError(error);
        }
    }
}
