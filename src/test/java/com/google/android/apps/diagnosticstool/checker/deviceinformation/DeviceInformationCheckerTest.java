package com.google.android.apps.diagnosticstool.checker.deviceinformation;

import static com.google.android.apps.diagnosticstool.checker.CheckerLaunch.answerDialog;
import static com.google.android.apps.diagnosticstool.checker.CheckerLaunch.dialogText;
import static com.google.android.apps.diagnosticstool.checker.CheckerLaunch.returned;
import static com.google.android.apps.diagnosticstool.checker.CheckerLaunch.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
  public void phoneModelPassesWhenConfirmed() {
    Activity activity = start(PhoneModelCheckerActivity.class, R.string.title_phone_model);
    answerDialog(true);
    assertEquals("pass", returned(activity).primaryResult);
  }

  @Test
  public void softwareVersionFailsWhenRejected() {
    Activity activity = start(SoftwareVersionCheckerActivity.class, R.string.title_software_version);
    answerDialog(false);
    assertEquals("fail", returned(activity).primaryResult);
  }

  @Test
  public void imeiShowsTheModemsImeiAndPassesWhenConfirmed() {
    TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
    shadowOf(telephony).setImei(0, "356938035643809");
    Activity activity = start(ImeiCheckerActivity.class, R.string.title_imei);
    activity.findViewById(R.id.skip_this_step_button).performClick();
    assertTrue(dialogText().contains("356938035643809"));
    answerDialog(true);
    assertEquals("pass", returned(activity).primaryResult);
  }

  /** The status screens' button opens the device-info settings; back from there, the value is confirmed. */
  private String confirmAfterSettings(Class<? extends Activity> checker, int checkNameRes, boolean ok) {
    Activity activity = start(checker, checkNameRes);
    activity.findViewById(R.id.skip_this_step_button).performClick();
    ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals("android.settings.DEVICE_INFO_SETTINGS", settings.intent.getAction());
    shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, new Intent());
    answerDialog(ok);
    return returned(activity).primaryResult;
  }

  @Test
  public void hardwareVersionPassesWhenConfirmed() {
    assertEquals("pass", confirmAfterSettings(HardwareVersionCheckerActivity.class, R.string.hardware_version_header, true));
  }

  @Test
  public void bluetoothAddressFailsWhenRejected() {
    assertEquals("fail", confirmAfterSettings(BluetoothAddressCheckerActivity.class, R.string.bluetooth_address_header, false));
  }

  @Test
  public void wifiAddressPassesWhenConfirmed() {
    assertEquals("pass", confirmAfterSettings(WiFiAddressCheckerActivity.class, R.string.wifi_address_header, true));
  }

  @Test
  public void statusScreenWithoutAnswerReturnsNotReady() {
    Activity activity = start(HardwareVersionCheckerActivity.class, R.string.hardware_version_header);
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31));
    assertEquals("not_ready", returned(activity).primaryResult);
  }
}
