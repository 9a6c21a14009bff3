package unnamed;

import com.google.android.apps.diagnosticstool.main.MainActivity;

public final class UploadLoginInfoSuccessCallback implements ResponseListener {
    private final int callSite;

    public UploadLoginInfoSuccessCallback(int i) {
        this.callSite = i;
    }

    @Override
    public final void onResult(Object object) {
        // A call site of 0 makes the callback do nothing. Any other value logs the success.
        if (this.callSite != 0) {
            ((EditableFactory2) ((EditableFactory2) MainActivity.logger.atInfo()).withInjectedSite("com/google/android/apps/diagnosticstool/main/MainActivity", "uploadLoginInfo", 604, "MainActivity.java")).log("Login info uploaded successfully");
        }
    }
}
