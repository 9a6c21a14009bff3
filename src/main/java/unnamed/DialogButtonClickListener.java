/*
 * A single dialog click listener whose action is chosen by the integer kind given with its target
 * object, so one class serves dialogs in several checker activities. onClick casts target to the
 * type its kind expects, then records or sets a result, dismisses the dialog where needed, and
 * ends the check or activity. A target of the wrong type causes a ClassCastException at that cast.
 * Kinds with no handler throw UnsupportedOperationException, as does any value outside 0 to 19.
 */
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

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick; it is set once by the constructor and never changed.
     */
    private final int caseId;
    /**
     * Cast to a different type per kind: PermissionActivity for 3 and 6, Activity for 8 and 9,
     * DisplayImageActivity for 10 and 11, PSimCheckerActivity for 18 and 19.
     */
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        switch (this.caseId) {
            case 0:
                throw new UnsupportedOperationException("DialogButtonClickListener kind 0: nothing in the tree creates it; see DialogButtonClickListenerSpare");
            case 1:
                throw new UnsupportedOperationException("DialogButtonClickListener kind 1: library-internal, see DialogButtonClickListenerInternals");
            case 2:
                throw new UnsupportedOperationException("DialogButtonClickListener kind 2: nothing in the tree creates it; see DialogButtonClickListenerSpare");
            case 3:
                // Kind 3 records a fail whose details are the audit_failed_details string filled
                // with the text of the activity's messageRes. It dismisses the dialog before
                // finishCheck, so the dialog is gone when the check ends.
                PermissionActivity checkerActivity = (PermissionActivity) this.target;
                checkerActivity.recordResult("fail", checkerActivity.getResources().getString(R.string.audit_failed_details, checkerActivity.getString(checkerActivity.messageRes)));
                dialogInterface.dismiss();
                checkerActivity.finishCheck();
                return;
            case 4:
                throw new UnsupportedOperationException("DialogButtonClickListener kind 4: nothing in the tree creates it; see DialogButtonClickListenerSpare");
            case 5:
                throw new UnsupportedOperationException("DialogButtonClickListener kind 5: nothing in the tree creates it; see DialogButtonClickListenerSpare");
            // Kind 6 ends the permission check without recording a result first, unlike kind 3.
            case 6:
                dialogInterface.dismiss();
                ((PermissionActivity) this.target).finishCheck();
                return;
            case 7:
                throw new UnsupportedOperationException("DialogButtonClickListener kind 7: nothing in the tree creates it; see DialogButtonClickListenerSpare");
            // Kinds 8 and 9 both only finish the target activity; the dialog is not dismissed
            // here.
            case 8:
                ((Activity) this.target).finish();
                return;
            case 9:
                ((Activity) this.target).finish();
                return;
            // Kinds 10 and 11 differ only in the diagnosticResult extra, pass or fail. setResult
            // comes before finish so the caller gets the extra, with RESULT_OK in both cases.
            case 10:
                DisplayImageActivity displayImageActivity = (DisplayImageActivity) this.target;
                displayImageActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("diagnosticResult", "pass"));
                dialogInterface.dismiss();
                displayImageActivity.finish();
                return;
            case 11:
                DisplayImageActivity displayImageActivity2 = (DisplayImageActivity) this.target;
                displayImageActivity2.setResult(Activity.RESULT_OK, new Intent().putExtra("diagnosticResult", "fail"));
                dialogInterface.dismiss();
                displayImageActivity2.finish();
                return;
            case 12:
                throw new UnsupportedOperationException("DialogButtonClickListener kind 12: nothing in the tree creates it; see DialogButtonClickListenerSpare");
            case 13:
                throw new UnsupportedOperationException("DialogButtonClickListener kind 13: only ListenerDispatcherSpare makes it; see DialogButtonClickListenerSpare");
            case 14:
                throw new UnsupportedOperationException("DialogButtonClickListener kind 14: only ListenerDispatcherSpare makes it; see DialogButtonClickListenerSpare");
            case 15:
                throw new UnsupportedOperationException("DialogButtonClickListener kind 15: nothing in the tree creates it; see DialogButtonClickListenerSpare");
            case 16:
                throw new UnsupportedOperationException("DialogButtonClickListener kind 16: only StepRunnable kind 10 (the other version's SIM dialog) makes it; see DialogButtonClickListenerSpare");
            case 17:
                throw new UnsupportedOperationException("DialogButtonClickListener kind 17: only StepRunnable kind 10 (the other version's SIM dialog) makes it; see DialogButtonClickListenerSpare");
            // Kinds 18 and 19 set testResult to untested or fail before finishTest, so the value
            // is in place when the test is finished.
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
            // Any kind outside 0 to 19, including negative values, lands here and throws.
            default:
                throw new UnsupportedOperationException("DialogButtonClickListener default kind: only TouchPanelTestState (the other version's touch state) makes it; see DialogButtonClickListenerSpare");
        }
    }

    /**
     * The target comes first, then the kind. Nothing checks that the kind matches the target's
     * type until onClick casts it.
     */
    public DialogButtonClickListener(Object obj, int i) {

        this.caseId = i;
        this.target = obj;
    }
}
