package unnamed;

import android.view.View;
import com.google.android.apps.diagnosticstool.checker.hinge.HingeCheckerActivity;

/**
 * A screen's start button. Kind 18 is the hinge check's: the start countdown stops and the first
 * step shows (its angle listener is registered and its start text appears).
 */
public final class ViewClickListener implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public ViewClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 18: {
                HingeCheckerActivity activity = (HingeCheckerActivity) target;
                activity.getEventBus().cancel();
                activity.countdownView.setVisibility(View.GONE);
                view.setEnabled(false);
                // Set as the screen's own guard reads it: a resume shows the current step again
                // instead of restarting the start countdown.
                activity.paused = true;
                activity.showCurrentStep();
                return;
            }
            default:
                throw new IllegalStateException("unknown click kind " + kind);
        }
    }
}
