package com.google.android.apps.diagnosticstool.checker.sim;

import static com.google.android.apps.diagnosticstool.checker.CheckerLaunch.answerDialog;
import static com.google.android.apps.diagnosticstool.checker.CheckerLaunch.returned;
import static com.google.android.apps.diagnosticstool.checker.CheckerLaunch.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.checker.sim.esim.ESimCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sim.psim.PSimCheckerActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

/** The SIM checkers on Robolectric's telephony and subscription stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class SimCheckersTest {

  private static TelephonyManager telephony() {
    return RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
  }

  @Test
  public void simCheckPassesWhenTheSimIsReadyWithData() {
    shadowOf(telephony()).setSimState(TelephonyManager.SIM_STATE_READY);
    shadowOf(telephony()).setDataState(TelephonyManager.DATA_CONNECTED);
    Activity activity = start(SimCheckerActivity.class, R.string.activity_failed);
    activity.findViewById(R.id.start_button).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    assertEquals("pass", returned(activity).primaryResult);
  }

  /** Without a SIM the check asks the technician; a "no" fails it. */
  @Test
  public void simCheckWithoutASimFailsOnTheTechniciansAnswer() {
    shadowOf(telephony()).setSimState(TelephonyManager.SIM_STATE_ABSENT);
    Activity activity = start(SimCheckerActivity.class, R.string.activity_failed);
    activity.findViewById(R.id.start_button).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    answerDialog(false);
    assertEquals("fail", returned(activity).primaryResult);
  }

  /** One active subscription, physical or embedded, whose SIM is ready. */
  private static void activeSim(boolean embedded) {
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(SubscriptionManager.class))
        .setActiveSubscriptionInfos(SubscriptionInfoBuilder.newBuilder()
            .setId(1).setSimSlotIndex(0).setIsEmbedded(embedded).setCarrierName("Carrier")
            .buildSubscriptionInfo());
    shadowOf(telephony()).setTelephonyManagerForSubscriptionId(1, telephony());
    shadowOf(telephony()).setSimState(TelephonyManager.SIM_STATE_READY);
  }

  @Test
  public void physicalSimPassesWhenReady() {
    activeSim(false);
    Activity activity = start(PSimCheckerActivity.class, R.string.assert_button_name_p_sim);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    assertEquals("pass", returned(activity).primaryResult);
  }

  @Test
  public void eSimPassesWhenItsProfileIsReady() {
    activeSim(true);
    Activity activity = start(ESimCheckerActivity.class, R.string.assert_button_name_e_sim);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    assertEquals("pass", returned(activity).primaryResult);
  }

  /** A physical SIM is not an eSIM profile: the eSIM check only warns. */
  @Test
  public void eSimWithoutAProfileWarns() {
    activeSim(false);
    Activity activity = start(ESimCheckerActivity.class, R.string.assert_button_name_e_sim);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    assertEquals("warning", returned(activity).primaryResult);
  }
}
