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
        if (kind == 7) {
            ((WiredChargingCheckerActivity) activity).presenter.start();
        } else {
            ((WirelessChargingCheckerActivity) activity).presenter.start();
        }
    }
}
