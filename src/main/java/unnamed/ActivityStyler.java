package unnamed;

import android.app.Activity;

/**
 * Styles a screen of the license library like the app: before the screen inflates anything it
 * takes the application's theme.
 */
public final class ActivityStyler {

    private ActivityStyler() {
    }

    public static void apply(Activity activity) {
        int theme = activity.getApplicationInfo().theme;
        if (theme != 0) {
            activity.setTheme(theme);
        }
    }
}
