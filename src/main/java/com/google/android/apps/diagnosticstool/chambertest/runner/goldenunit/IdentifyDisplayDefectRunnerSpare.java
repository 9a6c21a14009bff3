package com.google.android.apps.diagnosticstool.chambertest.runner.goldenunit;

import unnamed.AnalysisConfigHolder;
import unnamed.AutoCheckerRunnable;
import unnamed.CameraController;
import unnamed.DisplayAutoChecker;

/**
 * Another version's case of IdentifyDisplayDefectRunner.start: its display checker could capture
 * through a camera2 controller instead of a CameraX session. This version's DisplayAutoChecker
 * always captures through its CameraX session (DisplayAutoChecker.usesCameraSession), so nothing
 * of this tree reaches it; kept out of the build.
 */
final class IdentifyDisplayDefectRunnerSpare {

  private IdentifyDisplayDefectRunnerSpare() {}

  /** The controller path of start(): ISO and exposure go to the controller, which starts on the UI thread. */
  static void startControllerCapture(DisplayAutoChecker displayAutoChecker) {
        CameraController cameraController = displayAutoChecker.cameraController;
        cameraController.iso = AnalysisConfigHolder.current.cameraIso;
        cameraController.exposureTime = AnalysisConfigHolder.current.exposureTime;
        displayAutoChecker.activity.runOnUiThread(new AutoCheckerRunnable(displayAutoChecker, 5));
  }
}
