/*
 * Handles a failed upload request by removing the "result_log" entry from ResultCache and clearing
 * the application's requestPosting flag. It then hands the error to the wrapped listener, or logs
 * it at severe level with the error as cause when no listener was given.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class UploadErrorListener implements Response.ErrorListener {

    public final DiagnosticsToolApplication app;
    /**
     * May be null; onErrorResponse then logs instead of delegating.
     */
    public final Response.ErrorListener delegate;

    public UploadErrorListener(DiagnosticsToolApplication app,
                        Response.ErrorListener errorListener) {
        this.app = app;
        this.delegate = errorListener;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Both cleanup steps run before delegation, so they happen even if the delegate throws.
        ResultCache.remove("result_log");
        app.requestPosting.set(false);
        Response.ErrorListener errorListener2 = delegate;
        if (errorListener2 == null) {
            DiagnosticsToolApplication.LOGGER.atSevere().withCause(volleyError).withInjectedLogSite(
                "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                "getServerErrorListener", 1295,
                "DiagnosticsToolApplication.java")
                .log("Response Error: %s", volleyError);
            return;
        }
        errorListener2.onErrorResponse(volleyError);
    }
}
