/*
 * Lists runner class names for a self-check: a fixed map ties the calibration audio test to the
 * audio runner's class name, while getRunnerNames reads the inherited runnerNames map.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.AudioRunner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class AudioRunnerSource extends RunnerSource {
    public static final ImmutableMap runnersByType = ImmutableMap.of(TestType.CALIBRATION_AUDIO, AudioRunner.class.getCanonicalName());

    @Override
    public ImmutableList<String> getRunnerNames() {
        Iterable<String> runners = runnerNames.values();
        Collection<String> cachedRunners = new ArrayList<>();
        // Each value goes through a one-element sequence that can be iterated only once, so it is
        // added exactly once, in the map's iteration order.
        for (String hasInstanceValue : runners) {
            Sequence<String> sequence = SequencesKt.sequenceOf(hasInstanceValue);
            Iterator<String> iterator =
                    SequencesKt.asIterable(
                            SequencesKt.constrainOnce(sequence))
                            .iterator();
            while (iterator.hasNext()) {
                cachedRunners.add(iterator.next());
            }
        }
        // An empty map gives an empty list.
        return ImmutableList.copyOf(cachedRunners);
    }
}
