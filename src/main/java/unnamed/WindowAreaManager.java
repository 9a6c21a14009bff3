package unnamed;

import android.app.Activity;

/**
 * The application's hold on the window areas of a foldable device (the rear display): the window
 * area controller, the activity in front that a rear-display session is started for, and the
 * application's component, set as activities are created.
 */
public final class WindowAreaManager {

    /** The application's component; set by the activity callbacks. */
    public static Object component;

    /** The window area controller (or its fallback); null until the extensions were looked at. */
    public Object areaController;
    /** The activity most recently created. */
    public Activity activity;

    public WindowAreaManager() {
    }
}
