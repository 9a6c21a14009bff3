/*
 * Checks the physical SIM: onSimsFound receives the found SIM names and fills the inherited
 * summary, detail and status fields, then either finishes at once or posts a delayed task on the
 * main looper. onCheckFinished reads status and shows a failure dialog with code T056 when it
 * equals "fail"; otherwise it sends the result.
 */
package com.google.android.apps.diagnosticstool.checker.sim.psim;

import com.google.android.apps.diagnosticstool.R;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;


import unnamed.BaseSimCheckerActivity;
import unnamed.CheckUtils;
import unnamed.DelayedTask;
import unnamed.DialogHelper;
import unnamed.SimDetailsAppender;
import unnamed.SimPredicate;
import unnamed.SimType;
import com.google.common.collect.ImmutableList;

/** The physical SIM checker. */
public class PSimCheckerActivity extends BaseSimCheckerActivity {

  /** Returns the SIM type checked here. */
  @Override
  protected final SimType getSimType() {
    return SimType.P_SIM;
  }

  /** Returns the title resource. */
  @Override
  protected final Integer getTitleRes() {
    // Uses the dual-SIM title only when isDualSim() returns true.
    return true != isDualSim() ? R.string.psim_title : R.string.psim_title_dual_sim;
  }

  /** Returns the message resource. */
  @Override
  protected final Integer getMessageRes() {
    return R.string.psim_message;
  }

  /** Evaluates the found SIMs and finishes after a delay. */
  @Override
  protected final void onSimsFound(ImmutableList simNames) {
    // A null list and an empty list are both reported as no SIM detected.
    if (simNames == null || simNames.isEmpty()) {
      viewModel.simSummary.setValue("No SIM detected");
      detail = "No SIM detected";

      // On an eSIM-capable device a missing physical SIM fails right away; otherwise status is
      // left unchanged and a task is posted after one second.
      if (CheckUtils.isEsimDevice()) {
        status = "fail";
        onCheckFinished();
      } else {
        new Handler(Looper.getMainLooper())
            .postDelayed(new DelayedTask(this, 13), 1000);
      }
    } else {
      StringBuilder detailBuilder =
          new StringBuilder();
      StringBuilder summaryBuilder =
          new StringBuilder();

      simNames.forEach(new SimDetailsAppender(detailBuilder, summaryBuilder, 6));
      viewModel.simSummary.setValue(summaryBuilder.toString());
      detail = detailBuilder.toString();

      // Starts as fail and becomes pass only when every SIM name matches the predicate.
      String finalStatus = "fail";

      if (simNames.stream().allMatch(new SimPredicate(4))) {
        finalStatus = "pass";
      }

      status = finalStatus;
      new Handler(Looper.getMainLooper())
          .postDelayed(new DelayedTask(this, 14), 5000);
    }
  }

  /** Shows the failure dialog or sends the result. */
  @Override
  public final void onCheckFinished() {
    hideProgress();

    // TextUtils.equals accepts null, so a null status falls through to sendResult.
    if (TextUtils.equals(status, "fail")) {
      DialogHelper.showDialog(
          this,
          getResources().getString(R.string.assert_button_name_p_sim),
          ImmutableList.of("T056"),
          true);
    } else {
      sendResult();
    }
  }
}
