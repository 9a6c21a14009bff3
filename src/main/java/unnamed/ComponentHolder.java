package unnamed;

/**
 * The application as the activity callbacks name it when they fetch its component
 * (FoldableDeviceCallbacks): the same as Injectable, whose injected object is the component.
 */
public interface ComponentHolder extends Injectable {

    /** The application's component (getInjectedObject()). */
    default Object getComponent() {
        return getInjectedObject();
    }
}
