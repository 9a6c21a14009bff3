package unnamed;

/**
 * The application's component, as FoldableDeviceCallbacks stores it when an activity of a foldable
 * device is created. The window area controller, the activity and the rear display area that the
 * same callbacks set up are kept by the application's OuterDisplayState.
 */
public final class WindowAreaManager {

    /** The application's component; set by the activity callbacks. */
    public static Object component;

    private WindowAreaManager() {
    }
}
