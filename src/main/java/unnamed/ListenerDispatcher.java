package unnamed;

import com.google.android.apps.diagnosticstool.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.checker.batteryhealth.BatteryHealthCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.biometric.AutoFingerprintCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.bluetooth.BluetoothCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.gps.GpsCheckerActivity;

import java.util.Optional;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import com.google.common.flogger.GoogleLogger;

/**
 * One listener whose behaviour is picked by caseId. The target and value types must match that
 * case, or a ClassCastException is thrown.
 */
public final class ListenerDispatcher implements Observer {
  private final int caseId;

  public final Object target;

  public ListenerDispatcher(Object target, int caseId) {
    this.caseId = caseId;
    this.target = target;
  }

  @Override
  public final void onChanged(Object value) {
    switch (this.caseId) {
      case 0: {
        float[] values = (float[]) value;
        VibrationRecorder recorder = (VibrationRecorder) this.target;
        if (recorder.recording) {
          // Only the first value of each sensor event is kept, and only while recording.
          recorder.samples.add(Double.valueOf(values[0]));
        }
        break;
      }
      case 1: {
        EventArgs event = (EventArgs) value;
        Map executors = ((ExecutorRegistry) this.target).executors;
        Map map;
        synchronized (executors) {
          // Copying under the lock lets the executors run outside it. Changes to the registry
          // during dispatch then don't disturb the loop.
          map = new HashMap<>(executors);
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
          ((Executor) entry.getValue()).execute(new TypefaceRunnable(entry, event, 6));
        }
        break;
      }
      case 2: {
        boolean status = (Boolean) value;
        Object target = this.target;
        BaseCheckerActivity activity = (BaseCheckerActivity) target;
        if (activity.matchesDisplayGroup(status)) {
          // Result code 0 is RESULT_CANCELED. The extra must hold a Class, or the cast throws.
          activity.setResult(0);
          Class clazz = (Class) activity.getIntent().getSerializableExtra("sourceActivity");
          Intent intent = new Intent((Context) target, clazz);
          // These are FLAG_ACTIVITY_SINGLE_TOP and FLAG_ACTIVITY_CLEAR_TOP combined, so an
          // existing source activity is reused.
          intent.setFlags(603979776);
          activity.startActivity(intent);
          activity.finish();
          return;
        }
        break;
      }
      case 3:
        ((BatteryHealthCheckerActivity) this.target).messageView.setText((String) value);
        return;
      case 4:
        if ((Boolean) value) {
          BatteryHealthCheckerActivity activity = (BatteryHealthCheckerActivity) this.target;
          activity.getEventBus();
          activity.initialized = false;
          return;
        }
        break;
      case 5:
        ((TextView) this.target).setText((String) value);
        return;
      case 6:
        if ((Boolean) value) {
          Object object = this.target;
          ((BaseCheckerActivity) object).resumeStopwatch();
          AutoFingerprintCheckerActivity activity = (AutoFingerprintCheckerActivity) object;
          activity.sensorController.cancel();
          RunnableDispatcher runnable = new RunnableDispatcher(object, 19);
          // The next step waits 100 ms after the sensor is cancelled.
          activity.handler.postDelayed(runnable, 100L);
          return;
        }
        break;
      case 7:
        ((AutoFingerprintCheckerActivity) this.target).getEventBus();
        return;
      case 8: {
        String str = ((AuthResult) value).errorMessage.toString();
        ((BiometricCheckerActivity) this.target).autoResult = str;
        return;
      }
      case 9: {
        String message = (String) value;
        BluetoothCheckerActivity activity = (BluetoothCheckerActivity) this.target;
        activity.statusView.setText(message);
        // Discovery stops once the result is already "pass".
        if (TextUtils.equals((CharSequence) activity.viewModel.resultLiveData.getValue(), "pass")) {
          activity.scanViewModel.stopDiscovery();
          return;
        }
        break;
      }
      case 10:
        if ((Boolean) value) {
          BluetoothCheckerActivity activity = (BluetoothCheckerActivity) this.target;
          activity.viewModel.finishCheck();
          activity.getEventBus();
          return;
        }
        break;
      case 11:
        ((BluetoothCheckerActivity) this.target).messageView.setText((String) value);
        return;
      case 12: {
        BluetoothViewModel viewModel = (BluetoothViewModel) this.target;
        StringBuilder stringBuilder = viewModel.log;
        String line = (String) value;
        stringBuilder.append(line);
        // An empty line adds no newline. Every call republishes the whole log.
        if (TextUtils.isEmpty(line)) {
          viewModel.devicesLiveData.setValue(stringBuilder.toString());
          return;
        }
        stringBuilder.append('\n');
        MutableLiveData liveValue = viewModel.devicesLiveData;
        liveValue.setValue(stringBuilder.toString());
        return;
      }
      case 13:
        if (!TextUtils.isEmpty((String) value)) {
          ((BluetoothViewModel) this.target).resultLiveData.setValue("pass");
          return;
        }
        break;
      case 14: {
        // Only "fail" shows a message; any other value clears it.
        String message = TextUtils.equals((String) value, "fail") ? "No bluetooth devices found" : "";
        ((BluetoothViewModel) this.target).messageLiveData.setValue(message);
        return;
      }
      case 15: {
        GnssState gnssState = (GnssState) value;
        GpsCheckerActivity activity = (GpsCheckerActivity) this.target;
        // Events are dropped once listening is false; case 17 clears it.
        if (activity.listening) {
          switch (gnssState.state) {
            case 0:
              activity.setCheckResult("fail", "Settings Issue: GPS provider is not enabled");
              return;
            case 1:
              activity.setCheckResult("fail", "Settings Issue: Fail to utilize location service");
              return;
            case 2:
              activity.hintView.setText(R.string.gps_status_searching);
              return;
            case 3:
              // 8 is View.GONE.
              activity.hintView.setVisibility(8);
              return;
            // State 5 does nothing, and state 4 or any unlisted state throws.
            case 5:
              break;
            default:
              throw new AssertionError(AudioTextUtils.concat(gnssState.state, "no this type:"));
          }
        }
        break;
      }
      case 16: {
        String countdown = (String) value;
        GpsCheckerActivity activity = (GpsCheckerActivity) this.target;
        activity.countdownView.setText(countdown);
        // The timer stops early only for a passing status and only while TIMEOUT minus the timer's
        // seconds is above 3.
        if (GpsCheckerActivity.TIMEOUT.minusSeconds(Long.parseLong((String) activity.timer.startTime.getValue())).toSeconds() > 3L
            && TextUtils.equals((CharSequence) activity.gnssViewModel.statusData.getValue(), "pass")) {
          activity.timer.stop();
          return;
        }
        break;
      }
      case 17:
        if ((Boolean) value) {
          Object object = this.target;
          ((BaseCheckerActivity) object).resumeStopwatch();
          GpsCheckerActivity activity = (GpsCheckerActivity) object;
          activity.finished = true;
          // Clearing listening before stopObserving keeps later GNSS events out of case 15.
          activity.listening = false;
          activity.gnssViewModel.stopObserving();
          if (TextUtils.equals((CharSequence) activity.gnssViewModel.statusData.getValue(), "pass")) {
            activity.onPassed();
            return;
          }
          ((GnssState) activity.gnssViewModel.stateData.getValue()).enabled = true;
          String title = activity.getString(R.string.gps_environment_dialog_title);
          String message = activity.getString(R.string.gps_environment_dialog_message);
          View resultView = HardwareUtils.inflateResultView((Activity) object, 2131230979, title, message);
          AlertDialog.Builder builder = new AlertDialog.Builder((Context) object, R.style.AlertDialogTheme);
          builder.setView(resultView);
          builder.setCancelable(false);
          builder.setPositiveButton(R.string.gps_environment_indoor, new DialogButtonClickListener(object, 13));
          builder.setNegativeButton(R.string.gps_environment_outdoor, new DialogButtonClickListener(object, 14));
          builder.setCancelable(false);
          builder.create().show();
          return;
        }
        break;
      case 18: {
        GnssViewModel viewModel = (GnssViewModel) this.target;
        Optional locationOptional = ((GnssState) viewModel.stateData.getValue()).getLocationOptional();
        if (locationOptional.isPresent()) {
          Location location = (Location) locationOptional.get();
          // A latitude or longitude of exactly 0.0 counts as no fix, so points on the equator or
          // prime meridian fail.
          locationOptional = Optional.ofNullable(location.getLatitude() != 0.0 && location.getLongitude() != 0.0);
        }
        // No location counts as false.
        if ((Boolean) locationOptional.orElse(Boolean.FALSE)) {
          viewModel.statusData.setValue("pass");
          return;
        }
        break;
      }
      case 19: {
        Boolean docked = (Boolean) value;
        ((GoogleLogger.Api) ((GoogleLogger.Api) PinCheckerPresenter.logger.atInfo())
            .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/pin/PinCheckerPresenter",
                "onDockStatusChanged", 160, "PinCheckerPresenter.java")).log("onDockStatusChanged: %s", docked);
        PinCheckType type = PinCheckType.DOCK_FUNCTION;
        String status = docked.booleanValue() ? "pass" : "fail";
        ((PinCheckerPresenter) this.target).results.put(type, status);
        return;
      }
      default: {
        ChargingResult battery = (ChargingResult) value;
        ((GoogleLogger.Api) ((GoogleLogger.Api) PinCheckerPresenter.logger.atInfo())
            .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/pin/PinCheckerPresenter",
                "onBatteryChanged", 166, "PinCheckerPresenter.java")).log("onBatteryChanged: %s", battery);
        boolean key = false;
        // Only a dock connection (plug type 8) that is charging or full counts.
        if (Build.VERSION.SDK_INT >= 33 && battery.plugged == 8) {
          int status = battery.status;
          if (status == 2 || status == 5) {
            key = true;
          }
        }
        ((PinCheckerPresenter) this.target).results.put(PinCheckType.CHARGING, key ? "pass" : "fail");
        return;
      }
    }
  }
}
