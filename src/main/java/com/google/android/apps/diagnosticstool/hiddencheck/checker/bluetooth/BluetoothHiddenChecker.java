/*
 * Passes when the Bluetooth view model's message becomes "pass" and reports the outcome to one
 * registered listener. The constructor subscribes to that message and attaches a
 * BluetoothDeviceReceiver, wrapping the view model, to the lifecycle owner. start clears the
 * inherited finished flag, resumes the lifecycle and schedules discovery 300 ms later on the main
 * thread. stop pauses the lifecycle, asks the view model to report its discovery result and
 * delivers only on the first call per run. A pass message triggers stop through the observer.
 * Otherwise an outside caller has to stop the check.
 */
package com.google.android.apps.diagnosticstool.hiddencheck.checker.bluetooth;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;

import unnamed.BluetoothDeviceReceiver;
import unnamed.BluetoothViewModel;
import unnamed.CheckResultBuilder;
import unnamed.CompleteListener;
import unnamed.DiagnosticCheck;
import unnamed.DiagnosticResult;
import unnamed.LifecycleOwner2;
import unnamed.SensorLifecycleObserver;

/**
 * Bluetooth hidden checker impl.
 */
public class BluetoothHiddenChecker extends DiagnosticCheck {

  private static final Duration DELAY_TO_START_MILLIS = Duration.ofMillis(300);
  private final Context context;
  BluetoothViewModel bluetoothViewModel;
  Optional<CompleteListener> completeListenerOptional = Optional.empty();
  private final LifecycleOwner2 lifecycleOwner;

  public BluetoothHiddenChecker(Context context, String checkName, Object config) {
    super(checkName);
    this.context = context;
    lifecycleOwner = new LifecycleOwner2();
    bindViewModel();
  }

  private void bindViewModel() {
    // The cast needs the passed context to be an Application, or construction throws
    // ClassCastException.
    bluetoothViewModel = new BluetoothViewModel((Application) context);

    bluetoothViewModel.message.addObserver(this::onStatusChanged);
    Context applicationContext = context.getApplicationContext();
    // The receiver is not stored in a field; it is tied to lifecycleOwner, so start and stop
    // control it only through resume and stop on that owner.
    new SensorLifecycleObserver(
        applicationContext,
        lifecycleOwner,
        new BluetoothDeviceReceiver(bluetoothViewModel),
        0);
  }

  private void checkResult() {
    if (isPassed()) {
      stop();
    }
  }

  private DiagnosticResult getDiagnosticResult() {
    CheckResultBuilder builder = unnamed.DiagnosticResult.builder();
    builder.setCheckName(checkName);
    builder.setTimestamp(Instant.now());
    // Elapsed time is now in millis minus startExecutionTime, e.g. 6,300 minus 6,000 gives 300,
    // formatted by the inherited simpleDateFormat.
    builder.setElapsedTime(simpleDateFormat
        .format(Instant.now().minusMillis(startExecutionTime).toEpochMilli()));

    // Only a pass sets a result value; otherwise the result carries just the name and times.
    if (isPassed()) {
      builder.setResult("pass");
    }
    return builder.build();
  }

  private boolean isPassed() {
    // TextUtils.equals treats null as unequal to "pass", so no message yet means not passed.
    return TextUtils.equals(bluetoothViewModel.message.getValue(), "pass");
  }


  private void onStatusChanged(String passOrFailure) {
    // Calculate the hidden checker result based on the status.
    checkResult();
  }

  private void startDiscovery() {
    bluetoothViewModel.startDiscovery();
  }

  private void deliverResult(CompleteListener completeListener) {
    completeListener.onResult(getDiagnosticResult());
  }

  @Override
  public void setCompleteListener(CompleteListener completeListener) {
    this.completeListenerOptional = Optional.of(completeListener);
  }

  @Override
  public void start() {
    finished.set(false);
    lifecycleOwner.resume();
    // Nothing cancels this post, so startDiscovery runs 300 ms later even if stop is called first.
    new Handler(Looper.getMainLooper()).postDelayed(this::startDiscovery,
        DELAY_TO_START_MILLIS.toMillis());
  }

  @Override
  public void stop() {
    lifecycleOwner.stop();
    // This call runs on every stop, ahead of the finished test, so repeated stops still invoke it.
    bluetoothViewModel.reportDiscoveryResult();
    // getAndSet lets only the first stop after start deliver.
    if (!finished.getAndSet(true)) {
      completeListenerOptional.ifPresent(this::deliverResult);
    }
  }

  /**
   * Hands the result to the listener (the stop step: its once-only result delivery), for the
   * kinded consumers that call it from outside this class.
   */
  public static void notifyListener(BluetoothHiddenChecker checker, unnamed.CompleteListener listener) {
    // Reaches the private deliverResult without the finished flag, so each call delivers a fresh
    // result.
    checker.deliverResult(listener);
  }
}
