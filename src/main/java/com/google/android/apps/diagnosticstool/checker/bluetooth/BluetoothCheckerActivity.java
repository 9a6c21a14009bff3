/*
 * Runs a Bluetooth discovery check. onCreate builds an adapter checker with the permission
 * callback and a location checker, gets a BluetoothViewModel whose devices are observed, and ties
 * a device receiver feeding that model to a SensorLifecycleObserver. Each resume posts a
 * RunnableDispatcher after 300 ms. startCheckIfSupported starts discovery and, once per run, a
 * fifteen-second countdown, or marks unsupported hardware as "fail" and reports it. Pausing stops
 * the countdown and reports the discovery result to the view model. The final result and details
 * come from the model's message and status values, and "fail" opens a warning dialog instead.
 */
package com.google.android.apps.diagnosticstool.checker.bluetooth;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Duration;
import java.time.Instant;

import java.text.SimpleDateFormat;

import unnamed.BaseCheckerActivity;
import unnamed.BluetoothDeviceReceiver;
import unnamed.BluetoothViewModel;
import unnamed.CaptureTimerViewModel;
import unnamed.CaptureViewModelFactory;
import unnamed.CheckResultBuilder;
import unnamed.CheckerCallback;
import unnamed.CheckerResultUtils;
import unnamed.DeviceSupportChecker;
import unnamed.DialogUtils;
import unnamed.DiagnosticResult;
import unnamed.LocationStatusChecker;
import unnamed.ResultCallback;
import unnamed.RunnableDispatcher;
import unnamed.SensorLifecycleObserver;
import androidx.lifecycle.ViewModelProvider;
import com.google.common.collect.ImmutableList;
import androidx.activity.result.ActivityResultCallback;

/** A Bluetooth checker activity. */
public class BluetoothCheckerActivity extends BaseCheckerActivity {

  /**
   * Wait before the runnable posted in every onResume runs.
   */
  private static final Duration delay = Duration.ofMillis(300);
  /**
   * Countdown length for one discovery run.
   */
  private static final Duration timeout = Duration.ofSeconds(15);

  /**
   * True while a countdown runs; it is set in startCheckIfSupported and cleared in onPause and
   * onCountdownFinished. It stops a second countdown from being set up and decides whether a
   * finish request reports.
   */
  boolean started;
  public BluetoothViewModel viewModel;
  public CaptureTimerViewModel countdownModel;
  public TextView statusView;
  public TextView hintView;

  DeviceSupportChecker adapterChecker;
  LocationStatusChecker scanner;
  private ProgressBar progressBar;

  final ActivityResultCallback permissionLauncher = new ResultCallback(this, 3);

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    adapterChecker = new DeviceSupportChecker(this, permissionLauncher);
    // The location checker gets a RunnableDispatcher of the same kind, 18, that onResume posts.
    scanner = new LocationStatusChecker(this, new RunnableDispatcher(this, 18));
    setSubtitleText(2132017272);
    setHeaderText(2132017269);
    inflateContent(2131558439);
    updateProgressBar();
    statusView = findViewById(2131361968);
    progressBar = findViewById(2131362285);
    hintView = findViewById(2131361909);
    findViewById(2131362400).setVisibility(View.GONE);
    viewModel = (BluetoothViewModel) new ViewModelProvider(this).get(BluetoothViewModel.class);
    viewModel.devices.observe(this, new CheckerCallback(this, 10));
    Context applicationContext = getApplicationContext();
    BluetoothDeviceReceiver receiver = new BluetoothDeviceReceiver(viewModel);
    // Constructed only for its effect with this activity and the receiver; no reference is kept.
    new SensorLifecycleObserver(applicationContext, this, receiver, 0);
  }

  @Override
  protected final void onPause() {
    super.onPause();
    // Work is done only if a run was started; clearing started lets the next resume set up a fresh
    // countdown.
    if (started) {
      countdownModel.stop();
      viewModel.reportDiscoveryResult();
      started = false;
    }
  }

  @Override
  protected final void onResume() {
    super.onResume();
    // A new main-looper handler is made on each resume; the runnable runs 300 ms later.
    Handler handler = new Handler(Looper.getMainLooper());
    Runnable runnable = new RunnableDispatcher(this, 18);
    handler.postDelayed(runnable, delay.toMillis());
  }

  public final void startCheckIfSupported() {
    // A null adapter or no location manager counts as unsupported hardware and falls through to
    // the fail branch below.
    if (adapterChecker.bluetoothAdapter != null && scanner.hasLocationManager()) {
      // If either check returns false, the method returns with nothing started and no result set.
      if (adapterChecker.ensureBluetoothEnabled() && scanner.isLocationEnabledOrPrompt()) {
        progressBar.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.VISIBLE);
        hintView.setVisibility(View.VISIBLE);
        hintView.setText(2132017270);
        // Discovery is started on every successful pass, even when the countdown is already
        // running.
        viewModel.startDiscovery();
        if (!started) {
          CaptureViewModelFactory cv = new CaptureViewModelFactory(getApplication(), timeout, 0);
          countdownModel = (CaptureTimerViewModel) new ViewModelProvider(this, cv).get(CaptureTimerViewModel.class);
          // Old observers are removed before new ones are added, so a countdown model reused after
          // a pause does not deliver each event twice.
          countdownModel.timeLabel.removeObservers(this);
          countdownModel.finished.removeObservers(this);
          countdownModel.timeLabel.observe(this, new CheckerCallback(this, 8));
          countdownModel.finished.observe(this, new CheckerCallback(this, 9));
          countdownModel.start();
        }
        started = true;
        return;
      }
      return;
    }
    // Setting message to "fail" sends reportBluetoothResult down the dialog path.
    viewModel.message.setValue("fail");
    viewModel.status.setValue("Bluetooth is not supported on this hardware");
    reportBluetoothResult();
  }

  @Override
  protected final void onFinishRequested() {
    // Before a run has started, a finish request reports whatever the model holds; during a run it
    // does nothing.
    if (!started) {
      reportBluetoothResult();
    }
  }

  @Override
  public final void onCountdownFinished() {
    // Cleared so a later successful pass sets up and starts a new countdown.
    started = false;

    BluetoothViewModel model = this.viewModel;
    ImmutableList specs = hardwareSpecs;
    SimpleDateFormat format = timeFormat;
    long startMillis = startTimeMillis;

    CheckResultBuilder resultBuilder = DiagnosticResult.builder();
    // Both values are read from LiveData and may be null if nothing has set them yet.
    resultBuilder.setResult((String) model.message.getValue());
    resultBuilder.setDetails((String) model.status.getValue());
    resultBuilder.setHardwareSpecs(specs);
    resultBuilder.setTimestamp(Instant.now());
    resultBuilder.setDuration(
        format.format(Instant.now().minusMillis(startMillis).toEpochMilli()));

    CheckerResultUtils.showDiagnosticResult(this, resultBuilder.build());
  }

  /** Shows a warning dialog when the check failed, otherwise reports the result. */
  public final void reportBluetoothResult() {
    // TextUtils.equals allows null, so a message that was never set does not count as "fail" and
    // goes straight to the report.
    if (TextUtils.equals((CharSequence) viewModel.message.getValue(), "fail")) {
      DialogUtils.show(this, getResources().getString(2132017271),
          ImmutableList.of("T049"), true);
    } else {
      onCountdownFinished();
    }
  }

  /** = reportBluetoothResult (the name the countdown's finished observer, CheckerCallback 9, calls). */
  public final void getEventBus() {
    reportBluetoothResult();
  }

  /**
   * The user declined to turn Bluetooth on (the enable request came back cancelled, ResultCallback
   * 3): the check cannot run, so the screen reports what it has, as a finish request before the
   * start does.
   */
  public final void onRequestCanceled() {
    reportBluetoothResult();
  }
}
