package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * What RunnerManager runs: the canonical class names of the self-check runners, in run order.
 * RunnerSource (the chamber test's and the audio calibration's lists) is one.
 */
public abstract class SelfCheckConfigBase {

    protected SelfCheckConfigBase() {}

    /** The runner class names, in run order. */
    public abstract ImmutableList<String> getRunnerNames();

    /** The same list, under the name RunnerManager's runner factory reads it by. */
    public final ImmutableList<String> getRunnerClassNames() {
        return getRunnerNames();
    }
}
