/*
 * Hands the system back press during chamber test calibration to the calibration activity, which
 * decides where to go through navigateBack.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.CalibrationMainActivity;
import androidx.activity.OnBackPressedCallback;

/**
 * Back callback for Chamber Test Calibration.
 */
public final class CalibrationBackCallback extends OnBackPressedCallback {
  final CalibrationMainActivity activity;

  public CalibrationBackCallback(CalibrationMainActivity calibration_main_activity) {
    // Passing true registers the callback as enabled, so it takes over back presses as soon as it
    // is added.
    super(true);
    this.activity = calibration_main_activity;
  }

  @Override
  public void handleOnBackPressed() {
    this.activity.navigateBack();
  }
}
