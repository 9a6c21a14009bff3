package unnamed;

import android.app.Activity;

/** Sets up a screen's window when it is created: the orientation (see BacklightUtils.apply). */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    public static void init(Activity activity) {
        BacklightUtils.apply(activity);
    }
}
