package com.google.android.apps.diagnosticstool.checker.battery;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.answer;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.idle;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.result;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.checker.battery.charging.WiredChargingCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.battery.charging.WirelessChargingCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.pin.PinCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.reversecharging.ReverseChargingCheckerActivity;
import com.google.android.apps.diagnosticstool.main.AppState;
import com.google.android.apps.diagnosticstool.triagecode.TriageCodesActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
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

  private static final String[] FEATURES = {"support_wireless_charging", "support_reverse_charging", "support_pogo_pin"};

  /** A device with wireless and reverse charging and pogo pins: the main screen lists their checks. */
  @Before
  public void chargingFeatures() {
    for (String feature : FEATURES) {
      FeatureFlags.setFlag(feature, true);
    }
  }

  @Rule
  public final AppState state = new AppState();

  /** A battery-changed broadcast: plug type, charging status, health, and a 9 V 3 A charger. */
  private static void battery(int plugged, int status, int health) {
    Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
        .putExtra(BatteryManager.EXTRA_STATUS, status)
        .putExtra(BatteryManager.EXTRA_HEALTH, health)
        .putExtra("max_charging_current", 3_000_000)
        .putExtra("max_charging_voltage", 9_000_000);
    RuntimeEnvironment.getApplication().sendBroadcast(intent);
    idle(0);
  }

  @Test
  public void wiredChargingPassesOnTwoQuickChargingPlugIns() {
    Activity activity = start(WiredChargingCheckerActivity.class);
    activity.findViewById(R.id.start_button).performClick();
    battery(BatteryManager.BATTERY_PLUGGED_AC, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_GOOD);
    battery(0, BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_HEALTH_GOOD);
    battery(BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_GOOD);
    assertEquals("pass", result(activity).primaryResult);
  }

  @Test
  public void wirelessChargingPassesOnAWirelessCharger() {
    Activity activity = start(WirelessChargingCheckerActivity.class);
    activity.findViewById(R.id.start_button).performClick();
    battery(BatteryManager.BATTERY_PLUGGED_WIRELESS, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_GOOD);
    assertEquals("pass", result(activity).primaryResult);
  }

  /** Outside the triage modes a wireless check that sees no charger returns "fail" itself. */
  @Test
  public void wirelessChargingFailsWithoutACharger() {
    Activity activity = start(WirelessChargingCheckerActivity.class);
    activity.findViewById(R.id.start_button).performClick();
    battery(BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_GOOD);
    idle(61_000);
    assertEquals("fail", result(activity).primaryResult);
  }

  /** Reverse charging opens the power usage screen; back from it, the technician's answer decides. */
  private ReverseChargingCheckerActivity reverseChargingAnswered(boolean ok) {
    ReverseChargingCheckerActivity activity = start(ReverseChargingCheckerActivity.class);
    activity.findViewById(R.id.action_button).performClick();
    ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals("android.intent.action.POWER_USAGE_SUMMARY", settings.intent.getAction());
    shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, new Intent());
    answer(ok);
    return activity;
  }

  @Test
  public void reverseChargingPassesWhenConfirmed() {
    assertEquals("pass", result(reverseChargingAnswered(true)).primaryResult);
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
    idle(3_000);
    assertTrue(screen.isFinishing());
    ArrayList<String> codes =
        shadowOf(screen).getResultIntent().getStringArrayListExtra("checked triage code");
    assertEquals(1, codes.size());
    assertTrue(codes.get(0), codes.get(0).endsWith("107"));
    shadowOf(activity).receiveResult(triage.intent, shadowOf(screen).getResultCode(),
        shadowOf(screen).getResultIntent());
    DiagnosticResult result = result(activity);
    assertEquals("fail", result.primaryResult);
    assertTrue(result.manualModeTriageCodes.contains(codes.get(0))
        || result.autoModeTriageCodes.contains(codes.get(0)));
  }

  /**
   * The pogo pins: docked and charging from the dock. (In factory mode, where the dock speaker is
   * not part of the check.)
   */
  @Test
  public void pinCheckPassesOnADockThatCharges() {
    FeatureFlags.setMode(ToolMode.FT_MODE);
    Activity activity = start(PinCheckerActivity.class);
    activity.findViewById(R.id.action_button).performClick();
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_DOCK_EVENT)
        .putExtra(Intent.EXTRA_DOCK_STATE, Intent.EXTRA_DOCK_STATE_DESK));
    battery(BatteryManager.BATTERY_PLUGGED_DOCK, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_GOOD);
    idle(31_000);
    assertEquals("pass", result(activity).primaryResult);
  }

  @Test
  public void pinCheckFailsWhenTheDockDoesNotCharge() {
    Activity activity = start(PinCheckerActivity.class);
    activity.findViewById(R.id.action_button).performClick();
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_DOCK_EVENT)
        .putExtra(Intent.EXTRA_DOCK_STATE, Intent.EXTRA_DOCK_STATE_DESK));
    battery(BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_GOOD);
    idle(31_000);
    assertEquals("fail", result(activity).primaryResult);
  }

  /** Outside factory mode the dock's speaker plays too; the technician confirms hearing it. */
  @Test
  public void pinCheckWithTheDockSpeakerPassesWhenTheSoundIsHeard() {
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(AudioManager.class))
        .setOutputDevices(List.of(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_DOCK).build()));
    Activity activity = start(PinCheckerActivity.class);
    activity.findViewById(R.id.action_button).performClick();
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_DOCK_EVENT)
        .putExtra(Intent.EXTRA_DOCK_STATE, Intent.EXTRA_DOCK_STATE_DESK));
    battery(BatteryManager.BATTERY_PLUGGED_DOCK, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_GOOD);
    idle(6_000);
    answer(true);
    idle(2_000);
    assertEquals("pass", result(activity).primaryResult);
  }
}
