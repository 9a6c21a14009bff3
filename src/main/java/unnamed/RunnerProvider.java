/*
 * Holds the execution-name-to-runner-class map, empty until a subclass assigns it, and declares
 * getRunners.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public abstract class RunnerProvider {

  public ImmutableMap<ExecutionName, String> runnerClassNames = ImmutableMap.of();

  protected RunnerProvider() {

  }

  public abstract ImmutableList getRunners();
}
