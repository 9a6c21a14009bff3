/*
 * Reacts to a radio selection on the calibration screen. The mode number fixed at construction,
 * not the checked id, picks the action: non-zero modes show the mode alert and the audio options,
 * and mode 0 replaces the activity's selected test items.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.chambertest.CalibrationMainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import com.google.android.apps.diagnosticstool.R;

public final class CalibrationModeListener implements RadioGroup.OnCheckedChangeListener {
  private final int mode;
  public final CalibrationMainActivity activity;

  public CalibrationModeListener(CalibrationMainActivity activity, int i) {
    this.mode = i;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    if (mode != 0) {
      CalibrationMainActivity activity = this.activity;
      ((TextView) activity.findViewById(R.id.mode_alert)).setVisibility(View.VISIBLE);
      activity.audioGroup.setVisibility(View.VISIBLE);
      return;
    }
    // The activity gets a fresh, modifiable ArrayList built from TestType.CALIBRATION_AUDIO,
    // replacing whatever selection it held before.
    ArrayList list = new ArrayList(Arrays.asList(TestType.CALIBRATION_AUDIO));
    this.activity.selectedItems = list;
  }
}
