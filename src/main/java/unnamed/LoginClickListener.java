/*
 * One click listener shared by many screens and dialogs. The caseId given at construction selects
 * the action and also fixes the type the target must have. A mismatched pair throws
 * ClassCastException on click. Cases 0–19 are explicit, and any other id, including negative ones,
 * falls through to the password-visibility toggle.
 */
package unnamed;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import androidx.fragment.app.DialogFragment;

import com.google.android.apps.diagnosticstool.login.FactoryLoginActivity;
import com.google.android.apps.diagnosticstool.login.LoginActivity;
import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.google.android.apps.diagnosticstool.main.touchcalibration.TouchCalibrationActivity;
import com.google.android.apps.diagnosticstool.triagecode.TriageCodesActivity;
import com.google.android.apps.diagnosticstool.R;

public final class LoginClickListener implements View.OnClickListener {
  private final int caseId;
  public final Object target;

  @Override
  public final void onClick(View view) {
    switch (caseId) {
      case 0:
        // The tag "StationSelectionDialog" is the one StationSelectionDialog.selectStation later
        // looks up to dismiss this stage picker.
        new StageSelectionFragment()
          .show(((LoginActivity) this.target).getSupportFragmentManager(), "StationSelectionDialog");
        return;
      case 1: {
        FactoryLoginActivity factoryLoginActivity = (FactoryLoginActivity) target;
        factoryLoginActivity.selectPage(2);
        return;
      }
      // The click is logged before the network check, so the log records it whatever the check
      // finds.
      case 2: {
        LoginActivity loginActivity = ((LoginActivity) target);
        loginActivity.clickLogger.logClick(view);
        loginActivity.checkNetworkConnection();
        return;
      }
      case 3: {
        LoginActivity loginActivity = ((LoginActivity) target);
        loginActivity.switchPages(0);
        return;
      }
      case 4: {
        LoginActivity loginActivity = (LoginActivity) target;
        loginActivity.switchPages(1);
        return;
      }
      case 5: {
        LoginActivity loginActivity = (LoginActivity) target;
        loginActivity.switchPages(2);
        return;
      }
      // Back button of the station dialog: it closes itself and reopens the stage picker.
      case 6:
        ((StationSelectionDialog) target).switchToStationSelection();
        return;

      case 7: {
        DialogFragment baseDialogFragment =
          (DialogFragment) target;
        baseDialogFragment.dismiss();
        return;
      }

      case 8: {
        StageSelectionFragment stageSelectionFragment = (StageSelectionFragment) target;
        stageSelectionFragment.showStagingStage();
        return;
      }
      case 9: {
        StageSelectionFragment stageSelectionFragment = (StageSelectionFragment) target;
        stageSelectionFragment.showAlternateStage();
        return;
      }
      case 10: {
        DialogFragment baseDialogFragment =
          (DialogFragment) target;
        baseDialogFragment.dismiss();
        return;
      }
      // Cases 11 and 12 both raise the isUploading flag before uploadResult runs; 12 also logs the
      // click first.
      case 11: {
        MainActivity mainActivity = (MainActivity) target;
        mainActivity.isUploading.set(true);
        mainActivity.uploadResult();
        return;
      }
      case 12: {
        MainActivity mainActivity = (MainActivity) target;
        mainActivity.uiLogger.logClick(view);
        mainActivity.isUploading.set(true);
        mainActivity.uploadResult();
        return;
      }
      // Cases 13, 14 and 15 behave the same and all open the detail for the ResultDetail target.
      case 13:
        ResultDetailAdapter.openDetail(view, (ResultDetail) target);
        return;
      case 14:
        ResultDetailAdapter.openDetail(view, (ResultDetail) target);
        return;
      case 15:
        ResultDetailAdapter.openDetail(view, (ResultDetail) target);
        return;
      // Marks calibration as running, hides the skip button and changes the checker background,
      // then hands the rest to DispatchRunnable code 12 on the background executor so the UI
      // thread is not blocked.
      case 16: {
        TouchCalibrationActivity touchCalibrationActivity =
          (TouchCalibrationActivity) target;
        touchCalibrationActivity.isCalibrating = true;
        ((BaseCheckerActivity) touchCalibrationActivity)
          .findViewById(R.id.skip_calibration_btn)
          .setVisibility(View.GONE);
        ((BaseCheckerActivity) touchCalibrationActivity)
          .findViewById(R.id.checker_view)
          .setBackgroundResource(2131099716);
        DispatchRunnable dispatchRunnable =
          new DispatchRunnable(touchCalibrationActivity, 12);
        touchCalibrationActivity.backgroundExecutor.execute(dispatchRunnable);
        return;
      }
      case 17:
        ((TriageCodesActivity) target).resetCodes();
        return;
      // The target must be both an EditTextHolder and an InputController. When no EditText is
      // bound, nothing happens. Focus moves to the field only if the clicked view had focus. A
      // null Editable skips the clear, but listeners are still told the input changed.
      case 18: {
        EditTextHolder editTextHolder =
          (EditTextHolder) target;
        InputController inputController =
          (InputController) target;
        if (editTextHolder.editText != null) {
          Editable text = editTextHolder.editText.getText();
          if (view.hasFocus()) {
            editTextHolder.editText.requestFocus();
          }
          if (text != null) {
            text.clear();
          }
          inputController.onInputChanged();
        }
        return;
      }
      case 19:
        ((ClearButtonHolder) target).clear();
        return;
      // Toggles masking of the field: a null transformation shows plain text, and the password
      // transformation hides it. Changing the transformation can move the cursor, so the saved
      // selection end is put back. A value of -1, meaning no selection, is left alone.
      default: {
        PasswordToggleHolder passwordToggleHolder =
          (PasswordToggleHolder) target;
        InputController inputController =
          (InputController) target;
        if (passwordToggleHolder.editText != null) {
          int selectionEnd = passwordToggleHolder.editText.getSelectionEnd();
          if (passwordToggleHolder.isPasswordVisible()) {
            passwordToggleHolder.editText.setTransformationMethod(
              /* method= */ null);
          } else {
            passwordToggleHolder.editText.setTransformationMethod(
              PasswordTransformationMethod.getInstance());
          }
          if (selectionEnd >= 0) {
            passwordToggleHolder.editText.setSelection(selectionEnd);
          }
          inputController.onInputChanged();
        }
        return;
      }
    }
  }

  public LoginClickListener(Object obj, int id) {
    this.target = obj;
    this.caseId = id;
  }
}
