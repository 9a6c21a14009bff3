package unnamed;

/** The label a sensor screen shows for a component: the device name of its spec. */
public final class ComponentLabels {
    private ComponentLabels() {}

    public static String nameOf(ComponentType component) {
        return HardwareSpecFormatter.format(component);
    }
}
