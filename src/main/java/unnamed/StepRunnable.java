/*
 * Runs one of several deferred checker actions, chosen by caseId, on target. Each case casts
 * target to the type it expects, so a target of the wrong type fails with ClassCastException only
 * when run. Cases 5 and 6 step or finish a SequentialSensorChecker, cases 12 to 14 drive the SIM
 * dialogs, and cases 18 and 19 serve the LED animation. Every other id throws
 * UnsupportedOperationException.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.R;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.apps.diagnosticstool.checker.colorled.ColorLedCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.display.DisplayImageActivity;
import com.google.android.apps.diagnosticstool.checker.gps.GpsCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.barometer.BarometerSensorCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.light.LightSensorCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.proximity.ProximitySensorCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sim.SimCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sim.esim.ESimCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sim.psim.PSimCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.vibrator.VibratorCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.wifi.WiFiCheckerActivity;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.util.Optional;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import com.google.common.collect.ImmutableList;

public final class StepRunnable implements Runnable {
    /**
     * Set once at construction; together with the type of target it decides what run does.
     */
    private final int caseId;
    public final Object target;

    public StepRunnable(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Each case is a separate callback, selected by caseId.
        switch (this.caseId) {
            case 0:
                throw new UnsupportedOperationException("StepRunnable kind 0: nothing in the tree creates it, see StepRunnableSpare");
            case 1:
                throw new UnsupportedOperationException("StepRunnable kind 1: nothing in the tree creates it, see StepRunnableSpare");
            case 2:
                throw new UnsupportedOperationException("StepRunnable kind 2: nothing in the tree creates it, see StepRunnableSpare");
            case 3:
                throw new UnsupportedOperationException("StepRunnable kind 3: nothing in the tree creates it, see StepRunnableSpare");
            case 4: {
                throw new UnsupportedOperationException("StepRunnable kind 4: nothing of this version creates it with the target it expects, see StepRunnableSpare");
            }
            // Moves the sequential sensor checker on to its next sensor.
            case 5:
                ((SequentialSensorChecker) this.target).nextSensor();
                return;
            // Marks the sensor sequence as done by setting finished to Boolean.TRUE, directly
            // through setValue on the thread that runs this.
            case 6: {
                Object checker = this.target;
                Boolean value = Boolean.TRUE;
                ((SequentialSensorChecker) checker).finished.setValue(value);
                return;
            }
            case 7: {
                throw new UnsupportedOperationException("StepRunnable kind 7: nothing in the tree creates it, see StepRunnableSpare");
            }
            case 8: {
                throw new UnsupportedOperationException("StepRunnable kind 8: nothing in the tree creates it, see StepRunnableSpare");
            }
            case 9:
                throw new UnsupportedOperationException("StepRunnable kind 9: nothing in the tree creates it, see StepRunnableSpare");
            case 10: {
                throw new UnsupportedOperationException("StepRunnable kind 10: nothing of this version creates it with the target it expects, see StepRunnableSpare");
            }
            case 11:
                throw new UnsupportedOperationException("StepRunnable kind 11: nothing of this version creates it with the target it expects, see StepRunnableSpare");
            // Shows the eSIM activity's own dialog.
            case 12:
                ((ESimCheckerActivity) this.target).showDialog();
                return;
            // First resets the physical SIM checker, then asks the user to confirm the result in a
            // dialog built with the confirm title and message.
            case 13: {
                Object pSimTarget = this.target;
                PSimCheckerActivity pSimCheckerActivity = (PSimCheckerActivity) pSimTarget;
                pSimCheckerActivity.checker.reset();
                String title = pSimCheckerActivity.getString(R.string.preflight_sim_confirm_title);
                String message = pSimCheckerActivity.getString(R.string.preflight_sim_confirm_message);
                View inflateResultView2 = HardwareUtils.inflateResultView((Activity) pSimTarget, 2131230979, title, message);
                AlertDialog.Builder dialogBuilder2 = new AlertDialog.Builder((Context) pSimTarget, R.style.AlertDialogTheme);
                dialogBuilder2.setView(inflateResultView2);
                // Not cancelable, so only the pass or fail button closes the dialog. Those buttons
                // are handled by DialogButtonClickListener 18 or 19, each given this activity.
                dialogBuilder2.setCancelable(false);
                dialogBuilder2.setPositiveButton(R.string.sim_pass, new DialogButtonClickListener(pSimTarget, 18));
                dialogBuilder2.setNegativeButton(R.string.sim_fail, new DialogButtonClickListener(pSimTarget, 19));
                dialogBuilder2.create().show();
                return;
            }
            // Shows the physical SIM activity's own dialog, without the checker reset that case 13
            // performs.
            case 14:
                ((PSimCheckerActivity) this.target).showDialog();
                return;
            case 15: {
                throw new UnsupportedOperationException("StepRunnable kind 15: nothing in the tree creates it, see StepRunnableSpare");
            }
            case 16: {
                throw new UnsupportedOperationException("StepRunnable kind 16: nothing of this version creates it with the target it expects, see StepRunnableSpare");
            }
            // Cases 17, 18 and 19 drive BackgroundTask. Case 18 does the work, and case 19 posts
            // case 17 onto mainHandler, so onResultReady runs on that handler's thread.
            // (That version's cases are in StepRunnableSpare; 18 and 19 here are LedAnimator's.)
            case 17:
                throw new UnsupportedOperationException("StepRunnable kind 17: nothing of this version creates it with the target it expects, see StepRunnableSpare");
            case 18:
                // LedAnimator.resetLeds, on the LED thread: the LEDs go off (CalibrationCallback 18).
                new CalibrationCallback(this.target, 18).run();
                return;
            case 19: {
                // LedAnimator.playFrame failed: the color LED check ends failed.
                ColorLedCheckerActivity activity = (ColorLedCheckerActivity) this.target;
                // The finished flag, result code and note are written together; this case only
                // records them and shows nothing itself.
                activity.checkFinished = true;
                activity.resultCode = "fail";
                activity.resultNote = "Failed to play LED animation.";
                return;
            }
            default: {
                throw new UnsupportedOperationException("StepRunnable kind default: nothing in the tree creates it, see StepRunnableSpare");
            }
        }
    }
}
