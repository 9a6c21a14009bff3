package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/** Window setup of the chamber test screens once they are attached to a window. */
public final class ScreenAwake {
    private ScreenAwake() {}

    /**
     * Keeps the screen on and shows the screen full-screen (content into the display cutout,
     * system bars hidden), as the test-unit screen does.
     */
    public static void keepAwake(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        DisplayCutoutHelper.enableImmersiveMode(activity);
    }
}
