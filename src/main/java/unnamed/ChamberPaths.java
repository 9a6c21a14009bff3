package unnamed;

import android.content.Context;

import java.nio.file.Path;

import java.io.File;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class ChamberPaths {
  public static final int DEFAULT_INDEX = 0;

  /**
   * Only these test types have a directory. Each maps to exactly three segments, which
   * getDirectory reads at indexes 0 to 2.
   */
  private static final ImmutableMap<TestType, ImmutableList<String>> PATH_SEGMENTS;

  static {
    ImmutableMap.Builder builder = new ImmutableMap.Builder();
    builder.put(TestType.AUTO_REAR_CAMERA, ImmutableList.of("chamber", "camera", "rearCamera"));
    builder.put(TestType.AUTO_FRONT_CAMERA, ImmutableList.of("chamber", "camera", "frontCamera"));
    builder.put(TestType.AUTO_RECEIVER, ImmutableList.of("chamber", "audio", "receiver"));
    builder.put(TestType.AUTO_SPEAKER, ImmutableList.of("chamber", "audio", "speaker"));
    builder.put(TestType.AUTO_TOP_SPEAKER, ImmutableList.of("chamber", "audio", "topspeaker"));
    builder.put(TestType.AUTO_MICROPHONE, ImmutableList.of("chamber", "audio", "microphone"));
    builder.put(TestType.AUTO_DISPLAY, ImmutableList.of("chamber", "display", "displayPattern"));
    builder.put(TestType.AUTO_CAMERA_FLASH, ImmutableList.of("chamber", "camera", "cameraFlash"));
    builder.put(TestType.CALIBRATION_SPEAKER, ImmutableList.of("calibration", "acoustics", "speaker"));
    builder.put(
        TestType.CALIBRATION_TOP_SPEAKER,
        ImmutableList.of("calibration", "acoustics", "topspeaker"));
    builder.put(
        TestType.CALIBRATION_MICROPHONE,
        ImmutableList.of("calibration", "acoustics", "microphone"));
    PATH_SEGMENTS = builder.build();
  }

  /** The prediction model path registered for the execution, or "" (see ChamberPathRegistry). */
  public static String getPath(ExecutionName executionName) {
    return ChamberPathRegistry.getPath(TestType.fromValue(executionName.value));
  }

  /** Whether a prediction model path is registered for the execution (see ChamberPathRegistry). */
  public static boolean hasPath(ExecutionName executionName) {
    return ChamberPathRegistry.hasPath(TestType.fromValue(executionName.value));
  }

  /**
   * Gets the directory of the given {@code testType} under the app's files directory; the
   * directory is created if it does not exist.
   *
   * @param context the context of caller
   * @param testType the type use to define parent directory
   */
  public static File getDirectory(Context context, TestType testType) {
    // For AUTO_SPEAKER this is the files directory followed by chamber/audio/speaker. A type
    // absent from PATH_SEGMENTS has no segments to read, so callers must pass one listed above.
    File path =
        Path.of(
            context.getFilesDir().getPath(),
            PATH_SEGMENTS.get(testType).get(/*index=*/ 0),
            PATH_SEGMENTS.get(testType).get(/*index=*/ 1),
            PATH_SEGMENTS.get(testType).get(/*index=*/ 2))
        .toFile();
    if (!path.exists()) {
      path.mkdirs();
    }
    return path;
  }

  /** = getDirectory (the name the camera flash check calls). */
  public static File getOutputDirectory(Context context, TestType testType) {
    return getDirectory(context, testType);
  }

  /** = getDirectory for the execution's test (the display self-check's name). */
  public static File getOutputDir(Context context, ExecutionType executionType) {
    return getDirectory(context, executionType.testType);
  }
}
