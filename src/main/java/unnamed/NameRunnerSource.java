package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.runner.calibrationtestunit.LightCalibrationRunner;
import com.google.android.apps.diagnosticstool.chambertest.runner.testunit.MicrophoneRunner;
import com.google.android.apps.diagnosticstool.chambertest.runner.testunit.SpeakerRunner;
import com.google.android.apps.diagnosticstool.chambertest.runner.testunit.TopSpeakerRunner;
import java.util.HashSet;
import java.util.Set;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * The test-unit runners of a paired calibration run (the walk-in center screen started with a
 * calibration list): the runners of the calibrations the caller names, in the caller's order.
 * Light is calibrated by LightCalibrationRunner against the golden unit's black screen; the audio
 * parts by the speaker, top speaker and microphone runners against the golden unit's recorder and
 * player.
 */
public final class NameRunnerSource extends RunnerSource {

    /** The runner of each calibration. */
    public static final ImmutableMap<ExecutionName, String> RUNNERS_BY_NAME =
            ImmutableMap.of(
                    ExecutionName.CALIBRATION_LIGHT, LightCalibrationRunner.class.getCanonicalName(),
                    ExecutionName.CALIBRATION_SPEAKER, SpeakerRunner.class.getCanonicalName(),
                    ExecutionName.CALIBRATION_TOP_SPEAKER, TopSpeakerRunner.class.getCanonicalName(),
                    ExecutionName.CALIBRATION_MICROPHONE, MicrophoneRunner.class.getCanonicalName());

    /**
     * The calibrations to run, as ExecutionName (or, from the self-check calibration screen,
     * TestType) values. A calibration without a runner of the paired units is left out; a repeated
     * one runs once, at its first place.
     */
    public void setNames(ImmutableList names) {
        ImmutableMap.Builder<ExecutionName, String> builder = ImmutableMap.builder();
        Set<ExecutionName> seen = new HashSet<>();
        for (Object element : names) {
            ExecutionName name =
                    element instanceof ExecutionName
                            ? (ExecutionName) element
                            : ExecutionName.fromValue(((TestType) element).value);
            String runner = RUNNERS_BY_NAME.get(name);
            if (runner != null && seen.add(name)) {
                builder.put(name, runner);
            }
        }
        runnerNames = builder.build();
    }

    @Override
    public ImmutableList<String> getRunnerNames() {
        return ImmutableList.copyOf(runnerNames.values());
    }
}
