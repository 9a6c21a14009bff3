package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * The screen of a check: its orientation and its backlight.
 *
 * <p>Phones keep every screen of the tool in portrait. Foldable devices and tablets are held in
 * the orientation they are in by switching the system's auto-rotation off while the tool is in
 * front (FoldStateLifecycleCallbacks), which needs the permission to write system settings.
 */
public final class BacklightUtils {

    private BacklightUtils() {
    }

    private static boolean rotatesBySettings() {
        return FeatureFlags.isFlagEnabled("support_foldable_device") || FeatureFlags.isFlagEnabled("support_tablet");
    }

    /** Holds a phone's screen in portrait; foldable devices and tablets are left to the settings. */
    public static void apply(Activity activity) {
        if (!rotatesBySettings()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public static void applyTo(Activity activity) {
        apply(activity);
    }

    public static void keepScreenOn(Activity activity) {
        apply(activity);
    }

    /**
     * Once the tool may write system settings: on foldable devices and tablets, switches
     * auto-rotation off at once (the lifecycle callbacks keep it off while the tool is in front).
     */
    public static void applyBrightness(Activity activity) {
        if (rotatesBySettings() && Settings.System.canWrite(activity)) {
            Settings.System.putInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        }
    }

    /** Sets the window's backlight: level 0 (darkest) to 255 (brightest). */
    public static void setBacklight(Activity activity, int level) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = Math.max(0, Math.min(255, level)) / 255.0f;
        activity.getWindow().setAttributes(params);
    }

    /** Gives the window's backlight back to the system setting. */
    public static void resetBacklight(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        activity.getWindow().setAttributes(params);
    }
}
