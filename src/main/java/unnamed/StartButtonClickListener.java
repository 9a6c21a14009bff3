package unnamed;

import android.view.View;

/**
 * The start button of a check that hands over to another app (CheckActivityBase, kind 19): the
 * countdown stops and hides, the button is disabled, the check's intent (getEventBus) is launched
 * for a result, and the check counts as started, so a resume does not restart the countdown. The
 * result comes back to CheckActivityBase's result callback, which asks the user for the outcome.
 * Modelled on the other start buttons (ClickListener kind 14, ViewClickListener kind 18).
 */
public final class StartButtonClickListener implements View.OnClickListener {
    private final int kind;
    public final Object target;

    public StartButtonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 19) {
            throw new IllegalArgumentException("StartButtonClickListener kind " + this.kind);
        }
        CheckActivityBase activity = (CheckActivityBase) this.target;
        activity.countdownTimer.cancel();
        activity.countdownView.setVisibility(View.GONE);
        view.setEnabled(false);
        activity.finished = true;
        activity.resultLauncher2.launch(activity.getEventBus());
    }
}
