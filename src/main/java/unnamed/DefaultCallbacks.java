package unnamed;

/** The default callbacks the component hands out (getDefaultCallbacks); made by the graph. */
public final class DefaultCallbacks {

    public DefaultCallbacks() {
    }
}
