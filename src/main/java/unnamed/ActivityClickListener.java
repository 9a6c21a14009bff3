package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.apps.diagnosticstool.chambertest.CalibrationMainActivity;
import com.google.android.apps.diagnosticstool.chambertest.ChamberTestMainActivity;
import com.google.android.apps.diagnosticstool.chambertest.TestUnitActivity;
import com.google.android.apps.diagnosticstool.checker.camera.Camera2PictureActivity;
import com.google.android.apps.diagnosticstool.login.CustomerFacingLoginActivity;

/**
 * Click listener shared by several screens. caseId picks the branch, and activity must be the
 * screen that branch expects. Case 4 is used by two screens and picks its branch by the screen's
 * type.
 */
public final class ActivityClickListener implements View.OnClickListener {
    private final int caseId;
    public final Activity activity;

    public ActivityClickListener(Activity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 4:
                if (activity instanceof CustomerFacingLoginActivity) {
                    // The country field opens the country list; the pick fills the field.
                    ((CustomerFacingLoginActivity) activity).showCountryPicker();
                    return;
                }
                startCalibration((CalibrationMainActivity) activity);
                return;
            case 5: {
                // Start button of the chamber test: runs the self-check sequence on the test
                // unit. ResultCallback case 1 takes the "chamber test result" list it returns.
                ChamberTestMainActivity chamberActivity = (ChamberTestMainActivity) activity;
                Intent intent = new Intent(chamberActivity, TestUnitActivity.class);
                chamberActivity.resultLauncher3.launch(intent);
                return;
            }
            case 11: {
                // Capture: the button stays disabled until the next picture is due, then the
                // precapture sequence runs and its callback takes the still picture.
                Camera2PictureActivity pictureActivity = (Camera2PictureActivity) activity;
                pictureActivity.captureButton.setEnabled(false);
                pictureActivity.goPrecaptureState3();
                return;
            }
            case 12: {
                // Review accepted: back to the preview for the next picture.
                Camera2PictureActivity pictureActivity = (Camera2PictureActivity) activity;
                // The review and capture layouts (ids as in Camera2PictureActivity.onCreate).
                pictureActivity.findViewById(2131362271).setVisibility(View.GONE);
                pictureActivity.findViewById(2131362270).setVisibility(View.VISIBLE);
                pictureActivity.updateButtonText();
                pictureActivity.captureButton.setEnabled(
                        pictureActivity.currentIndex < pictureActivity.pictureFilePaths.size());
                pictureActivity.goPreviewState3();
                return;
            }
            case 13:
                // Review rejected: the picture is bad, so the camera fails.
                ((Camera2PictureActivity) activity).onCameraResult("fail");
                return;
            default:
                throw new IllegalStateException("Unknown click case " + caseId);
        }
    }

    /**
     * Recording button of the calibration screen: runs the chosen calibration modes on the test
     * unit. CalibrationResultHandler takes the result.
     */
    private static void startCalibration(CalibrationMainActivity calibrationActivity) {
        Intent intent = new Intent(calibrationActivity, TestUnitActivity.class);
        intent.putExtra("calibration_started", true);
        intent.putParcelableArrayListExtra(
                "calibration_execution_name_list", calibrationActivity.selectedItems);
        calibrationActivity.resultLauncher.launch(intent);
    }
}
