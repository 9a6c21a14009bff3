package com.google.android.apps.diagnosticstool.checker;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.afterLogin;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.answer;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.codeBoxes;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.idle;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.launch;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.opened;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.result;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.start;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.submit;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.triageScreen;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.nfc.NfcAdapter;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.checker.gps.GpsCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.hinge.HingeCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.nfcdetect.NfcCheckerActivity;
import com.google.android.apps.diagnosticstool.login.LoginScreens;
import com.google.android.apps.diagnosticstool.main.AppState;
import com.google.android.apps.diagnosticstool.triagecode.TriageCodesActivity;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import unnamed.DiagnosticResult;
import unnamed.FeatureFlags;
import unnamed.ToolMode;

/** The hinge, GPS and NFC checkers, started from their rows in the repair-shop mode. */
@RunWith(RobolectricTestRunner.class)
public class HingeGpsNfcCheckersTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Before
  public void repairShopMode() {
    FeatureFlags.setMode(ToolMode.ASP_MODE);
  }

  @Rule
  public final AppState state = new AppState();

  @Test
  public void hingePassesItsThreeStepsWithTheAnglesRead() {
    Sensor hinge = ShadowSensor.newInstance(Sensor.TYPE_HINGE_ANGLE);
    shadowOf(context.getSystemService(SensorManager.class)).addSensor(hinge);
    FeatureFlags.setFlag("support_manual_hinge_check", true);
    HingeCheckerActivity checker = start(HingeCheckerActivity.class);
    checker.findViewById(R.id.start_button).performClick();
    for (float angle : new float[] {120f, 180f, 270f}) {
      idle(400);
      shadowOf(context.getSystemService(SensorManager.class)).sendSensorEventToListeners(
          SensorEventBuilder.newBuilder().setSensor(hinge).setValues(new float[] {angle}).setTimestamp(1).build());
      answer(true);
    }
    idle(600);
    DiagnosticResult result = result(checker);
    assertEquals("pass", result.manualModeResult);
    assertEquals("[[120.0], [180.0], [270.0]]",
        JsonParser.parseString(result.manualModeValue).getAsJsonObject().get("hinge_samples").getAsString());
  }

  /** A step answered Fail ends in the triage screen, which offers the hinge's codes; the fail is submitted with one. */
  @Test
  public void hingeFailIsSubmittedWithATriageCode() throws InterruptedException {
    shadowOf(context.getSystemService(SensorManager.class)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_HINGE_ANGLE));
    HingeCheckerActivity checker = start(afterLogin(LoginScreens.DEPOT), HingeCheckerActivity.class);
    checker.findViewById(R.id.start_button).performClick();
    idle(400);
    answer(false);
    for (int step = 1; step < 3; step++) {
      idle(400);
      answer(true);
    }
    TriageCodesActivity triage = triageScreen(checker);
    codeBoxes(triage).get(0).performClick();
    DiagnosticResult result = submit(checker, triage);
    assertEquals("fail", result.manualModeResult);
    assertEquals(ImmutableList.of("T188"), result.manualModeTriageCodes);
  }

  /** A device with GPS: the main screen lists its check. */
  private void gpsDevice() {
    shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true);
  }

  @Test
  public void gpsPassesOnAFix() {
    gpsDevice();
    LocationManager locations = context.getSystemService(LocationManager.class);
    shadowOf(locations).setLocationEnabled(true);
    shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
    GpsCheckerActivity checker = start(GpsCheckerActivity.class);
    idle(1_000);
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(37.42);
    fix.setLongitude(-122.08);
    shadowOf(locations).simulateLocation(fix);
    idle(5_000);
    assertEquals("pass", result(checker).manualModeResult);
  }

  @Test
  public void gpsWithItsProviderOffFailsWithItsCodeAtTheEnd() {
    gpsDevice();
    LocationManager locations = context.getSystemService(LocationManager.class);
    shadowOf(locations).setLocationEnabled(true);
    shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    GpsCheckerActivity checker = start(GpsCheckerActivity.class);
    idle(49_000);
    assertEquals(null, opened(checker));
    idle(2_000);
    assertEquals(ImmutableList.of("T050"), opened(checker).getStringArrayListExtra("failure triage code"));
  }

  @Test
  public void nfcPassesWhenATagIsDiscovered() {
    shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
    shadowOf(NfcAdapter.getDefaultAdapter(context)).setEnabled(true);
    ActivityController<NfcCheckerActivity> controller = launch(NfcCheckerActivity.class);
    NfcCheckerActivity checker = controller.get();
    checker.findViewById(R.id.action_button).performClick();
    idle(500);
    controller.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED));
    idle(3_000);
    assertEquals("pass", result(checker).manualModeResult);
  }
}
