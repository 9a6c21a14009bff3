package com.google.android.apps.diagnosticstool.checker.deviceinformation;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.answer;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.dialogText;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.idle;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.result;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.google.android.apps.diagnosticstool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The device-information checkers show a value and the technician confirms it: OK passes, cancel
 * fails. The status screens first open the system's device-info page from their button.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInformationCheckerTest {

  @Test
  public void softwareVersionFailsWhenRejected() {
    Activity activity = start(SoftwareVersionCheckerActivity.class);
    answer(false);
    assertEquals("fail", result(activity).primaryResult);
  }

  @Test
  public void imeiShowsTheModemsImeiAndPassesWhenConfirmed() {
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .setSystemFeature(PackageManager.FEATURE_TELEPHONY_GSM, true);
    TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
    shadowOf(telephony).setImei(0, "356938035643809");
    Activity activity = start(ImeiCheckerActivity.class);
    activity.findViewById(R.id.skip_this_step_button).performClick();
    assertTrue(dialogText().contains("356938035643809"));
    answer(true);
    assertEquals("pass", result(activity).primaryResult);
  }

  /** The status screens' button opens the device-info settings; back from there, the value is confirmed. */
  private String confirmAfterSettings(Class<? extends Activity> checker, boolean ok) {
    Activity activity = start(checker);
    activity.findViewById(R.id.skip_this_step_button).performClick();
    ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals("android.settings.DEVICE_INFO_SETTINGS", settings.intent.getAction());
    shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, new Intent());
    answer(ok);
    return result(activity).primaryResult;
  }

  @Test
  public void hardwareVersionPassesWhenConfirmed() {
    assertEquals("pass", confirmAfterSettings(HardwareVersionCheckerActivity.class, true));
  }

  @Test
  public void bluetoothAddressFailsWhenRejected() {
    assertEquals("fail", confirmAfterSettings(BluetoothAddressCheckerActivity.class, false));
  }

  @Test
  public void statusScreenWithoutAnswerReturnsNotReady() {
    Activity activity = start(HardwareVersionCheckerActivity.class);
    idle(31_000);
    assertEquals("not_ready", result(activity).primaryResult);
  }
}
