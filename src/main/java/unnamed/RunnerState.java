package unnamed;

/**
 * The golden-unit runner steps under the names the display defect runner reports them by: the
 * steps of RunnerAction.
 */
public final class RunnerState {
    public static final RunnerAction STARTING = RunnerAction.STARTING;
    public static final RunnerAction FINISHED = RunnerAction.FINISHED;

    private RunnerState() {}
}
