package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.diagnosticstool.checker.audio.HeadsetCheckerActivity;
import com.google.android.apps.diagnosticstool.main.CustomMainActivity;
import com.google.android.apps.diagnosticstool.main.feedback.FeedbackActivity;

/**
 * The buttons of the self-diagnostics screen (CustomMainActivity), the biometric checkers and the
 * headset checker; kind selects the button, and the target is its screen:
 * <ul>
 *   <li>6: headset check, action button: plays the test sound through the headset;
 *   <li>7: self diagnostics, reset: back to the start panel;
 *   <li>8: self diagnostics, report: opens the feedback report;
 *   <li>9: self diagnostics, diagnose: starts the diagnostics; biometric check, start: starts the
 *       check;
 *   <li>10: biometric check, retry: hides the retry button and starts the check again;
 *   <li>11: self diagnostics, accept: asks for the missing permissions and services;
 *   <li>12: self diagnostics, refresh: lists what is still missing.
 * </ul>
 */
public final class ButtonClickListener implements View.OnClickListener {

    private final Object target;
    private final int kind;

    public ButtonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 6:
                ((HeadsetCheckerActivity) this.target).startPlayback(1);
                return;
            case 7:
                ((CustomMainActivity) this.target).showState(1);
                return;
            case 8: {
                CustomMainActivity activity = (CustomMainActivity) this.target;
                activity.startActivity(new Intent(activity, FeedbackActivity.class));
                return;
            }
            case 9:
                if (this.target instanceof CustomMainActivity) {
                    ((CustomMainActivity) this.target).startDiagnostics();
                } else {
                    ((BiometricCheckerActivity) this.target).startCheckUi();
                }
                return;
            case 10: {
                BiometricCheckerActivity activity = (BiometricCheckerActivity) this.target;
                activity.setRetryVisibility(View.INVISIBLE);
                activity.startCheckUi();
                return;
            }
            case 11:
                ((CustomMainActivity) this.target).acceptRequirements();
                return;
            case 12:
                ((CustomMainActivity) this.target).refreshRequirements();
                return;
            default:
                throw new IllegalStateException("No button " + this.kind);
        }
    }
}
