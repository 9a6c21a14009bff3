/*
 * Builds a map from execution names to runner class names for the runners whose feature flag is
 * on, and lists those names. The constructor calls register seven times in a fixed order. Each
 * call checks a flag and adds the class's canonical name to a shared builder. The finished map
 * goes into the inherited runnerClassNames, which getRunners reads.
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

/** Provides auto runner classes. */
public final class AutoRunnerProvider extends RunnerProvider {

  /**
   * Used only while the constructor runs; it is built once, at the constructor's end.
   */
  private final ImmutableMap.Builder<ExecutionName, String> builder;

  public AutoRunnerProvider() {
    builder = new ImmutableMap.Builder<>();

    // Register the runners whose feature flag is enabled.

    register(
        ExecutionName.AUTO_REAR_CAMERA,
        RearCameraRunner.class,
        "support_chamber");

    register(
        ExecutionName.AUTO_FRONT_CAMERA,
        FrontCameraRunner.class,
        "support_chamber");

    register(
        ExecutionName.AUTO_DISPLAY,
        DisplayRunner.class,
        "support_chamber_display");

    register(
        ExecutionName.AUTO_CAMERA_FLASH,
        CameraFlashRunner.class,
        "support_chamber_camera_flash");

    register(
        ExecutionName.AUTO_AUDIO,
        AudioRunner.class,
        "support_chamber_audio");

    register(
        ExecutionName.AUTO_VIBRATOR,
        VibratorRunner.class,
        "support_chamber_vibrator");

    register(
        ExecutionName.AUTO_TOUCH,
        TouchRunner.class,
        "support_chamber_touch");

    // buildOrThrow rejects an execution name registered twice; with every flag off, the map is
    // empty.
    runnerClassNames = builder.buildOrThrow();
  }

  private void register(
      ExecutionName executionName, Class<?> clazz, String... flags) {
    // Only flags[0] is checked, so each call needs at least one flag. Classes without a canonical
    // name, such as anonymous ones, are left out.
    if (FeatureFlags.isFlagEnabled(flags[0]) && clazz.getCanonicalName() != null) {
      builder.put(executionName, clazz.getCanonicalName());
    }
  }


  @Override
  public ImmutableList getRunners() {
    ImmutableList.Builder<String> runnerInfoList =
        new ImmutableList.Builder<>();
    // Names keep registration order, e.g. the rear camera runner comes before the front one when
    // both flags are on.
    runnerInfoList.addAll(runnerClassNames.values());
    return runnerInfoList.build();
  }
}
