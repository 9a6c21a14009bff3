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

/**
 * Button handler whose action is chosen by the int given at construction. target is cast
 * differently in each case, so its type must match that case.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    private final int switching_field;
    public final Object target;

    /**
     * The byte[] is ignored and only separates this overload; target is a BaseDiagnosticsActivity
     * here.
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
        switch (this.switching_field) {
            case 0:
                String dialogTag = ResultPromptDialog.TAG;
                ((DialogAction) this.target).report("pass");
                dialogInterface.dismiss();
                return;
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
                ((InfoDialogFragment) this.target).owner.launch(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            case 5:
                ((ConfirmDialogFragment) this.target).owner.launch(new Intent("android.settings.WIFI_SETTINGS"));
                return;
            case 6:
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                FactoryLoginActivity factoryLoginActivity = (FactoryLoginActivity) this.target;
                intent.setData(Uri.fromParts("package", factoryLoginActivity.getPackageName(), null));
                // Cases 6 and 7 both use request code 100. cancel, unlike dismiss, also fires the
                // dialog's cancel listener.
                factoryLoginActivity.startActivityForResult(intent, 100);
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
                az host = ((FragmentHost) obj).host;
                // A fragment with no host is not attached, and clicking then throws
                // IllegalStateException.
                if (host == null) {
                    throw new IllegalStateException(FormatUtil.concat(obj, "Fragment ", " not attached to Activity"));
                }
                host.d(intent3, -1);
                return;
            case 9:
                CheckerOwner checkerOwner = ((ParentFragment) this.target).reminderListener;
                // Without a reminder listener the click does nothing.
                if (checkerOwner != null) {
                    ((BaseLoginActivity) checkerOwner.activity).mobileReminderShown = true;
                    return;
                }
                return;
            case 10:
                Intent intent4 = new Intent();
                intent4.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                BaseDiagnosticsActivity baseDiagnosticsActivity = (BaseDiagnosticsActivity) this.target;
                intent4.setData(Uri.fromParts("package", baseDiagnosticsActivity.getPackageName(), null));
                // Cases 10 to 12 each use their own launcher, so their results return separately.
                // Only case 10 cancels the dialog.
                baseDiagnosticsActivity.notificationLauncher.launch(intent4);
                dialogInterface.cancel();
                return;
            case 11:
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
                // Cases 13 and 14 are the OK and negative buttons of the dialog built in case 15.
                // Each records SIM presence, then starts the checkers.
                SimHiddenChecker.setSimCardPresent(true);
                ((MainActivity) this.target).startCheckers();
                return;
            case 14:
                SimHiddenChecker.setSimCardPresent(false);
                ((MainActivity) this.target).startCheckers();
                return;
            case 15:
                MainActivity mainActivity = (MainActivity) this.target;
                // The SIM question is asked only when the group names include that string and the
                // stage is ASP_WIC or END_USER. Otherwise checkers start at once.
                if (mainActivity.groupModel.getNames().contains(mainActivity.getString(R.string.sim))) {
                    isAnyStage = FeatureFlags.isAnyStage(ProductionStage.ASP_WIC, ProductionStage.END_USER);
                    if (isAnyStage) {
                        Object obj2 = this.target;
                        Object obj3 = this.target;
                        // target is also used as the Context here, so for case 15 it must be both
                        // a MainActivity and a Context.
                        DialogBuilder dialogBuilder = new DialogBuilder((Context) obj2);
                        dialogBuilder.setTitle(R.string.sim_presence_dialog_title);
                        dialogBuilder.setMessage(R.string.sim_presence_dialog_message);
                        dialogBuilder.setPositiveButton(android.R.string.ok, new DialogClickListener(obj2, 13));
                        dialogBuilder.setNegativeButton(R.string.sim_presence_dialog_no_sim, new DialogClickListener(obj3, 14));
                        dialogBuilder.disableCancel();
                        dialogBuilder.create().show();
                        return;
                    }
                }
                mainActivity.startCheckers();
                return;
            case 16:
                MainActivity mainActivity2 = (MainActivity) this.target;
                // Builds a "package:<name>" URI so the write-settings screen opens for this app.
                // The result comes back under request code 300.
                Uri parse = Uri.parse("package:".concat(String.valueOf(mainActivity2.getPackageName())));
                Intent intent7 = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", parse);
                mainActivity2.startActivityForResult(intent7, 300, null);
                return;
            case 17:
                dialogInterface.dismiss();
                MainActivity mainActivity3 = ((IsolationDialogFragment) this.target).mainActivity;
                if (mainActivity3 != null) {
                    GroupCheckRunner groupCheckRunner = mainActivity3.groupRunner;
                    // The flag is set before the next item is shown. Without an activity the click
                    // only dismisses.
                    groupCheckRunner.showingPrompt = true;
                    groupCheckRunner.showNextDataItem();
                    return;
                }
                return;
            case 18:
                dialogInterface.dismiss();
                Optional optional = ((TestResultsDialogFragment) this.target).pendingValue;
                // The chained step runs only when both optionals hold values; otherwise the click
                // only dismisses.
                if (true == optional.isPresent()) {
                    Object obj4 = ((ResultsDialogPresenter) ((CheckerOwner) optional.get()).activity).chainLink;
                    if (true == ((Optional) obj4).isPresent()) {
                        ((ChainLink) ((Optional) obj4).get()).runOrDelegate();
                        return;
                    }
                }
                return;
            case 19:
                dialogInterface.dismiss();
                MainActivity mainActivity4 = ((RetryDialogFragment) this.target).mainActivity;
                if (mainActivity4 != null) {
                    mainActivity4.filterGroups(Optional.empty());
                    return;
                }
                return;
            default:
                ((TouchCalibrationActivity) this.target).finish();
                return;
        }
    }
}
