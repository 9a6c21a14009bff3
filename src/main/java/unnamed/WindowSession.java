package unnamed;

/**
 * A handle on the application through which the ultrasonic fingerprint calibration reaches the
 * boost data layer service (the application's signal requests): it holds the application as its
 * target.
 */
public final class WindowSession {

    public final Object target;

    /** A handle on target; the second argument is not used. */
    public WindowSession(Object target, byte[] unused) {
        this.target = target;
    }
}
