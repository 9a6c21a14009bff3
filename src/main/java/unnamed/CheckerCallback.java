/*
 * Reacts to LiveData changes for many checker screens and models; the kind fixed at construction
 * selects one branch of a switch. The branch casts the target object, and the delivered value, to
 * the types it expects, so pairing a kind with the wrong target or LiveData fails with a
 * ClassCastException at the first change. Branches range from writing a status text or flipping a
 * flag to storing pass or fail strings and ending a countdown early. The GPS and Bluetooth
 * branches read back other LiveData of the same screen to decide.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.checker.batteryhealth.BatteryHealthCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.biometric.AutoFingerprintCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.bluetooth.BluetoothCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.gps.GpsCheckerActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import com.google.common.flogger.GoogleLogger;

public final class CheckerCallback implements Observer {

    private final int kind;
    public final Object target;

    public CheckerCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.kind;
        String failString = "fail";
        switch (i) {
            case 0: {
                float[] readings = (float[]) value;
                VibrationRecorder recorder = (VibrationRecorder) this.target;
                // Readings that arrive while not recording are dropped, so only samples taken
                // between start() and build() or stopSampling() end up in values.
                if (recorder.recording) {
                    // Only the first element of each reading array is kept, widened from float to
                    // double.
                    recorder.values.add((double) readings[0]);
                }
                break;
            }
            case 1: {
                throw new UnsupportedOperationException("CheckerCallback kind 1: nothing in the tree creates it, see CheckerCallbackSpare");
            }
            case 2: {
                boolean isFold = ((Boolean) value);
                BaseCheckerActivity baseCheckerActivity = (BaseCheckerActivity) target;
                // Acts only when the activity says to skip for this fold state. The result becomes
                // RESULT_CANCELED and the activity class stored under the sourceActivity extra is
                // started again. CLEAR_TOP with SINGLE_TOP brings an existing instance of it
                // forward and removes the activities above it, instead of stacking a new copy.
                if (baseCheckerActivity.shouldSkipForFoldable(isFold)) {
                    baseCheckerActivity.setResult(Activity.RESULT_CANCELED);
                    Class sourceActivity = (Class) baseCheckerActivity.getIntent().getSerializableExtra("sourceActivity");
                    Intent intent = new Intent(baseCheckerActivity, sourceActivity);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    baseCheckerActivity.startActivity(intent);
                }
                break;
            }
            case 3: {
                String statusText = (String) value;
                BatteryHealthCheckerActivity batteryHealthCheckerActivity = (BatteryHealthCheckerActivity) target;
                batteryHealthCheckerActivity.statusView.setText(statusText);
                break;
            }
            case 4: {
                // Only a true value acts and clears initialized; false changes nothing.
                if ((Boolean) value) {
                    BatteryHealthCheckerActivity batteryHealthCheckerActivity = (BatteryHealthCheckerActivity) target;
                    batteryHealthCheckerActivity.getEventBus();
                    batteryHealthCheckerActivity.initialized = false;
                }
                break;
            }
            case 5: {
                String statusText = (String) value;
                TextView textView = (TextView) target;
                textView.setText(statusText);
                break;
            }
            case 6: {
                final boolean isNeedFinger = ((Boolean) value);
                // When a finger is needed, the biometric controller is reset and
                // RunnableDispatcher kind 15 is posted to run 100 ms later on the activity's
                // handler.
                if (isNeedFinger) {
                    AutoFingerprintCheckerActivity activity = (AutoFingerprintCheckerActivity) target;
                    activity.biometricController.reset();
                    RunnableDispatcher dispatcher = new RunnableDispatcher(activity, 15);
                    activity.handler.postDelayed(dispatcher, 100L);
                }
                break;
            }
            case 7: {
                // Keeps the selected task's name as a String, by calling toString on taskName.
                String permissionTaskName = ((ViewState) value).taskName.toString();
                PermissionActivity permissionActivity = (PermissionActivity) target;
                permissionActivity.selectedTaskName = permissionTaskName;
                break;
            }
            case 8: {
                String statusText = (String) value;
                BluetoothCheckerActivity activity = (BluetoothCheckerActivity) target;
                activity.statusView.setText(statusText);
                // The status text is always shown; the countdown ends early only when the view
                // model's message is already "pass".
                if (TextUtils.equals((CharSequence) activity.viewModel.message.getValue(), "pass")) {
                    final CaptureTimerViewModel timerModel = activity.countdownModel;
                    // Ended early: its end (finished) reports the check; the cancel then does nothing.
                    timerModel.complete();
                    timerModel.cancel();
                }
                break;
            }
            case 9: {
                // Only true triggers the discovery report; false is ignored.
                if ((Boolean) value) {
                    BluetoothCheckerActivity activity = (BluetoothCheckerActivity) target;
                    activity.viewModel.reportDiscoveryResult();
                    activity.getEventBus();
                }
                break;
            }
            case 10: {
                String statusText = (String) value;
                BluetoothCheckerActivity activity = (BluetoothCheckerActivity) target;
                activity.hintView.setText(statusText);
                break;
            }
            case 11: {
                String statusText = (String) value;
                BluetoothViewModel bluetoothModel = (BluetoothViewModel) target;
                final StringBuilder builder = bluetoothModel.log;
                builder.append(statusText);
                // The text is always appended first, and a non-empty text also gets a newline.
                // Example: a log of "A\n" plus "B" publishes "A\nB\n", while an empty text
                // republishes "A\n" unchanged.
                if (TextUtils.isEmpty(statusText)) {
                    bluetoothModel.pairedDevices.setValue(builder.toString());
                } else {
                    builder.append('\n');
                    MutableLiveData pairedDevices = bluetoothModel.pairedDevices;
                    pairedDevices.setValue(builder.toString());
                }
                break;
            }
            case 12: {
                // TextUtils.isEmpty treats null like an empty string, so only a non-empty value
                // marks the check "pass"; this branch never sets the message back.
                if (!TextUtils.isEmpty((String) value)) {
                    BluetoothViewModel bluetoothModel = (BluetoothViewModel) target;
                    bluetoothModel.message.setValue("pass");
                }
                break;
            }
            case 13: {
                // Exactly "fail" yields the no-devices status; any other value, null included,
                // sets the status to an empty string.
                boolean isFail = TextUtils.equals((String) value, "fail");
                String status = true != isFail ? "" : "No bluetooth devices found";
                BluetoothViewModel bluetoothModel = (BluetoothViewModel) target;
                bluetoothModel.status.setValue(status);
                break;
            }
            case 14: {
                GpsSnapshot gpsSnapshot = (GpsSnapshot) value;
                GpsCheckerActivity gpsCheckerActivity = (GpsCheckerActivity) target;
                // Snapshots are ignored, and not even stored, until started is set; kind 16 clears
                // it again.
                if (!gpsCheckerActivity.started) {
                    break;
                }
                int status = gpsSnapshot.fixStatus;
                // fixStatus 0, 1 and 4 each show a string resource and mark readiness "fail".
                // Status 2 shows another resource without a verdict, and 3 hides the status view.
                // Any other value changes no view, yet the snapshot is still stored below.
                if (status == 0 || status == 1) {
                    gpsCheckerActivity.statusView.setText(2132017460);
                    gpsCheckerActivity.viewModel.readiness.setValue(failString);
                } else if (status != 2) {
                    if (status != 3) {
                        if (status == 4) {
                            gpsCheckerActivity.statusView.setText(2132017461);
                            gpsCheckerActivity.viewModel.readiness.setValue(failString);
                        }
                    } else {
                        gpsCheckerActivity.statusView.setVisibility(View.GONE);
                    }
                } else {
                    gpsCheckerActivity.statusView.setText(2132017463);
                }
                gpsCheckerActivity.gpsState = gpsSnapshot;
                break;
            }
            case 15: {
                String statusText = (String) value;
                GpsCheckerActivity gpsCheckerActivity = (GpsCheckerActivity) target;
                gpsCheckerActivity.timerView.setText(statusText);
                // remainingSeconds must hold a decimal string; a null or non-numeric value makes
                // parseLong throw NumberFormatException.
                long secondL = Long.parseLong((String) gpsCheckerActivity.timerViewModel.remainingSeconds.getValue());
                // seconds elapsed since the countdown started
                long v = GpsCheckerActivity.TIMEOUT.minusSeconds(secondL).toSeconds();
                // The early end needs more than 3 elapsed seconds and a readiness of "pass".
                // Example: if TIMEOUT were 60 s and 55 s remained, 5 s have elapsed and a pass
                // ends the countdown; at 58 s remaining only 2 s have elapsed, so it keeps
                // running.
                if (v > 3L && TextUtils.equals((CharSequence) gpsCheckerActivity.viewModel.readiness.getValue(), "pass")) {
                    final CaptureTimerViewModel timerModel = gpsCheckerActivity.timerViewModel;
                    // Ended with the fix: its end (finished) reports the check, where a stopped
                    // capture would leave the screen waiting; the cancel then does nothing.
                    timerModel.complete();
                    timerModel.cancel();
                }
                break;
            }
            case 16: {
                if ((Boolean) value) {
                    GpsCheckerActivity gpsCheckerActivity = (GpsCheckerActivity) target;
                    // Clearing started makes later GPS snapshots (kind 14) be ignored.
                    gpsCheckerActivity.started = false;
                    gpsCheckerActivity.getEventBus();
                }
                break;
            }
            case 17: {
                // The delivered snapshot is not used; the decision reads gnssData's current value,
                // which must be non-null.
                GpsSnapshot gnssStatus = (GpsSnapshot) value;
                GnssViewModel viewModel = (GnssViewModel) target;
                LiveData retryAtb = viewModel.gnssData;
                double latitude = ((GpsSnapshot) retryAtb.getValue()).latitude;
                // Readiness becomes "pass" only when both latitude and longitude differ from
                // exactly 0.0; otherwise it stays as it was.
                if (latitude != 0.0 && ((GpsSnapshot) retryAtb.getValue()).longitude != 0.0) {
                    final MutableLiveData copy = viewModel.readiness;
                    copy.setValue("pass");
                }
                break;
            }
            case 18: {
                Boolean dockStatusState = (Boolean) value;
                PinCheckerPresenter presenter = (PinCheckerPresenter) target;
                GoogleLogger.Api logEntry = PinCheckerPresenter.logger.atInfo()
                                .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/pin/PinCheckerPresenter", "onDockStatusChanged", 160, "PinCheckerPresenter.java");
                logEntry.log("onDockStatusChanged: %s", dockStatusState);
                // A null Boolean would throw NullPointerException when unboxed in this comparison;
                // true maps to "pass" and false to "fail".
                String chargerResult = true == dockStatusState ? "pass" : failString;
                presenter.results.put(PinCheckItem.DOCK_FUNCTION, chargerResult);
                break;
            }
            case 19: {
                BatteryInfo chargerStatus = (BatteryInfo) value;
                PinCheckerPresenter presenter = (PinCheckerPresenter) target;
                GoogleLogger.Api logEntry2 = PinCheckerPresenter.logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/pin/PinCheckerPresenter", "onBatteryChanged", 166, "PinCheckerPresenter.java");
                logEntry2.log("onBatteryChanged: %s", chargerStatus);
                byte chargerResult2 = 0;
                // A pass needs TIRAMISU or later, pluggedType 8 and batteryStatus 2 or 5; any
                // other combination records "fail", so devices on earlier versions always fail
                // this item.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && chargerStatus.pluggedType == 8) {
                    int bs = chargerStatus.batteryStatus;
                    if (bs == 2 || bs == 5) {
                        chargerResult2 = 1;
                    }
                }
                String chargerResult3 = 1 == chargerResult2 ? "pass" : failString;
                presenter.results.put(PinCheckItem.CHARGING, chargerResult3);
                break;
            }
            // Any kind without its own case, including negatives and values above 19, lands here
            // and behaves like kind 5: the value becomes the TextView's text.
            default: {
                String statusText = (String) value;
                TextView textView = (TextView) target;
                textView.setText(statusText);
                break;
            }
        }
    }
}
