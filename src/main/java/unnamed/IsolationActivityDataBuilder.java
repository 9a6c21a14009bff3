package unnamed;

/**
 * Builds an IsolationActivityData: the checker activity that an isolation group runs, and the
 * screen it runs on (null when it runs on the screen in use).
 */
public final class IsolationActivityDataBuilder {
    /** The screen the checker runs on ("Outer_Display"), or null. */
    public String targetDisplay;
    /** = targetDisplay, as the other isolation planner (CheckerRegistry) names it. */
    public String groupCategory;
    private String activityName;

    public IsolationActivityDataBuilder() {
    }

    /** The other planner's form; the argument is not read. */
    public IsolationActivityDataBuilder(Object unused) {
    }

    /** The checker activity's canonical class name; required. */
    public final IsolationActivityDataBuilder setActivityName(String activityName) {
        if (activityName == null) {
            throw new NullPointerException("Null activityName");
        }
        this.activityName = activityName;
        return this;
    }

    public final IsolationActivityData build() {
        if (activityName == null) {
            throw new IllegalStateException("Missing required properties: activityName");
        }
        return new IsolationActivityData(targetDisplay != null ? targetDisplay : groupCategory,
                activityName);
    }
}
