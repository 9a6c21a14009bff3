package unnamed;

/**
 * Holds one shared CameraFlashConfig and the logger used when EXIF reading fails.
 */
public final class CameraFlashConfigHolder {
  public static final Logger2 logger = Logger2.forName("com/google/android/apps/diagnosticstool/chambertest/checker/cameraflash/SceneBrightnessAnalysis");
  public final CameraFlashConfig config;

  public CameraFlashConfigHolder(CameraFlashConfig cameraFlashConfig) {
    this.config = cameraFlashConfig;
  }
}
