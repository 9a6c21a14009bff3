package com.google.android.apps.diagnosticstool.checker.battery;

import static com.google.android.apps.diagnosticstool.checker.CheckerLaunch.answerDialog;
import static com.google.android.apps.diagnosticstool.checker.CheckerLaunch.returned;
import static com.google.android.apps.diagnosticstool.checker.CheckerLaunch.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Looper;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.checker.battery.charging.WiredChargingCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.battery.charging.WirelessChargingCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.battery.health.BatteryHealthActivity;
import com.google.android.apps.diagnosticstool.checker.batteryhealth.BatteryHealthCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.pin.PinCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.reversecharging.ReverseChargingCheckerActivity;
import com.google.android.apps.diagnosticstool.triagecode.TriageCodesActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.DiagnosticResult;
import unnamed.FeatureFlags;
import unnamed.ToolMode;

/** The battery and charging checkers, on battery broadcasts made in the test. */
@RunWith(RobolectricTestRunner.class)
public class BatteryCheckersTest {

  @After
  public void resetMode() {
    FeatureFlags.setMode(ToolMode.DEFAULT_MODE);
  }

  /** A battery-changed broadcast: plug type, charging status, health, and a 9 V 3 A charger. */
  private static void battery(int plugged, int status, int health) {
    Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
        .putExtra(BatteryManager.EXTRA_STATUS, status)
        .putExtra(BatteryManager.EXTRA_HEALTH, health)
        .putExtra("max_charging_current", 3_000_000)
        .putExtra("max_charging_voltage", 9_000_000);
    RuntimeEnvironment.getApplication().sendBroadcast(intent);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void wiredChargingPassesOnTwoQuickChargingPlugIns() {
    Activity activity = start(WiredChargingCheckerActivity.class, R.string.wired_charging_item);
    activity.findViewById(R.id.start_button).performClick();
    battery(BatteryManager.BATTERY_PLUGGED_AC, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_GOOD);
    battery(0, BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_HEALTH_GOOD);
    battery(BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_GOOD);
    assertEquals("pass", returned(activity).primaryResult);
  }

  @Test
  public void wirelessChargingPassesOnAWirelessCharger() {
    Activity activity = start(WirelessChargingCheckerActivity.class, R.string.title_wireless_charging_hidden_check);
    activity.findViewById(R.id.start_button).performClick();
    battery(BatteryManager.BATTERY_PLUGGED_WIRELESS, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_GOOD);
    assertEquals("pass", returned(activity).primaryResult);
  }

  /** Outside the triage modes a wireless check that sees no charger returns "fail" itself. */
  @Test
  public void wirelessChargingFailsWithoutACharger() {
    Activity activity = start(WirelessChargingCheckerActivity.class, R.string.title_wireless_charging_hidden_check);
    activity.findViewById(R.id.start_button).performClick();
    battery(BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_GOOD);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
    assertEquals("fail", returned(activity).primaryResult);
  }

  /** Reverse charging opens the power usage screen; back from it, the technician's answer decides. */
  private ReverseChargingCheckerActivity reverseChargingAnswered(boolean ok) {
    ReverseChargingCheckerActivity activity =
        start(ReverseChargingCheckerActivity.class, R.string.reverse_charging_item);
    activity.findViewById(R.id.action_button).performClick();
    ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals("android.intent.action.POWER_USAGE_SUMMARY", settings.intent.getAction());
    shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, new Intent());
    answerDialog(ok);
    return activity;
  }

  @Test
  public void reverseChargingPassesWhenConfirmed() {
    assertEquals("pass", returned(reverseChargingAnswered(true)).primaryResult);
  }

  /**
   * In ASP mode a failing check opens the triage screen with its code ticked; the screen submits
   * by itself and the check returns "fail" with that code.
   */
  @Test
  public void failingReverseChargingReturnsItsTriageCode() {
    FeatureFlags.setMode(ToolMode.ASP_MODE);
    ReverseChargingCheckerActivity activity = reverseChargingAnswered(false);
    ShadowActivity.IntentForResult triage = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(TriageCodesActivity.class.getName(), triage.intent.getComponent().getClassName());
    TriageCodesActivity screen =
        Robolectric.buildActivity(TriageCodesActivity.class, triage.intent).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertTrue(screen.isFinishing());
    ArrayList<String> codes =
        shadowOf(screen).getResultIntent().getStringArrayListExtra("checked triage code");
    assertEquals(1, codes.size());
    assertTrue(codes.get(0), codes.get(0).endsWith("107"));
    shadowOf(activity).receiveResult(triage.intent, shadowOf(screen).getResultCode(),
        shadowOf(screen).getResultIntent());
    DiagnosticResult result = returned(activity);
    assertEquals("fail", result.primaryResult);
    assertTrue(result.manualModeTriageCodes.contains(codes.get(0))
        || result.autoModeTriageCodes.contains(codes.get(0)));
  }

  /** Without the battery health service the check cannot read the health and returns "fail". */
  @Test
  public void batteryHealthCheckFailsWithoutTheHealthService() {
    Activity activity = start(BatteryHealthCheckerActivity.class, R.string.title_battery_health_hidden_check);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    assertEquals("fail", returned(activity).primaryResult);
  }

  @Test
  public void batteryHealthScreenPassesOnAGoodBattery() {
    Activity activity = start(BatteryHealthActivity.class, R.string.title_battery_health_hidden_check);
    battery(0, BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_HEALTH_GOOD);
    assertEquals("pass", returned(activity).primaryResult);
  }

  @Test
  public void batteryHealthScreenFailsOnAnOverheatedBattery() {
    Activity activity = start(BatteryHealthActivity.class, R.string.title_battery_health_hidden_check);
    battery(0, BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_HEALTH_OVERHEAT);
    assertEquals("fail", returned(activity).primaryResult);
  }

  /**
   * The pogo pins: docked and charging from the dock. (In factory mode, where the dock speaker is
   * not part of the check.)
   */
  @Test
  public void pinCheckPassesOnADockThatCharges() {
    FeatureFlags.setMode(ToolMode.FT_MODE);
    Activity activity = start(PinCheckerActivity.class, R.string.pin_check_failure_response);
    activity.findViewById(R.id.action_button).performClick();
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_DOCK_EVENT)
        .putExtra(Intent.EXTRA_DOCK_STATE, Intent.EXTRA_DOCK_STATE_DESK));
    battery(BatteryManager.BATTERY_PLUGGED_DOCK, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_GOOD);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
    assertEquals("pass", returned(activity).primaryResult);
  }

  @Test
  public void pinCheckFailsWhenTheDockDoesNotCharge() {
    Activity activity = start(PinCheckerActivity.class, R.string.pin_check_failure_response);
    activity.findViewById(R.id.action_button).performClick();
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_DOCK_EVENT)
        .putExtra(Intent.EXTRA_DOCK_STATE, Intent.EXTRA_DOCK_STATE_DESK));
    battery(BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_GOOD);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
    assertEquals("fail", returned(activity).primaryResult);
  }

  /** Outside factory mode the dock's speaker plays too; the technician confirms hearing it. */
  @Test
  public void pinCheckWithTheDockSpeakerPassesWhenTheSoundIsHeard() {
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(AudioManager.class))
        .setOutputDevices(List.of(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_DOCK).build()));
    Activity activity = start(PinCheckerActivity.class, R.string.pin_check_failure_response);
    activity.findViewById(R.id.action_button).performClick();
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_DOCK_EVENT)
        .putExtra(Intent.EXTRA_DOCK_STATE, Intent.EXTRA_DOCK_STATE_DESK));
    battery(BatteryManager.BATTERY_PLUGGED_DOCK, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_GOOD);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    answerDialog(true);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertEquals("pass", returned(activity).primaryResult);
  }
}
