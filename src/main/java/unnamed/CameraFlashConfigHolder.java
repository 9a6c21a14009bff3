/*
 * Wraps one flash config for the analysis and holds the logger that ExifBrightnessCollector uses
 * for EXIF read failures.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;

public final class CameraFlashConfigHolder {
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/checker/cameraflash/SceneBrightnessAnalysis");
  public final CameraFlashConfig config;

  public CameraFlashConfigHolder(CameraFlashConfig cameraFlashConfig) {
    this.config = cameraFlashConfig;
  }
}
