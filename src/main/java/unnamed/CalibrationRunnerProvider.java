/*
 * Declares a map from CALIBRATION_AUDIO to the AudioRunner class name. Its getRunners passes each
 * name in the inherited runnerClassNames, as a SequenceBlock with count 1, to gzg.e, and gathers
 * every element the resulting sequences yield into one immutable list.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.AudioRunner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class CalibrationRunnerProvider extends RunnerProvider {

  public static final ImmutableMap<ExecutionName, String> CALIBRATION_RUNNER_CLASS_NAMES =
      ImmutableMap.of(
          ExecutionName.CALIBRATION_AUDIO, AudioRunner.class.getCanonicalName());

  @Override
  public ImmutableList getRunners() {
    Iterable<String> names = runnerClassNames.values();
    Collection runners = new ArrayList<>();
    for (String name : names) {
      has sequence = gzg.e(new SequenceBlock(name, 1));
      // A hao sequence is iterated through its own b(); any other sequence is wrapped in hax
      // first.
      Iterator iterator =
          (sequence instanceof hao ? ((hao) sequence).b() : new hax(sequence)).a();
      while (iterator.hasNext()) {
        runners.add(iterator.next());
      }
    }
    return ListUtils.toImmutableList(runners);
  }
}
