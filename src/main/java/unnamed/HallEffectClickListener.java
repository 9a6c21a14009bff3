package unnamed;

import android.view.View;

import com.google.android.apps.diagnosticstool.checker.sensor.halleffect.HallEffectCheckerActivity;

/**
 * The hall effect screen's button: it starts the check. The button is disabled so the check starts
 * once, and the message moves from the frame's line to the screen's own status line.
 */
public final class HallEffectClickListener implements View.OnClickListener {
    private final HallEffectCheckerActivity activity;

    public HallEffectClickListener(HallEffectCheckerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.actionButton.setEnabled(false);
        activity.messageText.setVisibility(View.GONE);
        activity.statusText.setVisibility(View.VISIBLE);
        activity.viewModel.start();
    }
}
