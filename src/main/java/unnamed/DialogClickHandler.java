/*
 * Dispatches a dialog button press to one of many screen actions. The mode number fixed at
 * construction picks the action, and the target object is what it acts on. Each mode casts the
 * target to the type it expects, so pairing a mode with the wrong object fails with
 * ClassCastException on click. Many modes dismiss the dialog and then finish, record or exit a
 * check. Others open a system settings page, post delayed work or run a callback without
 * dismissing.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.apps.diagnosticstool.chambertest.CalibrationMainActivity;
import com.google.android.apps.diagnosticstool.checker.display.DisplayImageActivity;
import com.google.android.apps.diagnosticstool.checker.sim.SimCheckerActivity;
import com.google.android.apps.diagnosticstool.R;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
  /**
   * This selects the branch in onClick, and with it the type the target is cast to.
   */
  private final int mode;
  public final Object target;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (mode) {
      case 0:
        ((CalibrationMainActivity) target).restartCalibration();
        dialog.dismiss();
        break;
      case 1:
        throw new UnsupportedOperationException("DialogClickHandler kind 1: library-internal, see DialogClickHandlerInternals");
      case 2:
        dialog.dismiss();
        ((PermissionActivity) target).finishCheck();
        break;
      case 3:
        PermissionActivity activity = (PermissionActivity) target;
        // Records a fail whose text is the validation error message filled with the activity's own
        // message resource, then dismisses the dialog and exits the check.
        activity.recordResult("fail", activity.getResources().getString(R.string.validation_error_message, activity.getString(activity.messageId)));
        dialog.dismiss();
        activity.exitCheck();
        break;
      case 4:
        dialog.dismiss();
        PermissionActivity activity2 = (PermissionActivity) target;
        // The flag is raised before the security settings screen is started, so it is already true
        // when the activity loses focus.
        activity2.settingsOpened = true;
        activity2.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
        break;
      case 5:
        dialog.dismiss();
        ((PermissionActivity) target).finishCheck();
        break;
      case 6:
        dialog.dismiss();
        ((PermissionActivity) target).exitCheck();
        break;
      case 7:
        throw new UnsupportedOperationException("DialogClickHandler kind 7: nothing in the tree creates it, see DialogClickHandlerSpare");
      case 8:
        ((Activity) target).finish();
        break;
      case 9:
        ((android.app.Activity) target).finish();
        break;
      case 10:
        // Pass here and fail in mode 11 both return RESULT_OK. The outcome travels only in the
        // diagnosticResult extra, so the caller must read that extra, not the result code.
        Intent intent = new Intent().putExtra("diagnosticResult", "pass");
        DisplayImageActivity activity3 = (DisplayImageActivity) target;
        activity3.setResult(Activity.RESULT_OK, intent);
        dialog.dismiss();
        activity3.finish();
        break;
      case 11:
        Intent intent2 = new Intent().putExtra("diagnosticResult", "fail");
        DisplayImageActivity activity4 = (DisplayImageActivity) target;
        activity4.setResult(Activity.RESULT_OK, intent2);
        dialog.dismiss();
        activity4.finish();
        break;
      case 12:
        dialog.dismiss();
        Object obj2 = target;
        // The dialog closes at once. ActionRunnable kind 8 then runs on the activity's handler
        // after 1000 ms instead of right away.
        ActionRunnable runnable = new ActionRunnable(obj2, 8);
        ((DisplayImageActivity) obj2).handler.postDelayed(runnable, 1000L);
        break;
      case 13:
        Intent intent3 = new Intent("android.settings.NFC_SETTINGS");
        ((BaseCheckerActivity) target).startActivityForResult(intent3, 1);
        break;
      case 14:
        SimCheckerActivity activity5 = (SimCheckerActivity) target;
        ((SimCheckerPresenter) activity5.presenter).result = "pass";
        dialog.dismiss();
        activity5.finishCheck();
        break;
      case 15:
        SimCheckerActivity activity6 = (SimCheckerActivity) target;
        ((SimCheckerPresenter) activity6.presenter).result = "fail";
        dialog.dismiss();
        activity6.finishCheck();
        break;
      case 16:
        ((NetworkStatusChecker) target).callback.run();
        break;
      case 17:
        ((CallbackBase) target).onResult("pass");
        dialog.dismiss();
        break;
      case 18:
        ((CallbackBase) target).onResult("fail");
        dialog.dismiss();
        break;
      case 19:
        ((InfoDialogFragment) target).callback.launch(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
        break;
      default:
        throw new UnsupportedOperationException("DialogClickHandler default kind: nothing in the tree creates it, see DialogClickHandlerSpare");
    }
  }

  public DialogClickHandler(Object obj, int mode) {
    this.mode = mode;
    this.target = obj;
  }
}
