package unnamed;

/** Holds the checker screen that a sensor check's helper works for. */
public interface CheckerProvider {}
