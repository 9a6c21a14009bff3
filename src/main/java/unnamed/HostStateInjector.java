package unnamed;

/** A component that fills in the members of a HostState. */
public interface HostStateInjector {

    void setHostState(HostState hostState);
}
