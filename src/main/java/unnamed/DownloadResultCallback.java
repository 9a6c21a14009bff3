package unnamed;

import com.google.android.apps.diagnosticstool.checker.wifi.WiFiChecker;

/** The outcome of the Wi-Fi download check: it becomes the Wi-Fi checker's manual result. */
public final class DownloadResultCallback {
    private final WiFiChecker checker;

    /** @param kind 1, the only kind */
    public DownloadResultCallback(WiFiChecker checker, int kind) {
        this.checker = checker;
    }

    /** Called on the main thread when the download ended. */
    public void onDownloadFinished(boolean success) {
        checker.setManualResult(success ? "pass" : "fail");
    }
}
