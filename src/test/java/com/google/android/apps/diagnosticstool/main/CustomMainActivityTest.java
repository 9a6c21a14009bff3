package com.google.android.apps.diagnosticstool.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.R;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.SessionController;

/** The self-diagnostics screen: its pre-flight, then a session that runs its checks to the result panel. (Its report button: FeedbackActivityTest.) */
@RunWith(RobolectricTestRunner.class)
public class CustomMainActivityTest {
  private final DiagnosticsToolApplication app =
      (DiagnosticsToolApplication) RuntimeEnvironment.getApplication();
  private LocationManager location;

  /** The user granted the screen's permissions and turned Wi-Fi, Bluetooth and location on. */
  @Before
  public void deviceReadied() {
    shadowOf(app).grantPermissions(CustomMainActivity.REQUIRED_PERMISSIONS);
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    location = app.getSystemService(LocationManager.class);
    shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
  }

  private CustomMainActivity open() {
    Intent intent = new Intent(app, CustomMainActivity.class).putExtra("loginImei", "359881234567890");
    return Robolectric.buildActivity(CustomMainActivity.class, intent).setup().get();
  }

  private static boolean shown(CustomMainActivity activity, int panel) {
    return activity.findViewById(panel).getVisibility() == View.VISIBLE;
  }

  private static String text(CustomMainActivity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /** Starts diagnostics and lets the first check's time run out. */
  private static void startAndRunFirstCheck(CustomMainActivity activity) {
    activity.findViewById(R.id.diagnostic_diag_button).performClick();
    assertTrue(shown(activity, R.id.running_panel));
    assertEquals("0%", text(activity, R.id.diagnostic_progress_text));
    ShadowLooper.idleMainLooper(SessionController.CHECK_MILLIS, TimeUnit.MILLISECONDS);
    assertTrue(shown(activity, R.id.running_panel));
  }

  @Test
  public void startRunsTheChecksToTheResultPanelAndAgainAfterReset() {
    // The SIM check passes at once; the other checks find nothing in their time.
    CustomMainActivity activity = open();
    for (int run = 0; run < 2; run++) {
      startAndRunFirstCheck(activity);
      String share = text(activity, R.id.diagnostic_progress_text);
      assertTrue(share, !share.equals("0%") && !share.equals("100%"));
      ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);

      assertEquals("100%", text(activity, R.id.diagnostic_progress_text));
      assertTrue(shown(activity, R.id.result_panel));
      // Each check the session ran is listed with its outcome.
      assertEquals("Light sensor: Not finished\nGyroscope: Not finished\nAccelerometer: Not finished\n"
          + "Magnetometer: Not finished\nWi-Fi: Not finished\nBluetooth: Not finished\nSIM card: Passed",
          text(activity, R.id.diagnostic_footer_text));
      assertEquals(1, app.resultArray.length());
      assertEquals("359881234567890", app.deviceModel);
      activity.findViewById(R.id.diagnostic_reset_button).performClick();
      assertTrue(shown(activity, R.id.start_panel));
    }
  }

  @Test
  public void locationTurnedOffDuringTheRunShowsTheLocationDialogAndTheRunWaits() {
    CustomMainActivity activity = open();
    startAndRunFirstCheck(activity);
    // The check under way ends; the next one waits for location.
    shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    assertTrue(shown(activity, R.id.running_panel));

    shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    assertTrue(shown(activity, R.id.result_panel));
  }

  @Test
  public void withLocationOffStartShowsThePermissionPanelInstead() {
    shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    CustomMainActivity activity = open();
    activity.findViewById(R.id.diagnostic_diag_button).performClick();
    assertTrue(shown(activity, R.id.permission_panel));
    assertFalse(activity.sessionManager.isActive());
  }
}
