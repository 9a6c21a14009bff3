package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.apps.diagnosticstool.chambertest.CalibrationMainActivity;
import com.google.android.apps.diagnosticstool.checker.display.DisplayImageActivity;
import com.google.android.apps.diagnosticstool.checker.gps.GpsCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sim.SimCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sim.psim.PSimCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.touchpanel.TouchPanelCheckerActivity;
import com.google.android.apps.diagnosticstool.R;

/**
 * One click listener for many dialogs. caseId picks both the action and the type the target is
 * cast to. A caseId paired with a target of another type throws ClassCastException on click.
 */
public final class DialogButtonClickListener implements DialogInterface.OnClickListener {

    private final int caseId;
    public final Object target;

    public DialogButtonClickListener(bqy bqyVar, int i) {

        this.caseId = i;
        this.target = bqyVar;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        // Some cases dismiss before acting and others after. Any caseId not listed, including
        // negatives, falls to default.
        switch (this.caseId) {
            case 0:
                ((CalibrationMainActivity) this.target).finishCalibration();

                dialogInterface.dismiss();
                return;
            case 1:
                bqy bqyVar = (bqy) this.target;
                // Stores the clicked index and resets aj to -1.
                bqyVar.af = i;
                ((brf) bqyVar).aj = -1;
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.dismiss();
                ((AuditCheckerActivity) this.target).restartCheck();
                return;
            case 3:
                AuditCheckerActivity checkerActivity = (AuditCheckerActivity) this.target;
                checkerActivity.recordResult("fail", checkerActivity.getResources().getString(R.string.audit_failed_details, checkerActivity.getString(checkerActivity.messageRes)));
                dialogInterface.dismiss();
                checkerActivity.finishCheck();
                return;
            case 4:
                dialogInterface.dismiss();
                AuditCheckerActivity checkerActivity2 = (AuditCheckerActivity) this.target;
                // The running flag is set before leaving for the security settings screen.
                checkerActivity2.running = true;
                checkerActivity2.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
                return;
            case 5:
                dialogInterface.dismiss();
                ((AuditCheckerActivity) this.target).restartCheck();
                return;
            case 6:
                dialogInterface.dismiss();
                ((AuditCheckerActivity) this.target).finishCheck();
                return;
            case 7:
                ResultDialogController controller = (ResultDialogController) this.target;
                CheckResult checkResult = controller.result;
                // This case does not dismiss the dialog; it only sets state 9 and notifies the
                // listener.
                checkResult.state = 9;
                controller.listener.onResult(checkResult);
                return;
            case 8:
                ((Activity) this.target).finish();
                return;
            case 9:
                ((Activity) this.target).finish();
                return;
            case 10:
                DisplayImageActivity displayImageActivity = (DisplayImageActivity) this.target;
                // -1 is Activity.RESULT_OK. The result must be set before finish() so the caller
                // receives it.
                displayImageActivity.setResult(-1, new Intent().putExtra("diagnosticResult", "pass"));
                dialogInterface.dismiss();
                displayImageActivity.finish();
                return;
            case 11:
                DisplayImageActivity displayImageActivity2 = (DisplayImageActivity) this.target;
                displayImageActivity2.setResult(-1, new Intent().putExtra("diagnosticResult", "fail"));
                dialogInterface.dismiss();
                displayImageActivity2.finish();
                return;
            case 12:
                dialogInterface.dismiss();
                Object obj = this.target;
                ((DisplayImageActivity) obj).handler.postDelayed(new DelayedCallback(obj, 1), 1000L);
                return;
            case 13:
                GpsCheckerActivity gpsCheckerActivity = (GpsCheckerActivity) this.target;
                gpsCheckerActivity.viewModel.setEnvironment("indoor");
                gpsCheckerActivity.viewModel.result.j("untested");
                dialogInterface.dismiss();
                gpsCheckerActivity.completeCheck();
                return;
            case 14:
                GpsCheckerActivity gpsCheckerActivity2 = (GpsCheckerActivity) this.target;
                gpsCheckerActivity2.viewModel.setEnvironment("outdoor");
                gpsCheckerActivity2.viewModel.result.j("fail");
                dialogInterface.dismiss();
                gpsCheckerActivity2.completeCheck();
                return;
            case 15:
                ((NfcChecker) this.target).startActivityForResult(new Intent("android.settings.NFC_SETTINGS"), 1);
                return;
            case 16:
                SimCheckerActivity simCheckerActivity = (SimCheckerActivity) this.target;
                ((SimCheckResult) simCheckerActivity.simResult).result = "pass";
                dialogInterface.dismiss();
                simCheckerActivity.completeCheck();
                return;
            case 17:
                SimCheckerActivity simCheckerActivity2 = (SimCheckerActivity) this.target;
                ((SimCheckResult) simCheckerActivity2.simResult).result = "fail";
                dialogInterface.dismiss();
                simCheckerActivity2.completeCheck();
                return;
            case 18:
                PSimCheckerActivity pSimCheckerActivity = (PSimCheckerActivity) this.target;
                pSimCheckerActivity.testResult = "untested";
                dialogInterface.dismiss();
                pSimCheckerActivity.finishTest();
                return;
            case 19:
                PSimCheckerActivity pSimCheckerActivity2 = (PSimCheckerActivity) this.target;
                pSimCheckerActivity2.testResult = "fail";
                dialogInterface.dismiss();
                pSimCheckerActivity2.finishTest();
                return;
            default:
                ((TouchPanelCheckerActivity) this.target).panelView.reset();
                return;
        }
    }

    /**
     * Same as the bqy constructor, for targets of any other type.
     */
    public DialogButtonClickListener(Object obj, int i) {

        this.caseId = i;
        this.target = obj;
    }
}
