package unnamed;

import android.os.CountDownTimer;
import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.checker.colorled.ColorLedCheckerActivity;

/**
 * The countdown of one color LED cycle: the LEDs are first on (white) for onDuration, then show
 * each color of the screen's palette for one step. Each tick shows the step's color on the
 * screen's icon (and, for a timer that drives the LEDs, on the LEDs); at the end the user is asked
 * whether the LED showed every color, and the answer is the check's result.
 */
public abstract class CheckTimer extends CountDownTimer {
    protected final ColorLedCheckerActivity activity;
    private final long cycleMillis;
    private final long stepMillis;

    protected CheckTimer(ColorLedCheckerActivity activity, long cycleMillis, long stepMillis) {
        super(cycleMillis, stepMillis);
        this.activity = activity;
        this.cycleMillis = cycleMillis;
        this.stepMillis = stepMillis;
    }

    /** Shows the LEDs' color of this step; the step's screen color is shown already. */
    protected abstract void showLedColor(LedColor color);

    /** The cycle is over: the LEDs go off. */
    protected abstract void endCycle();

    @Override
    public void onTick(long millisUntilFinished) {
        // Steps count from 1 at the start; the palette keys are the steps after the on phase.
        int step = (int) ((cycleMillis - millisUntilFinished + stepMillis / 2) / stepMillis) + 1;
        ColorEntry entry = (ColorEntry) activity.colorPalette.get(step);
        if (entry == null) {
            activity.iconView.clearColorFilter();
            showLedColor(LedColor.OPEN);
            return;
        }
        activity.iconView.setColorFilter(activity.getColor(entry.colorResId));
        showLedColor(entry.ledColor);
    }

    @Override
    public void onFinish() {
        endCycle();
        activity.iconView.clearColorFilter();
        activity.checkFinished = true;
        ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(
                activity.getString(R.string.color_led_dialog_title),
                activity.getString(R.string.color_led_dialog_message),
                new LedResultListener(activity));
        dialog.setCancelable(false);
        dialog.show(activity.getSupportFragmentManager(), ConfirmDialogFragment.TAG);
    }
}
