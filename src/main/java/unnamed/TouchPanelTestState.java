/*
 * Holds the touch panel test's stage and result strings and drives the host activity:
 * startNextPhase sets stage 2, startCheck stage 3 and showRetryDialog stage 4, and only in stage 4
 * does onResult turn an automatic result into pass, fail or warning. finishPass resets the stage
 * to 1 and ends the test through the activity, keeping any earlier fail status.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.touchpanel.TouchPanelCheckerActivity;

import java.util.Objects;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.apps.diagnosticstool.R;

/**
 * State object for touch panel tests.
 *
 * <p>Maintains state of the test such as if the test can be retried.
 */
public final class TouchPanelTestState {
  public final boolean supportsRetry = true;
  public final TouchPanelCheckerActivity activity;
  public boolean canRetry = true;
  public final ResultTracker resultTracker;
  public final LifecycleOwner testRunner;
  public int stage;
  public int pendingStatus;
  public String status;
  public String resultCode;
  public String resultMessage;

  public TouchPanelTestState(
      ResultTracker resultTracker, LifecycleOwner testRunner, TouchPanelCheckerActivity activity) {
    this.activity = activity;
    this.resultTracker = resultTracker;
    this.testRunner = testRunner;
    stage = 1;
    this.status = "not_ready";
    this.resultCode = "not_ready";
    this.resultMessage = "";
  }

  public final void finishPass() {
    stage = 1;
    // A recorded fail is kept; any other status, including the initial not_ready, becomes pass.
    if (!Objects.equals(status, "fail")) {
      status = "pass";
    }
    activity.finishTest();
  }

  public final void onResult(int result, String message) {
    // Results in stages 1 to 3, or in an unknown stage, are ignored.
    switch (stage) {
      case 1:
      case 2:
      case 3:
        break;
      case 4:
        {
          // resultCode records the automatic outcome; both codes 1 and 2 still end through
          // finishPass, which sets status by its own rule.
          if (result == 1) {
            resultCode = "pass";
            resultMessage = ApiStatusCode.API_COMPLETE_SUCCESS.name();
            finishPass();
          } else if (result == 2) {
            resultCode = "fail";
            resultMessage = ApiStatusCode.API_COMPLETE_FAILURE.name();
            finishPass();
          } else {
            resultCode = "warning";
            // Any other code is mapped by ApiStatusCode.fromNumber and tagged with the trigger
            // name; the test is not ended here, only the warning dialog is shown.
            ApiStatusCode api = ApiStatusCode.fromNumber(result);
            resultMessage = api.name() + ";AUTO_SINGLE_TOUCH_TRIGGER_SINGLE_TOUCH_TEST";
            TouchPanelCheckerActivity activity = this.activity;
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
            builder.setMessage(R.string.touch_auto_warning_text);
            builder.setPositiveButton(R.string.controls_touchpanel_continue,
                new DialogButtonClickListener(activity, 20));
            builder.applyCommonOptions();
            builder.create().show();
          }
          // Every stage-4 result gets the caller's message appended: code 1 with message x gives
          // API_COMPLETE_SUCCESS;x.
          resultMessage = resultMessage + ";" + message;
          break;
        }
      default:
        break;
    }
  }

  public final void showRetryDialog() {
    // Set before the dialog, so results reaching onResult from now on are handled.
    stage = 4;
    TouchPanelCheckerActivity activity = this.activity;
    activity.contentView = new TouchPanelContentView(activity);
    activity.setContentView(activity.contentView);
    int currentStage = activity.testState.stage;
    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
    builder.setMessage(R.string.touch_weak_auto_verify_retry);
    builder.applyRetryOptions();
    builder.setPositiveButton(R.string.controls_touchpanel_retry, new ResultDialogClickListener(activity, currentStage));
    builder.applyCommonOptions();
    builder.create().show();
  }

  public final void startCheck() {
    stage = 3;
    activity.showCheckPhase();
  }

  public final void startNextPhase() {
    stage = 2;
    activity.showNextPhase();
  }

  public final boolean isHybridEnabled() {
    // Requires the hybrid flag, not FT mode, and canRetry; isWaitingHybrid additionally needs
    // stage 2.
    return FeatureFlags.isFlagEnabled("enable_hybrid_touch_panel_test")
        && !FeatureFlags.isFtMode()
        && canRetry;
  }

  public final boolean isWaitingHybrid() {
    return isHybridEnabled() && stage == 2;
  }
}
