package unnamed;

/** The name of a screen whose frame jank the performance metrics record ("MainMenu"). */
public final class JankTracker {

    public final String eventName;

    public JankTracker(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public String toString() {
        return this.eventName;
    }
}
