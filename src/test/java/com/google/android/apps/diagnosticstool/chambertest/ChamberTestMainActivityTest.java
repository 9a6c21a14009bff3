package com.google.android.apps.diagnosticstool.chambertest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.diagnosticstool.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DeviceType;
import unnamed.FeatureFlags;
import unnamed.TestType;

/** The chamber item's screen starts the test unit and hands its results back (222) or cancels (333). */
@RunWith(RobolectricTestRunner.class)
public class ChamberTestMainActivityTest {

  private ActivityController<ChamberTestMainActivity> open() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChamberTestMainActivity.class)
        .putExtra("check_name", "auto_rear_camera").putExtra("groupName", "Chamber");
    return Robolectric.buildActivity(ChamberTestMainActivity.class, intent).setup();
  }

  @Test
  public void startRunsTheTestUnitAndReturnsItsResults() {
    ChamberTestMainActivity activity = open().get();
    activity.findViewById(R.id.btn_start_test).performClick();
    ShadowActivity shadow = shadowOf(activity);
    Intent started = shadow.getNextStartedActivityForResult().intent;
    assertEquals(TestUnitActivity.class.getName(), started.getComponent().getClassName());

    ArrayList<TestType> results = new ArrayList<>();
    results.add(TestType.AUTO_REAR_CAMERA);
    Intent data = new Intent().putParcelableArrayListExtra("chamber test result", results)
        .putExtra("box id", "WIC_ab123");
    shadow.receiveResult(started, Activity.RESULT_OK, data);
    ShadowLooper.idleMainLooper();

    assertTrue(activity.isFinishing());
    assertEquals(222, shadow.getResultCode());
    assertEquals(results, shadow.getResultIntent().getParcelableArrayListExtra("chamber test result"));
  }

  @Test
  public void backCancelsTheSuite() {
    ChamberTestMainActivity activity = open().get();
    activity.getOnBackPressedDispatcher().onBackPressed();
    assertTrue(activity.isFinishing());
    assertEquals(333, shadowOf(activity).getResultCode());
  }

  @Test
  public void calibrationMenuOpensCalibrationWhereTheChamberSupportsIt() {
    Application app = RuntimeEnvironment.getApplication();
    ChamberTestMainActivity plain = open().get();
    Menu plainMenu = shadowOf(plain).getOptionsMenu();
    assertFalse(plainMenu.findItem(R.id.action_start_calibration_modes).isEnabled());

    // A walk-in center station with the chamber test and its calibration.
    ApplicationInfo info =
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
    if (info.metaData == null) {
      info.metaData = new Bundle();
    }
    info.metaData.putBoolean("support_chamber_test", true);
    FeatureFlags.station = DeviceType.WIC;
    FeatureFlags.setFlag("support_wic_chamber", true);
    FeatureFlags.setFlag("support_chamber_calibration", true);
    try {
      ChamberTestMainActivity activity = open().get();
      MenuItem calibration = shadowOf(activity).getOptionsMenu().findItem(R.id.action_start_calibration_modes);
      assertTrue(calibration.isEnabled());
      activity.onOptionsItemSelected(calibration);
      Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
      assertEquals(CalibrationMainActivity.class.getName(), started.getComponent().getClassName());
    } finally {
      FeatureFlags.station = DeviceType.UNKNOWN;
      FeatureFlags.setFlag("support_wic_chamber", false);
      FeatureFlags.setFlag("support_chamber_calibration", false);
    }
  }
}
