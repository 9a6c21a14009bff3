package unnamed;

import com.google.android.apps.diagnosticstool.checker.sensor.activeedge.ActiveEdgeCheckerActivity;

/**
 * The answer of the Active Edge screen's confirm dialog: keeps it in the screen's result holder
 * and reports the check (the failure dialog for "fail", else the result).
 */
public final class ConfirmCallback extends CallbackBase {
    private final ActiveEdgeCheckerActivity activity;

    public ConfirmCallback(ActiveEdgeCheckerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        ResultHolder holder = activity.resultHolder;
        holder.result = result;
        holder.handled = true;
        activity.checkerTask.cancel();
        activity.getEventBus();
    }
}
