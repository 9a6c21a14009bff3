package unnamed;

/**
 * The application's startup, which the component hands the application (its injected member):
 * when the application is created it prepares the startup phases and then starts them, through
 * the delegate.
 */
public final class CheckerRunner {

    /** What runs the startup phases (listeners, logging, uncaught exception handler). */
    public interface Delegate {
        /** Readies every phase; runs before start. */
        void prepare();

        /** Starts the phases, in their order. */
        void start();
    }

    public final Delegate delegate;

    public CheckerRunner(Delegate delegate) {
        this.delegate = delegate;
    }
}
