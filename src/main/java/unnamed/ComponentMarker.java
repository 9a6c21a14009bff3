package unnamed;

/** Marks a class that is a (sub)component or an entry point of the dependency graph. */
public interface ComponentMarker {}
