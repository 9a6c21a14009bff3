package com.google.android.apps.diagnosticstool.chambertest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.diagnosticstool.login.barcode.BarcodeScanActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DiagnosticResult;
import unnamed.FeatureFlags;

/** The test unit scans the chamber's QR code, runs the enabled self-check runners and returns their results. */
@RunWith(RobolectricTestRunner.class)
public class TestUnitActivityTest {

  @After
  public void resetFlags() {
    FeatureFlags.setFlag("support_chamber_touch", false);
  }

  @Test
  public void scanThenTouchRunnerFailsWithoutTheTouchService() throws Exception {
    FeatureFlags.setFlag("support_chamber_touch", true);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestUnitActivity.class);
    TestUnitActivity activity = Robolectric.buildActivity(TestUnitActivity.class, intent).setup().get();
    ShadowActivity shadow = shadowOf(activity);
    Intent scan = shadow.getNextStartedActivityForResult().intent;
    assertEquals(BarcodeScanActivity.class.getName(), scan.getComponent().getClassName());
    assertEquals("(?!^WIC\\_[A-Za-z]{2}[0-9]{2,4})", scan.getStringExtra("BarcodeTextPattern"));

    shadow.receiveResult(scan, Activity.RESULT_OK, new Intent().setData(Uri.parse("BOX_ab12")));
    for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
      Thread.sleep(20);
    }
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    assertEquals("BOX_ab12", shadow.getResultIntent().getStringExtra("box id"));
    ArrayList<DiagnosticResult> results =
        shadow.getResultIntent().getParcelableArrayListExtra("chamber test result");
    assertEquals(1, results.size());
    assertEquals("fail", results.get(0).result);
  }
}
