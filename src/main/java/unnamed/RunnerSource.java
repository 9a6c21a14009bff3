package unnamed;

public abstract class RunnerSource {
    /**
     * Starts empty until a caller replaces it.
     */
    public ImmutableMap runnerNames = EmptyImmutableMap.INSTANCE;

    protected RunnerSource() {}

    public abstract ImmutableList<String> getRunnerNames();
}
