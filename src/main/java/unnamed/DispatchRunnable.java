/*
 * One Runnable type carries a target object and an action number; run() casts the target to the
 * type that action expects and performs one step. Actions 2 and 3 form BackgroundTask's chain: 2
 * runs doInBackground on the executor, and 3, attached as the future's completion listener, posts
 * action 0 to the main handler, which calls onPostExecute. The other actions start a Wi-Fi check,
 * finish a login, or update main-screen state. If a target of the wrong type is paired with an
 * action, the cast throws ClassCastException.
 */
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

public final class DispatchRunnable implements Runnable {

  @Override
  public void run() {
    // The action is fixed when the object is built, so whoever creates it chooses both the branch
    // and the type the target must have.
    switch (action) {
      case 0:
        ((BackgroundTask) this.target).onPostExecute();
        return;
      case 1:
        {
          WiFiCheckerActivity t = (WiFiCheckerActivity) this.target;
          // isRunning keeps a second start out while a run is active, and a run starts only while
          // the network is available (otherwise the checker's dialog calls this again later).
          if (t.scanSupport.isSupported() && !t.isRunning) {
            // The flag is set before anything starts, so a repeated request during this run fails
            // the check above.
            t.isRunning = true;
            t.progressView.setVisibility(View.VISIBLE);
            t.resultView.setVisibility(View.VISIBLE);
            t.viewModel.startCheck();
            // ViewModelProvider returns the model this activity already holds for that class, so a
            // later start reuses the same timer model rather than creating a new one.
            t.scanner =
                (CaptureTimerViewModel)
                    new ViewModelProvider(
                            t,
                            new CaptureViewModelFactory(
                                t.getApplication(), WiFiCheckerActivity.timerKind, 0))
                        .get(CaptureTimerViewModel.class);
            // Removing the earlier observers first stops a repeated start from adding a second
            // pair to the same LiveData, which would deliver each update twice.
            t.scanner.timeLabel.removeObservers(t);
            t.scanner.finished.removeObservers(t);
            t.scanner.timeLabel.observe(t, new DispatchObserver(t, 12));
            t.scanner.finished.observe(t, new DispatchObserver(t, 13));
            t.scanner.start();
          }
          return;
        }
      case 2:
        ((BackgroundTask) this.target).doInBackground();
        return;
      case 3:
        // This runs as the future's listener, so it fires whenever the future completes: after
        // doInBackground returns, after it throws, or after a cancel. It moves to the main looper
        // before onPostExecute is called.
        BackgroundTask.mainHandler.post(new DispatchRunnable(this.target, /* action= */ 0));
        return;
      case 4:
        {
          // Resets the builder to the default field list, with lower bound, upper bound and
          // threshold all set to 0.
          ImmutableList defaultFields = BatteryHealthFieldOperation.DEFAULT_FIELDS;
          HealthCriteriaBuilder builder = (HealthCriteriaBuilder) this.target;
          builder.setFields(defaultFields);
          builder.setLowerBound(0);
          builder.setUpperBound(0);
          builder.setThreshold(0);
          return;
        }
      case 5:
        throw new UnsupportedOperationException("DispatchRunnable kind 5: nothing in the tree creates it; see DispatchRunnableSpare");
      case 6:
        {
          BaseLoginActivity t = (BaseLoginActivity) this.target;
          // The loading indicator is hidden before the error dialog is shown.
          t.setLoadingVisible(false);
          t.showErrorDialog(t.getString(R.string.login_error_message));
          return;
        }
      case 7:
        // The end-user path fills all three extras with the same placeholder, then finishes this
        // activity.
        FeatureFlags.recordEvent("end_user_triage");
        EndUserLoginActivity endUserLoginActivity = (EndUserLoginActivity) this.target;
        Intent intent = new Intent(endUserLoginActivity, MainActivity.class);
        intent.putExtra("loginId", "End User");
        intent.putExtra("loginImei", "End User");
        intent.putExtra("loginSerialNumber", "End User");
        endUserLoginActivity.startActivity(intent);
        endUserLoginActivity.finish();
        return;
      case 8:
        {
          FactoryLoginActivity factoryLoginActivity = (FactoryLoginActivity) this.target;
          String id = factoryLoginActivity.idInput.getEditText().getText().toString();
          String serial = "";
          // In manual mode the identifier comes from readImei; otherwise it comes from the serial
          // field.
          if (factoryLoginActivity.imeiOption.isManual()) {
            serial = factoryLoginActivity.readImei();
          } else {
            serial = factoryLoginActivity.serialInput.getEditText().getText().toString();
          }
          // The value stays -1 when no validator is present, and -1 matches neither 2 nor 3. Each
          // extra then uses the value stored in imeiOption if it has one, and "unknown" if not.
          int passwordType = -1;
          if (factoryLoginActivity.validator.isPresent()) {
            passwordType =
                ((LoginValidator) factoryLoginActivity.validator.get()).validate(serial);
          }
          intent = new Intent(factoryLoginActivity, MainActivity.class);
          intent.putExtra("loginId", id);
          // Example: with no stored IMEI, a validate result of 2 makes loginImei the entered
          // value, while loginSerialNumber is then the stored serial or "unknown".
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
          // setPackage limits this broadcast to one package; it is sent before the handoff to
          // MainActivity.
          Intent loginSuccessIntent =
              new Intent()
                  .setAction("com.google.android.apps.diagnosticstool.intent.action.LOGIN_SUCCESS")
                  .setPackage("com.google.android.repairmode");
          LoginActivity loginActivity = (LoginActivity) this.target;
          loginActivity.sendBroadcast(loginSuccessIntent);
          String loginId = loginActivity.idInput.getEditText().getText().toString();
          String id = "";
          if (loginActivity.imeiOption.isManual()) {
            id = loginActivity.readImei();
          } else {
            id = loginActivity.serialInput.getEditText().getText().toString();
          }
          // The identifier and extras follow the same rules as action 8.
          int pwd = -1;
          if (loginActivity.validator.isPresent()) {
            pwd = ((LoginValidator) loginActivity.validator.get()).validate(id);
          }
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
          // When a snackbar is already showing or queued, no second one is made.
          if (scanDialog != null) {
            boolean shown;
            shown = scanDialog.isShownOrQueued();
            // The dialog is already showing or queued.
            if (shown) {
              return;
            }
          }
          // The new snackbar is stored in the field so the check above can see it on the next
          // call.
          bscActivity.scanDialog =
              Snackbar.make(bscActivity.findViewById(android.R.id.content), bscActivity.getString(R.string.detect_qr), Snackbar.LENGTH_SHORT);
          bscActivity.scanDialog.show();
          return;
        }
      case 11:
        ((MainActivity) this.target).startCheck();
        return;
      case 12:
        {
          MainActivity mainActivity = (MainActivity) this.target;
          // The outer display state is refreshed only when a run is marked as running and the
          // feature flag is enabled.
          if (mainActivity.running && FeatureFlags.isEnabled("support_foldable_device")) {
            OuterDisplayState state =
                ((OuterDisplayStateProvider) mainActivity.getApplicationContext())
                    .getOuterDisplayState();
            state.update();
          }
          // When an exit was requested, the activity finishes here; running is cleared in either
          // case.
          if (mainActivity.exitRequested) {
            mainActivity.finish();
          }
          mainActivity.running = false;
          return;
        }
      case 13:
        ((MainActivity) this.target).startUploadResult();
        return;
      // Clears both flags without finishing the activity.
      case 14:
        ((MainActivity) this.target).running = false;
        ((MainActivity) this.target).exitRequested = false;
        return;
      case 15:
        ((MainActivity) this.target).inForeground.set(false);
        ((MainActivity) this.target).startUploadResult();
        return;
      case 16:
        throw new UnsupportedOperationException("DispatchRunnable kind 16: only the touch calibration chain that ClickHandler kind 3 starts makes it, and nothing creates ClickHandler kind 3; see DispatchRunnableSpare");
      case 17:
        throw new UnsupportedOperationException("DispatchRunnable kind 17: only the touch calibration chain that ClickHandler kind 3 starts makes it, and nothing creates ClickHandler kind 3; see DispatchRunnableSpare");
      case 18:
        throw new UnsupportedOperationException("DispatchRunnable kind 18: only the touch calibration chain that ClickHandler kind 3 starts makes it, and nothing creates ClickHandler kind 3; see DispatchRunnableSpare");
      case 19:
        throw new UnsupportedOperationException("DispatchRunnable kind 19: only ClickHandler kind 3, which nothing creates, makes it; see DispatchRunnableSpare");
      default:
        throw new UnsupportedOperationException("DispatchRunnable default kind (20): only the touch calibration chain that ClickHandler kind 3 starts makes it, and nothing creates ClickHandler kind 3; see DispatchRunnableSpare");
    }
  }

  private final int action;
  public final Object target;

  public DispatchRunnable(Object target, int action) {
    this.action = action;
    this.target = target;
  }
}
