package unnamed;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

public final class UploadErrorListener implements caq {

    public final DiagnosticsToolApplication app;
    public final caq delegate;

    public UploadErrorListener(DiagnosticsToolApplication app,
                        caq errorListener) {
        this.app = app;
        this.delegate = errorListener;
    }

    @Override
    public final void a(cau volleyError) {
        ResultCache.remove("result_log");
        app.requestPosting.set(false);
        caq errorListener2 = delegate;
        if (errorListener2 == null) {
            ((fpq) ((fpq) ((fpq) DiagnosticsToolApplication.LOGGER.e()).h(volleyError)).i(
                "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                "getServerErrorListener", 1295,
                "DiagnosticsToolApplication.java"))
                .u("Response Error: %s", volleyError);
            return;
        }
        errorListener2.a(volleyError);
    }
}
