/*
 * Handles dialog button clicks for many screens. The action code given at construction picks one
 * branch of onClick, and that branch casts target to the type it expects, so a code paired with a
 * target of another type fails with ClassCastException on click. The branches open system settings
 * screens, record whether a SIM is present before starting a check, resume or refilter
 * MainActivity's checks, or finish the touch calibration screen. Code 9 can build two more
 * listeners of this class, with codes 7 and 8, for a follow-up confirm dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.google.android.apps.diagnosticstool.hiddencheck.checker.other.SimHiddenChecker;
import com.google.android.apps.diagnosticstool.login.FactoryLoginActivity;
import com.google.android.apps.diagnosticstool.login.LoginActivity;
import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.google.android.apps.diagnosticstool.main.touchcalibration.TouchCalibrationActivity;

import java.util.Optional;
import androidx.fragment.app.Fragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.apps.diagnosticstool.R;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick. Any value outside 0 to 13 falls to the default branch, which
     * finishes the touch calibration screen.
     */
    private final int action;
    public final Object target;

    /**
     * Behaves like the two-argument constructor with a CheckRunnerActivity as target.
     */
    public DialogButtonListener(CheckRunnerActivity target, int i, byte[] unused) {
        this.action = i;
        this.target = target;
    }

    @Override
    public final void onClick(final DialogInterface dialog, int which) {
        Intent intent;
        switch (action) {
            // Codes 0 and 1 open this package's app details page with request code 100, so the
            // result arrives through the activity's onActivityResult. The dialog is then
            // cancelled.
            case 0:
                intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", ((LoginActivity) target).getPackageName(), null));
                ((Activity) target).startActivityForResult(intent, 100);
                dialog.cancel();
                return;

            case 1:
                intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", ((FactoryLoginActivity) target).getPackageName(), null));
                ((Activity) target).startActivityForResult(intent, 100);
                dialog.cancel();
                return;

            // The fragment must be attached, because a null host means it cannot start an
            // activity. Without a host, an IllegalStateException naming the fragment is thrown.
            case 2:
                intent = new Intent("android.settings.WIFI_SETTINGS");
                Object fragmentHost = ((Fragment) target).getHost();
                if (fragmentHost == null) {
                    throw new IllegalStateException(ErrorFormatter.concat(target, "Fragment ", " not attached to Activity"));
                } else {
                    ((Fragment) target).startActivity(intent, null);
                    return;
                }

            case 3:
                // A dialog with no listener leaves the flag false, so the mobile warning appears
                // again on the next checkNetwork.
                PlaybackListener playbackListener = ((MobileConnectionRemindDialog) target).listener;
                if (playbackListener != null) {
                    ((BaseLoginActivity) playbackListener.owner).mobileWarningShown = true;
                }
                return;

            case 4:
                intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", ((CheckRunnerActivity) target).getPackageName(), null));
                ((CheckRunnerActivity) target).bluetoothLauncher.launch(intent);
                dialog.cancel();
                return;

            case 5:
                // Codes 5 and 6 only launch their settings screens and do not cancel the dialog
                // themselves.
                intent = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
                ((CheckRunnerActivity) target).appSettingsLauncher.launch(intent);
                return;

            case 6:
                intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                ((CheckRunnerActivity) target).overlayLauncher.launch(intent);
                return;

            case 7:
                // Codes 7 and 8 are the confirm and cancel buttons built by code 9. They record
                // the SIM answer before the check starts.
                SimHiddenChecker.setSimCardPresent(true);
                ((MainActivity) target).startCheck();
                return;

            case 8:
                SimHiddenChecker.setSimCardPresent(false);
                ((MainActivity) target).startCheck();
                return;

            case 9:
                Context context = (Context) target;
                // The SIM question is shown only when all of these hold: the support_sim flag is
                // on, the device is below API 33 or has the telephony subscription feature, and a
                // SIM prompt mode is active. For example, an API 34 device without that feature
                // starts the check directly.
                if (FeatureFlags.isEnabled("support_sim") && (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || context.getPackageManager().hasSystemFeature("android.hardware.telephony.subscription")) && (FeatureFlags.isSimPromptMode() || FeatureFlags.isSimPromptFallbackMode())) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                    builder.setTitle(R.string.carrier_services_check_skip_dialog_title);
                    builder.setMessage(R.string.carrier_services_check_skip_dialog_message);
                    builder.setPositiveButton(android.R.string.ok, new DialogButtonListener((Object) target, 7));
                    builder.setNegativeButton(R.string.cancel_button, new DialogButtonListener((Object) target, 8));
                    // The dialog cannot be cancelled, so the user must pick one of the two answers
                    // before the check starts.
                    builder.setCancelable(false);
                    builder.create().show();
                    return;
                } else {
                    ((MainActivity) target).startCheck();
                    return;
                }

            case 10:
                // The target must be castable to both MainActivity and CheckRunnerActivity. The
                // result comes back with request code 300.
                intent = new Intent(
                        "android.settings.action.MANAGE_WRITE_SETTINGS",
                        Uri.parse("package:" + ((MainActivity) target).getPackageName()));
                ((CheckRunnerActivity) target).startActivityForResult(intent, 300);
                return;

            case 11:
                dialog.dismiss();
                MainActivity mainActivity = ((IsolationDialogFragment) target).mainActivity;
                if (mainActivity != null) {
                    // pending is set before runOuter() is called, so the runner sees the flag when
                    // it resumes.
                    mainActivity.checkRunner.pending = true;
                    mainActivity.checkRunner.runOuter();
                    return;
                }

                return;

            case 12:
                dialog.dismiss();
                ResultSummaryDialogFragment dialogFragment = (ResultSummaryDialogFragment) target;
                // Nothing runs when the cached Optional is empty.
                dialogFragment.cachedOptional.ifPresent(new ActionConsumer2(11));
                return;

            case 13:
                dialog.dismiss();
                MainActivity mainActivity2 = ((RetryDialog) target).activity;
                if (mainActivity2 == null) {
                    return;
                }

                // An empty Optional is passed as the group filter.
                mainActivity2.applyGroupFilter(Optional.empty());
                return;

            default:
                ((TouchCalibrationActivity) target).finish();
                return;
        }
    }

    public DialogButtonListener(Object target, int i) {
        this.action = i;
        this.target = target;
    }
}
