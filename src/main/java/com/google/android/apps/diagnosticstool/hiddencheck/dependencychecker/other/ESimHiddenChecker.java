/*
 * Checks the device's embedded SIM subscriptions and reports the helper's status, log and an error
 * code to a CompleteListener. onStart gathers a SimInfo item for each embedded subscription,
 * passes the list to EsimCheckerHelper.check, and copies the returned status and log into fields
 * before calling stop(). onStop builds the DiagnosticResult from those fields once per start. The
 * T057 code is added only when the status is not "pass" and CheckUtils reports eSIM as not
 * optional.
 */
package com.google.android.apps.diagnosticstool.hiddencheck.dependencychecker.other;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Optional;

import java.util.List;

import unnamed.CheckUtils;
import unnamed.CompleteListener;
import unnamed.DiagnosticChecker;
import unnamed.DiagnosticResult;
import unnamed.DiagnosticResultBuilder;
import unnamed.EsimCheckResult;
import unnamed.EsimCheckerHelper;
import unnamed.SimInfoBuilder;
import com.google.common.collect.ImmutableList;

public class ESimHiddenChecker extends DiagnosticChecker {
  Optional<CompleteListener> completeListenerOptional = Optional.empty();
  /**
   * A result built before onStart has run reports "not_ready" with an empty log.
   */
  String checkerResult = "not_ready";
  String checkerLog = "";
  private boolean passed;
  EsimCheckerHelper esimCheckerHelper;

  public ESimHiddenChecker(Context context, String checkerName, Object dependencyHelper) {
    super(checkerName);
    esimCheckerHelper = new EsimCheckerHelper(context);
  }

  private DiagnosticResult getDiagnosticResult() {
    DiagnosticResultBuilder builder = createDiagnosticResultBuilder();
    builder.setResult(checkerResult);
    builder.setLog(checkerLog);
    // Example: status "fail" with eSIM not optional gives codes [T057]; the same status with eSIM
    // optional gives an empty list, as does any "pass".
    builder.setCodes(!passed && !CheckUtils.isEsimOptional() ? ImmutableList.of("T057") : ImmutableList.of());
    return builder.build();
  }

  @Override
  protected void onStart() {
    finished.set(false);
    ImmutableList.Builder itemsBuilder = ImmutableList.builder();
    List<SubscriptionInfo> accessibleSubscriptionInfoList =
        ((SubscriptionManager) esimCheckerHelper.subscriptionManager)
            .getAccessibleSubscriptionInfoList();
    ImmutableList testItems;
    // A null subscription list is treated as no subscriptions, so the helper still runs, with an
    // empty item list.
    if (accessibleSubscriptionInfoList == null) {
      testItems = itemsBuilder.build();
    } else {
      // Collect SIM details for every embedded (eSIM) subscription.
      for (SubscriptionInfo info : accessibleSubscriptionInfoList) {
        // Non-embedded subscriptions are skipped. Operator name, SIM state and data values come
        // from the one shared TelephonyManager, so every embedded entry carries the same values
        // next to its own SubscriptionInfo.
        if (info.isEmbedded()) {
          SimInfoBuilder simInfoBuilder = new SimInfoBuilder();
          TelephonyManager telephonyManager =
              (TelephonyManager) esimCheckerHelper.telephonyManager;
          simInfoBuilder.setSimOperatorName(telephonyManager.getSimOperatorName());
          simInfoBuilder.setSimState(telephonyManager.getSimState());
          simInfoBuilder.setDataEnabled(telephonyManager.isDataEnabled());
          simInfoBuilder.setDataState(telephonyManager.getDataState());
          simInfoBuilder.setSubscriptionInfo(info);
          itemsBuilder.add(simInfoBuilder.build());
        }
      }
      testItems = itemsBuilder.build();
    }
    EsimCheckResult result = esimCheckerHelper.check(testItems);
    checkerResult = result.status;
    checkerLog = result.log;
    // TextUtils.equals accepts null, so a null status is simply treated as not passed, as is any
    // status other than "pass".
    passed = TextUtils.equals(checkerResult, "pass");
    stop();
  }

  @Override
  protected void onStop() {
    // The first onStop after onStart delivers the result; any later call finds the flag already
    // set and does nothing.
    if (!finished.getAndSet(true)) {
      if (true == completeListenerOptional.isPresent()) {
        completeListenerOptional.get().onComplete(getDiagnosticResult());
      }
    }
  }

  @Override
  public void setCompleteListener(CompleteListener completeListener) {
    completeListenerOptional = Optional.of(completeListener);
  }

  /**
   * Hands the result to the listener (the stop step: its once-only result delivery), for the
   * kinded consumers that call it from outside this class.
   */
  public static void notifyListener(ESimHiddenChecker checker, unnamed.CompleteListener listener) {
    listener.onComplete(checker.getDiagnosticResult());
  }
}
