package unnamed;

/** The phases of the application's startup, the keys of the component's startup phase map. */
public enum StartupPhase {
    STARTUP_LISTENERS,
    LOGGING,
    UNCAUGHT_EXCEPTION_HANDLER
}
