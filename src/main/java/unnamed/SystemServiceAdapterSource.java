package unnamed;

/**
 * The binding of the metrics library's executor wrapper (a SystemServiceAdapter), which
 * ServiceFactory case 2 wraps its scheduler with; WrappedSource is one.
 */
public interface SystemServiceAdapterSource extends Provider<SystemServiceAdapter> {
}
