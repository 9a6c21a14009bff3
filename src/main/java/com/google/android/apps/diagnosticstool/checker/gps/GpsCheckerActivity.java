/*
 * Runs a timed GPS check. startCheck first asks LocationStatusChecker about location, then
 * refreshes GnssViewModel and starts a 50-second CaptureTimerViewModel whose progress and finished
 * values are watched by CheckerCallback 15 and 16. The started flag links the lifecycle: onResume
 * calls startCheck, onPause stops the timer and drops its observers, and onExitRequested reports
 * only when no run is active. onCountdownFinished turns the view model's readiness and status text
 * into a DiagnosticResult, adding the satellite count when readiness is "fail". When no location
 * manager exists, getEventBus shows a failure dialog instead.
 */
package com.google.android.apps.diagnosticstool.checker.gps;

import android.location.GnssStatus;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.R;

import java.time.Duration;
import java.time.Instant;

import unnamed.BaseCheckerActivity;
import unnamed.CheckResultBuilder;
import unnamed.CaptureTimerViewModel;
import unnamed.CaptureViewModelFactory;
import unnamed.CheckerCallback;
import unnamed.CheckerResultUtils;
import com.google.common.collect.ImmutableList;
import unnamed.DiagnosticResult;
import unnamed.DialogUtils;
import unnamed.GnssViewModel;
import unnamed.GpsSnapshot;
import unnamed.ActionRunnable;
import unnamed.LocationStatusChecker;
import unnamed.SensorLifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

public final class GpsCheckerActivity extends BaseCheckerActivity {
  /**
   * Run length handed to CaptureViewModelFactory in startCheck.
   */
  public static final Duration countdownTimeout = Duration.ofSeconds(50L);
  /** = countdownTimeout (the name the countdown observer, CheckerCallback 15, reads). */
  public static final Duration TIMEOUT = countdownTimeout;
  public GnssViewModel viewModel;
  public TextView statusView;
  public CaptureTimerViewModel timerViewModel;
  public TextView progressView;
  /**
   * True from a successful start until onPause, so startCheck cannot start a second run and
   * onExitRequested cannot report in the middle of one.
   */
  public boolean started;
  LocationStatusChecker gpsAvailability;
  /**
   * Created in the constructor, so it is never null; onCountdownFinished reads its satellite
   * status only when readiness is "fail".
   */
  public GpsSnapshot gpsState;

  public GpsCheckerActivity() {
    gpsState = new GpsSnapshot();
  }

  private final void initViewModel() {
    // ViewModelProvider scoped to this activity returns the same GnssViewModel on every call, so
    // the second initViewModel call in startCheck shares state with the first.
    viewModel = (GnssViewModel) new ViewModelProvider(this).get(GnssViewModel.class);
    viewModel.gnssData.observe(this, new CheckerCallback(this, 14));
    new SensorLifecycleObserver(
            getApplicationContext(),
            this,
            viewModel,
            2);
  }

  @Override
  protected final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setSubtitleText(R.string.gps_check_subtitle);
    setHeaderText(R.string.gps_check_header);
    inflateContent(R.layout.activity_checker_gps);
    updateProgressBar();
    statusView = (TextView) findViewById(R.id.info);
    progressView = (TextView) findViewById(R.id.progress);
    // The run starts from onResume, not from a button, so the button is hidden (8 is View.GONE).
    findViewById(R.id.start_button).setVisibility(/* GONE */ 8);
    initViewModel();
    // This must exist before onResume, which calls startCheck and uses it right away.
    if (gpsAvailability == null) {
      gpsAvailability = new LocationStatusChecker(this, new ActionRunnable(this, 11));
    }
  }

  @Override
  protected final void onPause() {
    super.onPause();
    if (started) {
      timerViewModel.stop();
      timerViewModel.progress.removeObservers(this);
      timerViewModel.finished.removeObservers(this);
      GnssViewModel viewModel = this.viewModel;
      // Only refreshObserver is removed here; LiveData drops the lifecycle-bound observers added
      // by initViewModel when the activity is destroyed.
      viewModel.gnssData.removeObserver(viewModel.refreshObserver);
      // Clearing the flag lets the next onResume start a fresh run.
      started = false;
    }
  }

  @Override
  protected final void onResume() {
    super.onResume();
    startCheck();
  }

  @Override
  protected final void onExitRequested() {
    if (!started) {
      onCountdownFinished();
    }
  }

  public final void startCheck() {
    if (!started) {
      // Without a location manager the timer never starts: readiness becomes "fail", and
      // getEventBus sees that and shows the T050 dialog.
      if (!gpsAvailability.hasLocationManager()) {
        viewModel.readiness.setValue("fail");
        viewModel.statusText.setValue(String.format("Fail: %s", getString(R.string.location_is_disabled)));
        getEventBus();
      } else if (gpsAvailability.isLocationEnabledOrPrompt()) {
        started = true;
        progressView.setVisibility(0); // VISIBLE
        initViewModel();
        viewModel.refresh();
        // If a timer view model already exists for this activity, ViewModelProvider returns it and
        // skips the factory, and stop() in onPause has halted it before this start().
        timerViewModel = (CaptureTimerViewModel) new ViewModelProvider(
                this,
                new CaptureViewModelFactory(getApplication(), countdownTimeout, 0))
                .get(CaptureTimerViewModel.class);
        timerViewModel.progress.observe(this, new CheckerCallback(this, 15));
        timerViewModel.finished.observe(this, new CheckerCallback(this, 16));
        timerViewModel.start();
      }
    }
  }

  /**
   * What the location settings prompt runs when it returns (ActionRunnable 11): the check starts
   * again, now that location may be on.
   */
  public final void updateLocationStatus() {
    startCheck();
  }

  public final void getEventBus() {
    // TextUtils.equals treats a null readiness as not equal, so an unset value goes on to
    // onCountdownFinished.
    if (TextUtils.equals((CharSequence) viewModel.readiness.getValue(), "fail")) {
      DialogUtils.showFailureDialog(this, getResources().getString(R.string.using_location_disabled), ImmutableList.of("T050"), true);
    } else {
      onCountdownFinished();
    }
  }

  @Override
  public final void onCountdownFinished() {
    // Stays empty unless readiness is "fail", so a passing run reports a blank detail.
    String statusText = "";
    
    if (viewModel.readiness.getValue().equals("fail")) {
      GnssStatus satelliteStatus = gpsState.satelliteStatus;
      // A recorded GnssStatus means satellites were seen, so the count is reported, e.g. "GPS
      // satellite count: 4"; with no status the failure is put down to location being off.
      statusText = satelliteStatus != null 
          ? String.format("GPS satellite count: %d", satelliteStatus.getSatelliteCount())
          : String.format("Fail: %s", getString(R.string.location_is_disabled));
    }
    
    // Written back before the builder reads it, so the result and the screen show the same text.
    viewModel.statusText.setValue(statusText);

    final CheckResultBuilder resultBuilder = 
        DiagnosticResult.builder();
        
    // Set readiness
    resultBuilder.setStatus((String) viewModel.readiness.getValue());
    // Set status text
    resultBuilder.setStatusDetail((String) viewModel.statusText.getValue());
    // Set hardware specs
    resultBuilder.setSpecs(hardwareSpecs);
    // Set completion time
    resultBuilder.setCompletionTime(Instant.now());
    // Set formatted time
    resultBuilder.setFormattedTime(
        timeFormat.format(
            Instant.now().minusMillis(startTimeMillis).toEpochMilli()));

    CheckerResultUtils.showDiagnosticResult(this, resultBuilder.build());
  }
}
