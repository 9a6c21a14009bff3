/*
 * Volley success listener for the login info upload. With a nonzero call site value it logs an
 * info message attributed to MainActivity's uploadLoginInfo; the response object is never read.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.android.volley.Response;

public final class UploadLoginInfoSuccessCallback implements Response.Listener {
    private final int callSite;

    public UploadLoginInfoSuccessCallback(int i) {
        this.callSite = i;
    }

    @Override
    public final void onResponse(Object object) {
        if (this.callSite != 0) {
            MainActivity.logger.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/main/MainActivity", "uploadLoginInfo", 604, "MainActivity.java").log("Login info uploaded successfully");
        }
    }
}
