package unnamed;

import android.app.Activity;

/**
 * Sets the backlight of the test unit's screen for the chamber's backlight test (the levels of
 * BacklightRunner, on the 0 to 255 scale of the system brightness setting). The level applies
 * to the screen's window only, so leaving the screen gives the user's brightness back.
 */
public final class BacklightController {

    private BacklightController() {}

    /** Sets the window's brightness to level (0 to 255); call on the UI thread. */
    public static void setBrightness(Activity activity, int level) {
        HardwareUtils.setScreenBrightness(activity, Math.max(0, Math.min(255, level)));
    }
}
