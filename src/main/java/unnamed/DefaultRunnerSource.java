package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.runner.testunit.BacklightRunner;
import com.google.android.apps.diagnosticstool.chambertest.runner.testunit.CameraFlashRunner;
import com.google.android.apps.diagnosticstool.chambertest.runner.testunit.DisplayRunner;
import com.google.android.apps.diagnosticstool.chambertest.runner.testunit.FrontCameraRunner;
import com.google.android.apps.diagnosticstool.chambertest.runner.testunit.MicrophoneRunner;
import com.google.android.apps.diagnosticstool.chambertest.runner.testunit.RearCameraRunner;
import com.google.android.apps.diagnosticstool.chambertest.runner.testunit.ReceiverRunner;
import com.google.android.apps.diagnosticstool.chambertest.runner.testunit.SpeakerRunner;
import com.google.android.apps.diagnosticstool.chambertest.runner.testunit.TopSpeakerRunner;
import com.google.android.apps.diagnosticstool.chambertest.runner.testunit.TouchRunner;
import com.google.android.apps.diagnosticstool.chambertest.runner.testunit.VibratorRunner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * The test-unit runners of a paired chamber run (the walk-in center screen without a calibration
 * list): each execution the device's feature flags turn on, mapped to the canonical class name of
 * its test-unit runner, in run order. The flags are those of the self-check chamber test
 * (ChamberTestRunnerConfig); the receiver also needs "support_receiver", and the backlight test
 * (the golden unit detects the light variation) goes with the display.
 */
public final class DefaultRunnerSource extends RunnerSource {

    private final ImmutableMap.Builder builder = new ImmutableMap.Builder();

    public DefaultRunnerSource() {
        addRunner(ExecutionName.AUTO_REAR_CAMERA, RearCameraRunner.class, "support_chamber");
        addRunner(ExecutionName.AUTO_FRONT_CAMERA, FrontCameraRunner.class, "support_chamber");
        addRunner(ExecutionName.AUTO_DISPLAY, DisplayRunner.class, "support_chamber_display");
        addRunner(ExecutionName.DETECT_LIGHT_VARIATION, BacklightRunner.class, "support_chamber_display");
        addRunner(ExecutionName.AUTO_CAMERA_FLASH, CameraFlashRunner.class, "support_chamber_camera_flash");
        addRunner(ExecutionName.AUTO_SPEAKER, SpeakerRunner.class, "support_chamber_audio");
        addRunner(ExecutionName.AUTO_TOP_SPEAKER, TopSpeakerRunner.class, "support_chamber_audio");
        addRunner(ExecutionName.AUTO_RECEIVER, ReceiverRunner.class, "support_chamber_audio", "support_receiver");
        addRunner(ExecutionName.AUTO_MICROPHONE, MicrophoneRunner.class, "support_chamber_audio");
        addRunner(ExecutionName.AUTO_VIBRATOR, VibratorRunner.class, "support_chamber_vibrator");
        addRunner(ExecutionName.AUTO_TOUCH, TouchRunner.class, "support_chamber_touch");
        runnerNames = builder.build();
    }

    /** Adds the runner when every one of its flags is on. */
    private void addRunner(ExecutionName executionName, Class runnerClass, String... flags) {
        for (String flag : flags) {
            if (!FeatureFlags.isEnabled(flag)) {
                return;
            }
        }
        builder.put(executionName, runnerClass.getCanonicalName());
    }

    @Override
    public ImmutableList<String> getRunnerNames() {
        return ImmutableList.copyOf(runnerNames.values());
    }
}
