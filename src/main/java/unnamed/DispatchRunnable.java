package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.apps.diagnosticstool.checker.wifi.WiFiCheckerActivity;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.bluetooth.BluetoothHiddenChecker;
import com.google.android.apps.diagnosticstool.login.EndUserLoginActivity;
import com.google.android.apps.diagnosticstool.login.FactoryLoginActivity;
import com.google.android.apps.diagnosticstool.login.LoginActivity;
import com.google.android.apps.diagnosticstool.login.barcode.BarcodeScanActivity;
import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.google.android.apps.diagnosticstool.main.touchcalibration.TouchCalibrationActivity;

import java.util.Objects;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.collect.ImmutableList;
import com.google.android.apps.diagnosticstool.R;

/**
 * Runs one of many actions on `target`, chosen by the action code. `target` must be of the type
 * that action casts to, or a ClassCastException is thrown. Code 20 and any unlisted code fall
 * through to `default`.
 */
public final class DispatchRunnable implements Runnable {

  @Override
  public void run() {
    switch (action) {
      // Posted to the main thread by action 3, so `onPostExecute` always runs on the main looper.
      case 0:
        ((BackgroundTask) this.target).onPostExecute();
        return;
      case 1:
        {
          WiFiCheckerActivity t = (WiFiCheckerActivity) this.target;
          // The `started` flag makes this run at most once per activity, and only when scanning is
          // supported.
          if (t.scanSupport.isSupported() && !t.started) {
            t.started = true;
            t.progressView.setVisibility(View.VISIBLE);
            t.resultView.setVisibility(View.VISIBLE);
            t.scanner.start();
            t.timerViewModel =
                (CaptureTimerViewModel)
                    new ViewModelProvider(
                            t,
                            new CaptureViewModelFactory(
                                t.getApplication(), WiFiCheckerActivity.timerKind, 0))
                        .get(CaptureTimerViewModel.class);
            t.timerViewModel.timeLabel.observe(t, new DispatchObserver(t, 12));
            t.timerViewModel.finished.observe(t, new DispatchObserver(t, 13));
            t.timerViewModel.start();
          }
          return;
        }
      // The task body, submitted by `BackgroundTask.execute` to the single background executor.
      case 2:
        ((BackgroundTask) this.target).doInBackground();
        return;
      case 3:
        // Runs when the future completes and only hands off to the main thread; action 0 does the
        // actual callback.
        BackgroundTask.mainHandler.post(new DispatchRunnable(this.target, /* action= */ 0));
        return;
      case 4:
        {
          // Resets the builder to the default fields, with both bounds and the threshold set to
          // zero.
          ImmutableList defaultFields = BatteryHealthFieldOperation.DEFAULT_FIELDS;
          HealthCriteriaBuilder builder = (HealthCriteriaBuilder) this.target;
          builder.setFields(defaultFields);
          builder.setLowerBound(0);
          builder.setUpperBound(0);
          builder.setThreshold(0);
          return;
        }
      case 5:
        BluetoothHiddenChecker.runDeferredAction((BluetoothHiddenChecker) this.target);
        return;
      case 6:
        {
          BaseLoginActivity t = (BaseLoginActivity) this.target;
          t.setLoadingVisible(false);
          t.showErrorDialog(t.getString(R.string.login_error_message));
          return;
        }
      case 7:
        FeatureFlags.recordEvent("end_user_triage");
        EndUserLoginActivity endUserLoginActivity = (EndUserLoginActivity) this.target;
        Intent intent = new Intent(endUserLoginActivity, MainActivity.class);
        // All three extras are the same fixed text for end users. `finish` removes the login
        // screen from the back stack.
        intent.putExtra("loginId", "End User");
        intent.putExtra("loginImei", "End User");
        intent.putExtra("loginSerialNumber", "End User");
        endUserLoginActivity.startActivity(intent);
        endUserLoginActivity.finish();
        return;
      case 8:
        {
          FactoryLoginActivity factoryLoginActivity = (FactoryLoginActivity) this.target;
          String id = factoryLoginActivity.idInput.editText.getText().toString();
          String serial = "";
          if (factoryLoginActivity.imeiOption.isManual()) {
            serial = factoryLoginActivity.readImei();
          } else {
            serial = factoryLoginActivity.serialInput.editText.getText().toString();
          }
          // Stays -1 without a validator. A result of 2 makes the entered value the IMEI, 3 makes
          // it the serial number, and anything else gives "unknown".
          int passwordType = -1;
          if (factoryLoginActivity.validator.isPresent()) {
            passwordType =
                ((LoginValidator) factoryLoginActivity.validator.get()).validate(serial);
          }
          intent = new Intent(factoryLoginActivity, MainActivity.class);
          intent.putExtra("loginId", id);
          // A value already held by `imeiOption` takes precedence over the entered text.
          intent.putExtra(
              "loginImei",
              factoryLoginActivity.imeiOption.hasImei()
                  ? factoryLoginActivity.imeiOption.imeiValue
                  : passwordType == 2 ? serial : "unknown");
          intent.putExtra(
              "loginSerialNumber",
              factoryLoginActivity.imeiOption.hasSerial()
                  ? factoryLoginActivity.imeiOption.serialValue
                  : passwordType == 3 ? serial : "unknown");
          factoryLoginActivity.startActivity(intent);
          factoryLoginActivity.finish();
          return;
        }
      case 9:
        {
          // `setPackage` limits delivery of this broadcast to that one package. It is sent before
          // MainActivity starts.
          Intent loginSuccessIntent =
              new Intent()
                  .setAction("com.google.android.apps.diagnosticstool.intent.action.LOGIN_SUCCESS")
                  .setPackage("com.google.android.repairmode");
          LoginActivity loginActivity = (LoginActivity) this.target;
          loginActivity.sendBroadcast(loginSuccessIntent);
          String loginId = loginActivity.idInput.editText.getText().toString();
          String id = "";
          if (loginActivity.imeiOption.isManual()) {
            id = loginActivity.readImei();
          } else {
            id = loginActivity.serialInput.editText.getText().toString();
          }
          int pwd = -1;
          if (loginActivity.validator.isPresent()) {
            pwd = ((LoginValidator) loginActivity.validator.get()).validate(id);
          }
          // Same IMEI and serial mapping as action 8.
          Intent intps =
              new Intent(loginActivity, MainActivity.class)
                  .putExtra("loginId", loginId)
                  .putExtra(
                      "loginImei",
                      loginActivity.imeiOption.hasImei()
                          ? loginActivity.imeiOption.imeiValue
                          : pwd == 2 ? id : "unknown")
                  .putExtra(
                      "loginSerialNumber",
                      loginActivity.imeiOption.hasSerial()
                          ? loginActivity.imeiOption.serialValue
                          : pwd == 3 ? id : "unknown");
          loginActivity.startActivity(intps);
          loginActivity.finish();
          return;
        }
      case 10:
        {
          BarcodeScanActivity bscActivity = (BarcodeScanActivity) this.target;
          Snackbar scanDialog = bscActivity.scanDialog;
          if (scanDialog != null) {
            boolean shown;
            // The lookup is done under the manager's lock so the shown-or-queued check is
            // consistent.
            shown = scanDialog.isShownOrQueued();
            // The dialog is already showing or queued.
            if (shown) {
              return;
            }
          }
          // A new dialog replaces the old reference only when none is shown or queued, or none
          // existed.
          bscActivity.scanDialog =
              drk.m(bscActivity.context, bscActivity.getString(R.string.detect_qr));
          bscActivity.scanDialog.show();
          return;
        }
      case 11:
        ((MainActivity) this.target).startCheck();
        return;
      case 12:
        {
          MainActivity mainActivity = (MainActivity) this.target;
          // The outer display state is refreshed only while a check is running and the feature
          // flag is on.
          if (mainActivity.running && FeatureFlags.isEnabled("support_foldable_device")) {
            FoldableDeviceState state =
                ((OuterDisplayStateProvider) mainActivity.getApplicationContext())
                    .getOuterDisplayState();
            state.update();
          }
          if (mainActivity.exitRequested) {
            mainActivity.finish();
          }
          // Cleared after the optional `finish`, so the next run starts from a stopped state.
          mainActivity.running = false;
          return;
        }
      case 13:
        ((MainActivity) this.target).startUploadResult();
        return;
      case 14:
        ((MainActivity) this.target).running = false;
        ((MainActivity) this.target).exitRequested = false;
        return;
      case 15:
        ((MainActivity) this.target).inForeground.set(false);
        ((MainActivity) this.target).startUploadResult();
        return;
      case 16:
        {
          TouchCalibrationActivity tca = (TouchCalibrationActivity) this.target;
          // The lookbehind split keeps the hyphen: "abc-def" gives "abc-". A name without a hyphen
          // stays whole.
          String testType = tca.calibrationName.split("(?<=-)")[0];
          tca.results.forEach(new CalibrationResultConsumer(tca, testType, 1));
          // Any result other than "fail", including null, is reported as "pass".
          if (!Objects.equals(tca.calibrationResult, "fail")) {
            tca.calibrationResult = "pass";
          }
          tca.finishCalibration();
          String title = tca.getString(R.string.calibration_result_title);
          String message =
              tca.getString(R.string.calibration_result_content, tca.calibrationResult);
          View graphicalContent =
              DialogViewFactory.create(tca, R.layout.touch_calibration_result, title, message);
          MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(tca, R.style.Fullscreen);
          builder.setView(graphicalContent);
          builder.setCancelable(false);
          builder.setPositiveButton(android.R.string.ok, new DialogButtonListener((Activity) tca, 14));
          builder.create().show();
          return;
        }
      case 17:
        {
          Integer calibrationTestTaskButton = 4;
          // Last step, stored under key 4. The result dialog (action 16) follows 1000 ms later.
          String taskResult = BackgroundTouchUtil.calibrate("0");
          TouchCalibrationActivity tca = (TouchCalibrationActivity) this.target;
          tca.results.put(calibrationTestTaskButton, taskResult);
          Handler delayHandler = new Handler(Looper.getMainLooper());
          delayHandler.postDelayed(
              new DispatchRunnable((TouchCalibrationActivity) this.target, /* action= */ 16), /* delayMillis= */ 1000);
          return;
        }
      case 18:
        {
          Integer calibrationTestTaskLine = 3;
          // Stored under key 3. Action 17 follows 1000 ms later.
          String taskResult = BackgroundTouchUtil.calibrate("103");
          TouchCalibrationActivity tca = (TouchCalibrationActivity) this.target;
          tca.results.put(calibrationTestTaskLine, taskResult);
          Handler delayHandler = new Handler(Looper.getMainLooper());
          delayHandler.postDelayed(
              new DispatchRunnable((TouchCalibrationActivity) this.target, /* action= */ 17),
              /* delayMillis= */ 1000);
          return;
        }
      case 19:
        {
          // First calibration step. The chain runs 19, then 20 after 1000 ms, then 18 after 5000
          // ms, then 17 after 1000 ms, then 16 after 1000 ms.
          TouchCalibrationActivity tca = (TouchCalibrationActivity) this.target;
          // The name is reset before results are collected, because action 16 derives `testType`
          // from it.
          tca.calibrationName = CalibrationConfig.DEFAULT.name;
          Integer calibrationTestTaskLargePointVertical = 1;
          String taskResult = BackgroundTouchUtil.calibrate("101");
          tca.results.put(calibrationTestTaskLargePointVertical, taskResult);
          Handler delayHandler = new Handler(Looper.getMainLooper());
          delayHandler.postDelayed(
              new DispatchRunnable((TouchCalibrationActivity) this.target, /* action= */ 20),
              /* delayMillis= */ 1000);
          return;
        }
      default:
        {
          // Reached for action 20. This step waits 5000 ms, longer than the others, before action
          // 18.
          Integer calibrationTestTaskLargePointHorizontal = 2;
          String taskResult = BackgroundTouchUtil.calibrate("102");
          TouchCalibrationActivity tca = (TouchCalibrationActivity) this.target;
          tca.results.put(calibrationTestTaskLargePointHorizontal, taskResult);
          Handler delayHandler = new Handler(Looper.getMainLooper());
          delayHandler.postDelayed(
              new DispatchRunnable((TouchCalibrationActivity) this.target, /* action= */ 18),
              /* delayMillis= */ 5000);
          return;
        }
    }
  }

  private final int action;
  public final Object target;

  public DispatchRunnable(Object target, int action) {
    this.action = action;
    this.target = target;
  }
}
