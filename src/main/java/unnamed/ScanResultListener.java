package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.apps.diagnosticstool.chambertest.WalkInCenterTestUnitActivity;

/**
 * The result of a barcode scan that a screen started, picked by kind. Kind 3: the walk-in center
 * screen's chamber code. A code (the intent's data, as the scanner returns it) names the chamber:
 * the screen keeps it, shows it and brings back its controls, so the start button runs the
 * chamber test. A cancelled scan, or one without a code, closes the screen, as on the self-check
 * test unit.
 */
public final class ScanResultListener implements ActivityResultCallback<ActivityResult> {

    private final Object target;
    private final int kind;

    public ScanResultListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (kind) {
            case 3: {
                WalkInCenterTestUnitActivity activity = (WalkInCenterTestUnitActivity) target;
                Intent data = result.getData();
                if (result.getResultCode() != Activity.RESULT_OK
                        || data == null
                        || data.getDataString() == null) {
                    activity.finish();
                    return;
                }
                activity.currentName = data.getDataString();
                activity.statusText.setText(activity.currentName);
                activity.setControlsVisibility(View.VISIBLE);
                return;
            }
            default:
                throw new IllegalArgumentException("ScanResultListener has no kind " + kind);
        }
    }
}
