package com.google.android.apps.diagnosticstool.checker.sim;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.afterLogin;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.answer;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.idle;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.result;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.checker.sim.esim.ESimCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sim.psim.PSimCheckerActivity;
import com.google.android.apps.diagnosticstool.login.LoginScreens;
import com.google.android.apps.diagnosticstool.main.AppState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

/** The SIM checkers on Robolectric's telephony and subscription stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class SimCheckersTest {

  @Rule
  public final AppState state = new AppState();

  private static TelephonyManager telephony() {
    return RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
  }

  @Test
  public void simCheckPassesWhenTheSimIsReadyWithData() {
    shadowOf(telephony()).setSimState(TelephonyManager.SIM_STATE_READY);
    shadowOf(telephony()).setDataState(TelephonyManager.DATA_CONNECTED);
    Activity activity = start(SimCheckerActivity.class);
    activity.findViewById(R.id.start_button).performClick();
    idle(6_000);
    assertEquals("pass", result(activity).primaryResult);
  }

  /** Without a SIM the check asks the technician; a "no" fails it. */
  @Test
  public void simCheckWithoutASimFailsOnTheTechniciansAnswer() {
    shadowOf(telephony()).setSimState(TelephonyManager.SIM_STATE_ABSENT);
    Activity activity = start(SimCheckerActivity.class);
    activity.findViewById(R.id.start_button).performClick();
    idle(2_000);
    answer(false);
    assertEquals("fail", result(activity).primaryResult);
  }

  /**
   * One active subscription, physical or embedded, whose SIM is ready; the technician's login then
   * lists both SIM checks, whose flags the stand-in's configuration of the device sets.
   */
  private static void activeSim(boolean embedded) {
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .setSystemFeature(PackageManager.FEATURE_TELEPHONY_SUBSCRIPTION, true);
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(SubscriptionManager.class))
        .setActiveSubscriptionInfos(SubscriptionInfoBuilder.newBuilder()
            .setId(1).setSimSlotIndex(0).setIsEmbedded(embedded).setCarrierName("Carrier")
            .buildSubscriptionInfo());
    shadowOf(telephony()).setTelephonyManagerForSubscriptionId(1, telephony());
    shadowOf(telephony()).setSimState(TelephonyManager.SIM_STATE_READY);
  }

  @Test
  public void physicalSimPassesWhenReady() throws Exception {
    activeSim(false);
    Activity activity = start(afterLogin(LoginScreens.DEPOT), PSimCheckerActivity.class);
    idle(6_000);
    assertEquals("pass", result(activity).primaryResult);
  }

  @Test
  public void eSimPassesWhenItsProfileIsReady() throws Exception {
    activeSim(true);
    Activity activity = start(afterLogin(LoginScreens.DEPOT), ESimCheckerActivity.class);
    idle(6_000);
    assertEquals("pass", result(activity).primaryResult);
  }

  /** A physical SIM is not an eSIM profile: the eSIM check only warns. */
  @Test
  public void eSimWithoutAProfileWarns() throws Exception {
    activeSim(false);
    Activity activity = start(afterLogin(LoginScreens.DEPOT), ESimCheckerActivity.class);
    idle(6_000);
    assertEquals("warning", result(activity).primaryResult);
  }
}
