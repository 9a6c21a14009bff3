package com.google.android.apps.diagnosticstool.chambertest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.TestType;

/** Audio calibration: the recording button runs the test unit in calibration mode; its result is validated and shown. */
@RunWith(RobolectricTestRunner.class)
public class CalibrationMainActivityTest {

  private static String texts(View view) {
    if (view instanceof TextView) {
      return ((TextView) view).getText() + "\n";
    }
    StringBuilder all = new StringBuilder();
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        all.append(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return all.toString();
  }

  @Test
  public void recordingRunsAudioCalibrationAndShowsItsVerdict() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalibrationMainActivity.class);
    CalibrationMainActivity activity =
        Robolectric.buildActivity(CalibrationMainActivity.class, intent).setup().get();
    activity.findViewById(R.id.recording).performClick();

    ShadowActivity shadow = shadowOf(activity);
    Intent run = shadow.getNextStartedActivityForResult().intent;
    assertEquals(TestUnitActivity.class.getName(), run.getComponent().getClassName());
    assertTrue(run.getBooleanExtra("calibration_started", false));
    ArrayList<TestType> modes = run.getParcelableArrayListExtra("calibration_execution_name_list");
    assertEquals(TestType.CALIBRATION_AUDIO, modes.get(0));

    Intent data = new Intent().putParcelableArrayListExtra("chamber test result", new ArrayList<>())
        .putExtra("box id", "WIC_ab12");
    shadow.receiveResult(run, Activity.RESULT_OK, data);
    ShadowLooper.idleMainLooper();

    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    String shown = texts(dialog.getWindow().getDecorView());
    // No calibration was logged: 0 of 0 failed is no rate, which does not meet the limit.
    assertTrue(shown, shown.contains("Calibration type: Acoustic environment\nCalibration result: Fail\nFailure rate: NaN%"));
  }
}
