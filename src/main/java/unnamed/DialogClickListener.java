/*
 * A single dialog click listener whose action is chosen by an integer kind fixed at construction.
 * target is cast to a different type for each kind. Kinds 0, 2 and 3 report a verdict to a
 * DialogAction and dismiss the dialog. Kinds 6, 7, 10, 11, 12 and 16 open a system settings screen
 * for the owning activity. Kind 8 opens Wi-Fi settings from a fragment, and kind 9 sets a flag on
 * a login activity. Any kind with no case, such as 20 or a negative value, finishes a
 * TouchCalibrationActivity.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.R;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.diagnosticstool.hiddencheck.checker.other.SimHiddenChecker;
import com.google.android.apps.diagnosticstool.login.FactoryLoginActivity;
import com.google.android.apps.diagnosticstool.login.LoginActivity;
import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.google.android.apps.diagnosticstool.main.touchcalibration.TouchCalibrationActivity;

import java.util.Optional;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick. It must agree with the runtime type of target, or the cast in
     * that branch throws ClassCastException.
     */
    private final int switching_field;
    public final Object target;

    /**
     * Overload that takes the target typed as BaseDiagnosticsActivity. It stores the same two
     * fields as the other constructor.
     */
    public DialogClickListener(BaseDiagnosticsActivity baseDiagnosticsActivity, int i, byte[] bArr) {
        this.switching_field = i;
        this.target = baseDiagnosticsActivity;
    }

    public DialogClickListener(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        boolean isAnyStage;
        // Each branch casts target to the type its kind expects. The which argument passed to
        // onClick is not consulted.
        switch (this.switching_field) {
            // Cases 0, 2 and 3 differ only in the verdict string they report ("pass", "fail" or
            // "not_ready"). Each one then dismisses the dialog.
            case 0:
                String dialogTag = ResultPromptDialog.TAG;
                ((DialogAction) this.target).report("pass");
                dialogInterface.dismiss();
                return;
            // Runs the checker's change callback and leaves the dialog open.
            case 1:
                ((NetworkConnectivityChecker) this.target).onChange.run();
                return;
            case 2:
                String dialogTag2 = ResultPromptDialog.TAG;
                ((DialogAction) this.target).report("fail");
                dialogInterface.dismiss();
                return;
            case 3:
                String dialogTag3 = ResultPromptDialog.TAG;
                ((DialogAction) this.target).report("not_ready");
                dialogInterface.dismiss();
                return;
            case 4:
                // A listener built with kind 4, 5, 13, 14, 15, 17, 18 or 19 throws
                // UnsupportedOperationException on click, so it must not be attached to a dialog.
                throw new UnsupportedOperationException("DialogClickListener kind 4: nothing in the tree creates it, see DialogClickListenerSpare");
            case 5:
                throw new UnsupportedOperationException("DialogClickListener kind 5: nothing in the tree creates it, see DialogClickListenerSpare");
            case 6:
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                FactoryLoginActivity factoryLoginActivity = (FactoryLoginActivity) this.target;
                // Uri.fromParts builds a package:<name> URI, which tells the app details screen
                // which app to show. Request code 100 identifies the return in the activity's
                // onActivityResult.
                intent.setData(Uri.fromParts("package", factoryLoginActivity.getPackageName(), null));
                factoryLoginActivity.startActivityForResult(intent, 100);
                // cancel rather than dismiss, so any cancel listener on the dialog also runs.
                dialogInterface.cancel();
                return;
            case 7:
                Intent intent2 = new Intent();
                intent2.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                LoginActivity loginActivity = (LoginActivity) this.target;
                intent2.setData(Uri.fromParts("package", loginActivity.getPackageName(), null));
                loginActivity.startActivityForResult(intent2, 100);
                dialogInterface.cancel();
                return;
            case 8:
                Intent intent3 = new Intent("android.settings.WIFI_SETTINGS");
                Object obj = this.target;
                // A fragment with no host is not attached, and clicking then throws
                // IllegalStateException.
                // Fragment.startActivity (its inlined body is in DialogClickListenerInternals).
                ((androidx.fragment.app.Fragment) obj).startActivity(intent3);
                return;
            case 9:
                // If the dialog has no listener, the click does nothing. Otherwise the listener's
                // owner must be a BaseLoginActivity.
                PlaybackListener checkerOwner = ((MobileConnectionRemindDialog) this.target).listener;
                if (checkerOwner != null) {
                    ((BaseLoginActivity) checkerOwner.owner).mobileWarningShown = true;
                    return;
                }
                return;
            case 10:
                Intent intent4 = new Intent();
                intent4.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                BaseDiagnosticsActivity baseDiagnosticsActivity = (BaseDiagnosticsActivity) this.target;
                intent4.setData(Uri.fromParts("package", baseDiagnosticsActivity.getPackageName(), null));
                // Goes through the activity's result launcher rather than startActivityForResult,
                // so the result arrives at that launcher's callback.
                baseDiagnosticsActivity.notificationLauncher.launch(intent4);
                dialogInterface.cancel();
                return;
            case 11:
                // Cases 11 and 12 launch through their own launchers and do not close the dialog
                // themselves.
                Intent intent5 = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
                BaseDiagnosticsActivity baseDiagnosticsActivity2 = (BaseDiagnosticsActivity) this.target;
                baseDiagnosticsActivity2.settingsLauncher.launch(intent5);
                return;
            case 12:
                Intent intent6 = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                BaseDiagnosticsActivity baseDiagnosticsActivity3 = (BaseDiagnosticsActivity) this.target;
                baseDiagnosticsActivity3.overlayLauncher.launch(intent6);
                return;
            case 13:
                throw new UnsupportedOperationException("DialogClickListener kind 13: nothing in the tree creates it, see DialogClickListenerSpare");
            case 14:
                throw new UnsupportedOperationException("DialogClickListener kind 14: nothing in the tree creates it, see DialogClickListenerSpare");
            case 15:
                throw new UnsupportedOperationException("DialogClickListener kind 15: nothing in the tree creates it, see DialogClickListenerSpare");
            case 16:
                MainActivity mainActivity2 = (MainActivity) this.target;
                // Builds a package:<name> URI for the write-settings screen. Request code 300
                // marks the return in MainActivity.
                Uri parse = Uri.parse("package:".concat(String.valueOf(mainActivity2.getPackageName())));
                Intent intent7 = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", parse);
                mainActivity2.startActivityForResult(intent7, 300, null);
                return;
            case 17:
                throw new UnsupportedOperationException("DialogClickListener kind 17: nothing in the tree creates it, see DialogClickListenerSpare");
            case 18:
                throw new UnsupportedOperationException("DialogClickListener kind 18: only TestResultsDialogFragment, which nothing shows, makes it; see DialogClickListenerSpare");
            case 19:
                throw new UnsupportedOperationException("DialogClickListener kind 19: only RetryDialogFragment, which nothing creates, makes it; see DialogClickListenerSpare");
            // Reached for any kind above 19 or below 0. target must then be a
            // TouchCalibrationActivity.
            default:
                ((TouchCalibrationActivity) this.target).finish();
                return;
        }
    }
}
