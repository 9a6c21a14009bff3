package unnamed;

import com.google.android.apps.diagnosticstool.checker.colorled.ColorLedCheckerActivity;

/** The user's answer to the color LED question ("pass" or "fail") is the check's result. */
public final class LedResultListener extends CallbackBase {
    private final ColorLedCheckerActivity activity;

    public LedResultListener(ColorLedCheckerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        activity.resultCode = result;
        activity.reportResult();
    }
}
