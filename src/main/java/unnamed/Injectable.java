package unnamed;

/** A holder of the dependency graph: the application, or an activity that reaches it. */
public interface Injectable {
    /** The graph object (the application's component). */
    Object getInjectedObject();
}
