package unnamed;

import com.google.android.apps.diagnosticstool.main.MainActivity;

public final class UploadLoginInfoFailureCallback implements ErrorListener {
    private final int callSite;

    public UploadLoginInfoFailureCallback(int i) {
        this.callSite = i;
    }

    @Override
    public final void onFailure(ResponseError responseError) {
        // A call site of 0 ignores the failure. Any other value logs it with the error.
        if (this.callSite != 0) {
            AudioTextUtils.logError(MainActivity.logger.atSevere(), "Login info upload failed", "com/google/android/apps/diagnosticstool/main/MainActivity", "uploadLoginInfo", '\u025d', "MainActivity.java", responseError);
        }
    }
}
