package unnamed;

/** What the component hands a service host: the holder of its context (setHostState). */
public final class HostState {

    public ContextHolder contextHolder;

    public HostState() {
    }
}
