/*
 * Builds the VeHelper that MainActivity uses as its UI logger. It pairs the component's visual
 * element logger with a new TypefaceCallback wrapped around the item owner.
 */
package unnamed;

public final class ControllerFactory implements ComponentMarker {
    public ControllerFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public final VeHelper createController() {
        AppComponent appComponent = this.appComponent;
        TypefaceCallback typefaceCallback = (TypefaceCallback) appComponent.typefaceCallbackProvider.get();
        EventLogger eventLogger = (EventLogger) appComponent.visualElementLoggerProvider.get();
        ItemOwner itemOwner = (ItemOwner) appComponent.itemOwnerProvider.get();
        ControllerDependency controllerDependency = (ControllerDependency) appComponent.controllerDependencyProvider.get();
        Boolean.FALSE.booleanValue();
        return new VeHelper(eventLogger, new TypefaceCallback(itemOwner));
    }

    /**
     * This field is public so that injectMembers can reach other providers on the same component,
     * such as mainProvider, through this factory.
     */
    public final AppComponent appComponent;
}
