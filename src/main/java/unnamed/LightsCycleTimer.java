package unnamed;

import com.google.android.apps.diagnosticstool.checker.colorled.ColorLedCheckerActivity;

/**
 * The color LED cycle on a device whose color LEDs the app drives (LightsController): made with
 * the screen, it opens the LEDs and, when the device has them, makes the screen use this timer
 * (usingLights) and its controller.
 */
public final class LightsCycleTimer extends CheckTimer {

    public LightsCycleTimer(ColorLedCheckerActivity activity, long cycleMillis, long stepMillis) {
        super(activity, cycleMillis, stepMillis);
        LightsController controller = LightsController.open(activity);
        if (controller != null) {
            activity.lightsController = controller;
            activity.usingLights = true;
        }
    }

    @Override
    protected void showLedColor(LedColor color) {
        if (activity.lightsController != null) {
            activity.lightsController.setColor(color);
        }
    }

    @Override
    protected void endCycle() {
        if (activity.lightsController != null) {
            activity.lightsController.turnOffLights();
        }
    }
}
