package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.CalibrationMainActivity;

/**
 * Back callback for Chamber Test Calibration.
 */
public final class CalibrationBackCallback extends lu {
  /**
   * Each back event is handed to navigateBack on this activity.
   */
  final CalibrationMainActivity activity;

  public CalibrationBackCallback(CalibrationMainActivity calibration_main_activity) {
    super(true);
    this.activity = calibration_main_activity;
  }

  @Override
  public void b() {
    this.activity.navigateBack();
  }
}
