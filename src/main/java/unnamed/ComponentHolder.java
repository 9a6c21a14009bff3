package unnamed;

/**
 * The application as the activity callbacks name it when they fetch its component
 * (FoldableDeviceCallbacks): the same as Injectable, whose injected object is the component. It is
 * also the host of the boost data layer connection (BoostDataServiceHost).
 */
public interface ComponentHolder extends Injectable, BoostDataServiceHost {

    /** The application's component (getInjectedObject()). */
    default Object getComponent() {
        return getInjectedObject();
    }
}
