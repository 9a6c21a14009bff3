/*
 * Base for sources of runner names: subclasses turn the runnerNames map, empty until set, into a
 * list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public abstract class RunnerSource extends SelfCheckConfigBase {
    public ImmutableMap runnerNames = ImmutableMap.of();

    protected RunnerSource() {}

    public abstract ImmutableList<String> getRunnerNames();
}
