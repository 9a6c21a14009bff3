package com.google.android.apps.diagnosticstool.main.touchcalibration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.google.android.apps.diagnosticstool.main.MainScreen;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The touch calibration menu item opens the calibration, whose Up arrow records its result. */
@RunWith(RobolectricTestRunner.class)
public class TouchCalibrationActivityTest {

  @Test
  public void menuOpensCalibrationAndUpRecordsTheResult() throws Exception {
    MainActivity main = MainScreen.open().get();
    shadowOf(main).clickMenuItem(R.id.touchCalibration);
    assertEquals(true, main.hasResults);
    Intent opened = MainScreen.started(main, TouchCalibrationActivity.class);

    TouchCalibrationActivity screen =
        Robolectric.buildActivity(TouchCalibrationActivity.class, opened).setup().get();
    ShadowLooper.idleMainLooper();
    screen.status = "pass";
    shadowOf(screen).clickMenuItem(android.R.id.home);
    assertEquals(true, screen.isFinishing());
    JSONArray results = ((DiagnosticsToolApplication) screen.getApplication()).resultArray;
    String title = screen.getString(2132017915);
    boolean found = false;
    for (int i = 0; i < results.length(); i++) {
      found |= results.getJSONObject(i).getString("name").equals(title);
    }
    assertEquals(true, found);
  }
}
