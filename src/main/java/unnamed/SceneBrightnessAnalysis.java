/*
 * Holds the flash config and a class logger; CameraFlashController and CameraFlashLogConsumer read
 * the camera settings through this config.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;

public final class SceneBrightnessAnalysis {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/checker/cameraflash/SceneBrightnessAnalysis");
    public final CameraFlashConfig config;

    public SceneBrightnessAnalysis(CameraFlashConfig cameraFlashConfig) {
        this.config = cameraFlashConfig;
    }
}
