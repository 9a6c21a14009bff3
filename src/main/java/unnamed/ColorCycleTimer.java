package unnamed;

import com.google.android.apps.diagnosticstool.checker.colorled.ColorLedCheckerActivity;

/**
 * The color LED cycle where the app cannot drive the LEDs (no color LED lights): the screen shows
 * the colors in the LED's order and the user reports what the LED showed.
 */
public final class ColorCycleTimer extends CheckTimer {

    public ColorCycleTimer(ColorLedCheckerActivity activity) {
        super(activity,
                ColorLedCheckerActivity.onDuration.plus(ColorLedCheckerActivity.offDuration.multipliedBy(3)).toMillis(),
                ColorLedCheckerActivity.offDuration.toMillis());
    }

    @Override
    protected void showLedColor(LedColor color) {
    }

    @Override
    protected void endCycle() {
    }
}
