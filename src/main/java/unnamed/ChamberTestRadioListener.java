/*
 * Reacts to a radio-group selection in the calibration activity. What it does is fixed at
 * construction by caseId, not by which button was checked.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.chambertest.CalibrationMainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import com.google.android.apps.diagnosticstool.R;

public final class ChamberTestRadioListener implements RadioGroup.OnCheckedChangeListener {

    private final int caseId;
    public final CalibrationMainActivity activity;

    public ChamberTestRadioListener(CalibrationMainActivity calibrationMainActivity, int i) {

        this.caseId = i;
        this.activity = calibrationMainActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int i) {

        // Any non-zero caseId shows the audio description text and the audio group; the checked id
        // i is never read.
        if (this.caseId != 0) {

            CalibrationMainActivity calibrationMainActivity = this.activity;
            ((TextView) calibrationMainActivity.findViewById(R.id.calibration_main_text_audio_description)).setVisibility(View.VISIBLE);
            calibrationMainActivity.audioGroup.setVisibility(View.VISIBLE);
            return;
        }
        // caseId 0 replaces the activity's selection with a new mutable list holding only
        // CALIBRATION_AUDIO, dropping anything selected before.
        ArrayList arrayList = new ArrayList<>(Arrays.asList(new ExecutionName[]{ExecutionName.CALIBRATION_AUDIO}));
        this.activity.selectedItems = arrayList;
    }
}
