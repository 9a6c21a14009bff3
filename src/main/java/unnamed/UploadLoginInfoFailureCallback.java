/*
 * Volley error listener for the login info upload. With a nonzero call site value it logs the
 * error at severe level, attributed to MainActivity's uploadLoginInfo; with zero it ignores the
 * error.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class UploadLoginInfoFailureCallback implements Response.ErrorListener {
    private final int callSite;

    public UploadLoginInfoFailureCallback(int i) {
        this.callSite = i;
    }

    @Override
    public final void onErrorResponse(VolleyError responseError) {
        if (this.callSite != 0) {
            AudioTextUtils.logError(MainActivity.logger.atSevere(), "Login info upload failed", "com/google/android/apps/diagnosticstool/main/MainActivity", "uploadLoginInfo", '\u025d', "MainActivity.java", responseError);
        }
    }
}
