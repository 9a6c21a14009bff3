/*
 * On a failed upload, clears the "result_log" hash kept by HashUtil and sets application.running
 * to false. It then forwards the error to the delegate, or logs it when no delegate was given.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ServerErrorListener implements Response.ErrorListener {
    public final DiagnosticsToolApplication application;
    public final Response.ErrorListener delegate;

    public ServerErrorListener(DiagnosticsToolApplication application,
                              Response.ErrorListener delegate) {
        this.application = application;
        this.delegate = delegate;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        HashUtil.clearHash("result_log");
        // Setting running to false lets a later PostRequestTask call its listener directly again
        // when the payload is unchanged.
        this.application.running.set(false);

        Response.ErrorListener listener = this.delegate;
        // A null delegate is allowed; the error is then only logged at severe level.
        if (listener == null) {
            DiagnosticsToolApplication.logger.atSevere().withCause(error).withInjectedLogSite(
                    "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                    "getServerErrorListener",
                    1128,
                    "DiagnosticsToolApplication.java"
            ).log("Response Error: %s", error);
        } else {
            listener.onErrorResponse(error);
        }
    }
}
