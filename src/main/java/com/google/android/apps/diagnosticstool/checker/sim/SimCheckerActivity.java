package com.google.android.apps.diagnosticstool.checker.sim;

import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.R;

import java.time.Instant;

import unnamed.BaseCheckerActivity;
import unnamed.CheckCountdownTimer;
import unnamed.CheckResultBuilder;
import unnamed.CheckerObserver;
import unnamed.CheckerResultUtils;
import unnamed.ClickDispatcher;
import unnamed.DialogUtils;
import unnamed.DiagnosticResult;
import unnamed.FactorySimChecker;
import unnamed.FeatureFlags;
import com.google.common.collect.ImmutableList;
import unnamed.SimCheckerPresenter;
import unnamed.SimPresenter;
import unnamed.SimStateChecker;
import unnamed.SimStateListener;
import unnamed.SimStateViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Presents the details about the device's SIM card. */
public final class SimCheckerActivity extends BaseCheckerActivity {

  private SimStateViewModel viewModel;
  public SimStateListener simChecker;
  public SimPresenter checker;
  public TextView resultView;
  public TextView descriptionView;
  public TextView titleView;
  public Button startButton;
  public boolean usesChecker;
  public CheckCountdownTimer countdownTimer;
  /**
   * The SIM state and data state texts (the view model's simStateText and dataStateText): the
   * layout's description and result lines. The presenter shows them when the check starts.
   */
  public TextView simStateView;
  public TextView dataStateView;
  /** = simStateView and dataStateView, under the names the state observers (kinds 10, 11) use. */
  public TextView simStatusView;
  public TextView simDetailView;
  /** = simChecker: the presenter reads the state once through it when the check starts. */
  public SimStateListener simHelper;
  /** = checker: the SIM result dialog's buttons (DialogClickHandler 14, 15) set its result. */
  public SimPresenter presenter;

  // Shows the failure dialog if the check failed, otherwise reports the result.
  public void getEventBus() {
    // A "fail" status opens the detail dialog instead of the result screen. Any other status,
    // including one never set, goes straight to the result screen.
    if (TextUtils.equals(((SimCheckerPresenter) checker).result, "fail")) {
      DialogUtils.showDetailDialog(
          this, getResources().getString(R.string.activity_failed), ImmutableList.of("T056"), true);
    } else {
      onCountdownFinished();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setSubtitleText(R.string.sim_activity_subtitle);
    setHeaderText(FeatureFlags.isNewSimFlow() ? R.string.hardware_sim_info : R.string.sim_info);
    inflateContent(R.layout.sim_card_info);

    resultView = (TextView) findViewById(R.id.result);
    descriptionView = (TextView) findViewById(R.id.description);
    titleView = (TextView) findViewById(R.id.title);
    simStateView = descriptionView;
    dataStateView = resultView;
    simStatusView = simStateView;
    simDetailView = dataStateView;

    countdownView.setVisibility(View.VISIBLE);
    countdownTimer = new CheckCountdownTimer(this);

    startButton = (Button) findViewById(R.id.start_button);
    startButton.setVisibility(View.VISIBLE);
    startButton.setOnClickListener(new ClickDispatcher(this, 9));

    viewModel = new ViewModelProvider(this).get(SimStateViewModel.class);
    viewModel.simState.observe(this, new CheckerObserver(this, 10));
    viewModel.result.observe(this, new CheckerObserver(this, 11));

    checker = new SimCheckerPresenter(this);
    presenter = checker;
    // The flag picks the checker here and the header text above. Both checkers share the same
    // presenter and view model, so both feed the observers registered above.
    simChecker =
        FeatureFlags.isNewSimFlow()
            ? new FactorySimChecker(getSystemService(TelephonyManager.class), checker, viewModel)
            : new SimStateChecker(
                getSystemService(TelephonyManager.class), checker, viewModel, this);
    simHelper = simChecker;
  }

  @Override
  protected void onPause() {
    super.onPause();
    // usesChecker decides which timer is running. While the presenter runs, its timer is cancelled
    // and checking is cleared, so an exit during the pause reports at once.
    if (usesChecker) {
      SimCheckerPresenter presenter = (SimCheckerPresenter) checker;
      presenter.timer.cancel();
      presenter.started = false;
    } else {
      countdownTimer.cancel();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // This mirrors onPause. The presenter resumes its own check, or the start countdown restarts.
    if (usesChecker) {
      checker.resume();
    } else {
      countdownTimer.start();
    }
  }

  @Override
  protected void onCheckExit() {
    SimCheckerPresenter presenter = (SimCheckerPresenter) checker;
    // An exit while the presenter is mid-check is ignored. Otherwise the result is reported
    // through getEventBus.
    if (!presenter.started) {
      presenter.activity.getEventBus();
    }
  }

  /**
   * The end of the check, as the presenter's timer, its settled result and the SIM dialog's
   * buttons reach it: the result is reported (a failure through its dialog).
   */
  @Override
  public void finishCheck() {
    getEventBus();
  }

  @Override
  public void onCountdownFinished() {
    CheckResultBuilder builder = DiagnosticResult.newBuilder();
    builder.setStatus(((SimCheckerPresenter) checker).result);
    builder.setMessage(((SimCheckerPresenter) checker).message);
    builder.setTimestamp(Instant.now());
    builder.setDeviceSpecs(hardwareSpecs);
    // Elapsed time since startTimeMillis. For example, a start at 1000 ms and now at 4500 ms gives
    // 3500 ms.
    builder.setDuration(
        timeFormat.format(
            Long.valueOf(Instant.now().minusMillis(startTimeMillis).toEpochMilli())));
    CheckerResultUtils.showDiagnosticResult(this, builder.build());
  }
}
