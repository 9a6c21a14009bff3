package unnamed;

/** Something that owns a component of the dependency graph and hands it out. */
public interface ComponentProvider {

    /** The component, made on the first call and the same object afterwards. */
    Object generatedComponent();
}
