/*
 * Runs a Bluetooth check: on face-up it starts a countdown and, when the adapter exists and is
 * enabled, watches a shared view model's device list while running a discovery scan. A receiver
 * bound to the activity's lifecycle feeds found devices into the view model, and an observer
 * collects them and holds the listener and the timer. checkResult() passes when the observer has
 * collected any text and warns otherwise. The face-down step completes at once.
 */
package com.google.android.apps.diagnosticstool.checker.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.os.CountDownTimer;
import android.text.TextUtils;

import unnamed.BaseChecker;
import unnamed.BluetoothObserver;
import unnamed.BluetoothReceiver;
import unnamed.BluetoothViewModel;
import unnamed.CheckCompleteListener;
import unnamed.CheckCountdownTimer;
import unnamed.LifecycleBinder;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

/** Checker for bluetooth Test. */
public class BluetoothChecker extends BaseChecker {

  private final Activity activity;
  private final BluetoothObserver observer;
  private final BluetoothAdapter bluetoothAdapter;
  /**
   * Taken from the activity's ViewModelStore, so it is shared with anything else that asks the
   * same activity for BluetoothViewModel.
   */
  private final BluetoothViewModel viewModel;
  private CheckCompleteListener completeListener;
  private CountDownTimer countdownTimer;

  public BluetoothChecker(Activity activity) {
    this(activity, new BluetoothObserver());
  }

  public BluetoothChecker(Activity activity, BluetoothObserver observer) {
    setCheckerName("BluetoothChecker");
    this.activity = activity;
    this.observer = observer;
    BluetoothManager bluetoothManager = activity.getSystemService(BluetoothManager.class);
    // getAdapter() returns null on hardware without Bluetooth, which is why later code checks
    // bluetoothAdapter for null.
    bluetoothAdapter = bluetoothManager.getAdapter();
    // The activity must be a FragmentActivity, and it must also be a LifecycleOwner for the
    // observe and bind calls.
    FragmentActivity owner = (FragmentActivity) activity;
    viewModel =
        (BluetoothViewModel) new ViewModelProvider(owner.getViewModelStore(), owner.getDefaultViewModelProviderFactory(), owner.getDefaultViewModelCreationExtras()).get(BluetoothViewModel.class);
  }

  private void bindBluetoothReceiver() {
    LifecycleOwner lifecycleOwner = (LifecycleOwner) activity;
    BluetoothReceiver receiver = new BluetoothReceiver(viewModel);
    // A new receiver is created and bound on each call.
    LifecycleBinder.bind(activity, lifecycleOwner, receiver);
  }

  @Override
  public void startFaceUpCheck(CheckCompleteListener completeListener) {
    this.completeListener = completeListener;
    // The countdown starts even when Bluetooth is off or missing.
    startCountdown();
    if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
      viewModel.deviceList.observe((LifecycleOwner) activity, observer);
      detectBluetooth();
    }
  }

  @Override
  public void startFaceDownCheck(CheckCompleteListener completeListener) {
    completeListener.onComplete(getCheckerName());
  }

  @Override
  public void saveFaceUpResult() {
  }

  @Override
  public void saveFaceDownResult() {
  }

  private void detectBluetooth() {
    bindBluetoothReceiver();
    // Cancels any scan already running so that startDiscovery() begins a fresh scan.
    if (bluetoothAdapter.isDiscovering()) {
      bluetoothAdapter.cancelDiscovery();
    }
    bluetoothAdapter.startDiscovery();
  }

  private void startCountdown() {
    // The timer is created once, with the listener from the first call, and later calls reuse it.
    if (countdownTimer == null) {
      countdownTimer = new CheckCountdownTimer(completeListener, getCheckerName());
    }
    // Gives the observer the name, listener and timer it holds along with the results it collects.
    observer.checkerName = getCheckerName();
    observer.completeListener = completeListener;
    observer.countdownTimer = countdownTimer;
    countdownTimer.start();
  }

  @Override
  public void checkResult() {
    // Any non-empty text in the observer's result counts as a pass; an empty result gives a
    // warning with a log message.
    if (!TextUtils.isEmpty(observer.result.toString())) {
      setAutoCheckResult("pass");
    } else {
      setAutoCheckResult("warning");
      if (bluetoothAdapter == null)  {
        setAutoCheckLog("Bluetooth is not supported on this hardware");
      }
      setAutoCheckLog("No bluetooth devices found");
    }
  }
}
