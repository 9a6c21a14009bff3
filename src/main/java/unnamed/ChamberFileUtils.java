/*
 * Maps execution names to fixed directory paths under the app's private files directory and
 * creates such a directory on request. chamberPaths holds three path segments per supported
 * execution. getChamberDirectory joins those segments onto Context.getFilesDir() and creates any
 * missing directories before returning the File.
 */
package unnamed;

import android.content.Context;

import java.nio.file.Path;

import java.io.File;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/** Utility to get chamber file path */
public final class ChamberFileUtils {
  public static final int index = 0;

  /**
   * Only eight auto names and three calibration names have paths; AUTO_AUDIO, AUTO_VIBRATOR and
   * AUTO_TOUCH, for example, have none.
   */
  private static final ImmutableMap<ExecutionName, ImmutableList<String>> chamberPaths =
      new ImmutableMap.Builder<ExecutionName, ImmutableList<String>>()
          .put(
              ExecutionName.AUTO_REAR_CAMERA,
              ImmutableList.of("chamber", "camera", "rearCamera"))
          .put(
              ExecutionName.AUTO_FRONT_CAMERA,
              ImmutableList.of("chamber", "camera", "frontCamera"))
          .put(
              ExecutionName.AUTO_RECEIVER,
              ImmutableList.of("chamber", "audio", "receiver"))
          .put(
              ExecutionName.AUTO_SPEAKER,
              ImmutableList.of("chamber", "audio", "speaker"))
          .put(
              ExecutionName.AUTO_TOP_SPEAKER,
              ImmutableList.of("chamber", "audio", "topspeaker"))
          .put(
              ExecutionName.AUTO_MICROPHONE,
              ImmutableList.of("chamber", "audio", "microphone"))
          .put(
              ExecutionName.AUTO_DISPLAY,
              ImmutableList.of("chamber", "display", "displayPattern"))
          .put(
              ExecutionName.AUTO_CAMERA_FLASH,
              ImmutableList.of("chamber", "camera", "cameraFlash"))
          .put(
              ExecutionName.CALIBRATION_SPEAKER,
              ImmutableList.of("calibration", "acoustics", "speaker"))
          .put(
              ExecutionName.CALIBRATION_TOP_SPEAKER,
              ImmutableList.of("calibration", "acoustics", "topspeaker"))
          .put(
              ExecutionName.CALIBRATION_MICROPHONE,
              ImmutableList.of("calibration", "acoustics", "microphone"))
          .buildOrThrow();

  public static File getChamberDirectory(Context context, ExecutionName executionName) {
    // For example, AUTO_REAR_CAMERA gives <filesDir>/chamber/camera/rearCamera. A name missing
    // from chamberPaths makes get return null, and the toArray call then throws
    // NullPointerException.
    File directory =
        Path.of(
                context.getFilesDir().getPath(),
                (String[]) chamberPaths.get(executionName).toArray(new String[0]))
            .toFile();
    // mkdirs also creates missing parents such as chamber/camera; a directory that already exists
    // is returned as is.
    if (!directory.exists()) {
      directory.mkdirs();
    }
    return directory;
  }
}
