/*
 * Builds the list of chamber-test runner classes, keyed by test type, keeping only those whose
 * feature flag is on. The constructor registers each runner through addRunner into a map builder
 * and stores the built map in runnerNames. getRunnerNames then returns the class names in
 * registration order, because ImmutableMap keeps insertion order.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.AudioRunner;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.CameraFlashRunner;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.DisplayRunner;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.FrontCameraRunner;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.RearCameraRunner;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.TouchRunner;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.VibratorRunner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class ChamberTestRunnerConfig extends RunnerSource {
    /**
     * Each test type may be put only once, since ImmutableMap.Builder.build() rejects duplicate
     * keys.
     */
    private final ImmutableMap.Builder builder = new ImmutableMap.Builder();

    public ChamberTestRunnerConfig() {
        // Rear and front camera share the same flag, so both are present or both are absent.
        Class rearRunnerClazz = RearCameraRunner.class;
        String rearKey = "support_chamber";
        addRunner(TestType.AUTO_REAR_CAMERA, rearRunnerClazz, rearKey);
        Class frontRunnerClazz = FrontCameraRunner.class;
        String frontKey = "support_chamber";
        addRunner(TestType.AUTO_FRONT_CAMERA, frontRunnerClazz, frontKey);
        Class displayRunnerClazz = DisplayRunner.class;
        String displayKey = "support_chamber_display";
        addRunner(TestType.AUTO_DISPLAY, displayRunnerClazz, displayKey);
        Class flashRunnerClazz = CameraFlashRunner.class;
        String flashKey = "support_chamber_camera_flash";
        addRunner(TestType.AUTO_CAMERA_FLASH, flashRunnerClazz, flashKey);
        Class audioRunnerClazz = AudioRunner.class;
        String audioKey = "support_chamber_audio";
        addRunner(TestType.AUTO_AUDIO, audioRunnerClazz, audioKey);
        Class vibratorRunnerClazz = VibratorRunner.class;
        String vibratorKey = "support_chamber_vibrator";
        addRunner(TestType.AUTO_VIBRATOR, vibratorRunnerClazz, vibratorKey);
        Class touchRunnerClazz = TouchRunner.class;
        String touchKey = "support_chamber_touch";
        addRunner(TestType.AUTO_TOUCH, touchRunnerClazz, touchKey);
        runnerNames = builder.build();
    }

    // Registers the runner only when the first given feature flag is enabled.
    private final void addRunner(TestType executionName,
            Class clazz, String... features) {
        // Only the first flag is read and any extra flags are ignored; calling with no flags at
        // all would throw ArrayIndexOutOfBoundsException.
        if (!FeatureFlags.isEnabled(features[0])) {
            return;
        }
        // getCanonicalName() is null for local and anonymous classes, so such a class is skipped
        // rather than stored under a null name.
        String name = clazz.getCanonicalName();
        if (name == null) {
            return;
        }
        builder.put(executionName, name);
    }

    /**
     * Returns only the class names, in registration order. The test types are dropped, so this
     * list does not show which name belongs to which type.
     */
    @Override
    public final ImmutableList getRunnerNames() {
        ImmutableList.Builder listBuilder = new ImmutableList.Builder<>();
        listBuilder.addAll(runnerNames.values());
        return listBuilder.build();
    }
}
