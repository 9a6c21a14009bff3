package com.google.android.apps.diagnosticstool.checker.sim.esim;

import com.google.android.apps.diagnosticstool.R;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import unnamed.BaseSimCheckerActivity;
import unnamed.DelayedTask;
import unnamed.DialogHelper;
import unnamed.EsimCheckResult;
import unnamed.EsimCheckerHelper;
import unnamed.SimType;
import com.google.common.collect.ImmutableList;

/** The e-SIM checker. */
public class ESimCheckerActivity extends BaseSimCheckerActivity {
  /** Returns the SIM type checked here. */
  @Override
  protected final SimType getSimType() {
    return SimType.E_SIM;
  }

  /** Returns the title resource. */
  @Override
  protected final Integer getTitleRes() {
    return R.string.esim_title;
  }

  /** Returns the message resource. */
  @Override
  protected final Integer getMessageRes() {
    return R.string.esim_message;
  }

  /**
   * Assigned in onCreate, so onSimsFound relies on onCreate having run.
   */
  EsimCheckerHelper resultMapper;

  /** Maps the found SIMs to a result and finishes after a delay. */
  @Override
  protected final void onSimsFound(ImmutableList simNames) {
    EsimCheckResult result = resultMapper.map(simNames);
    // Summary, detail and status are all set before the delayed task is posted, so onCheckFinished
    // sees them.
    viewModel.simSummary.setValue(result.summary);
    detail = result.detail;
    status = result.status;
    // The result stays on screen for 5000 ms before the task runs on the main looper.
    new Handler(Looper.getMainLooper())
        .postDelayed(
            new DelayedTask(this, 12),
            5000);
  }

  /** Shows the failure dialog or sends the result. */
  @Override
  public final void onCheckFinished() {
    hideProgress();

    // Only "fail" opens the dialog. Any other status, including null, is sent.
    if (TextUtils.equals(status, "fail")) {
      DialogHelper.showDialog(
          this,
          getResources().getString(R.string.assert_button_name_e_sim),
          ImmutableList.of("T057"),
          true);
    } else {
      sendResult();
    }
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    resultMapper = new EsimCheckerHelper(this);
  }
}
