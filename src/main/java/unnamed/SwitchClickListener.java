package unnamed;

import android.view.View;
import com.google.android.apps.diagnosticstool.checker.battery.charging.WiredChargingCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.battery.charging.WirelessChargingCheckerActivity;

/**
 * The start (retry) button of a charging check: starts the presenter's charging check. Kind 7 is
 * the wired check's screen, 8 the wireless one's.
 */
public final class SwitchClickListener implements View.OnClickListener {
    private final Object activity;
    private final int kind;

    public SwitchClickListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Starting the charging check ends the screen's own countdown: from then on the
        // presenter's timer decides, and pause/resume stop and restart the presenter.
        if (kind == 7) {
            WiredChargingCheckerActivity wired = (WiredChargingCheckerActivity) activity;
            wired.timer.cancel();
            wired.monitorActive = true;
            wired.presenter.start();
        } else {
            WirelessChargingCheckerActivity wireless = (WirelessChargingCheckerActivity) activity;
            wireless.timer.cancel();
            wireless.monitorActive = true;
            wireless.presenter.start();
        }
    }
}
