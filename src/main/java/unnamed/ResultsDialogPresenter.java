/*
 * Chain link whose showResultsDialog replaces any TestResultsDialogFragment already present under
 * its tag with a new, non-cancelable one. The new fragment receives a "check all pass" flag from
 * the application and a CheckerOwner bound to this presenter. It is then added in a transaction
 * committed with state loss allowed. The chain action is a DispatchRunnable built with this
 * presenter.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.util.Optional;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

public final class ResultsDialogPresenter extends ChainLink {
    private final AppCompatActivity activity;

    public ResultsDialogPresenter(AppCompatActivity activity) {
        this.activity = activity;
        this.action = new DispatchRunnable(this, 15);
    }

    public final void showResultsDialog() {
        AppCompatActivity displayActivity = activity;
        DialogFragment existingFragment = (TestResultsDialogFragment) displayActivity.getSupportFragmentManager().findFragmentByTag(TestResultsDialogFragment.TAG);
        // The earlier instance is dismissed before the new one is added under the same tag.
        if (existingFragment != null) {
            existingFragment.dismissAllowingStateLoss();
        }
        Bundle bundle = new Bundle();
        // The cast requires the application context to be a DiagnosticsToolApplication.
        bundle.putBoolean("check all pass", ((DiagnosticsToolApplication) displayActivity.getApplicationContext()).checkAllPassed(true));
        TestResultsDialogFragment testResultsDialogFragment = new TestResultsDialogFragment();
        testResultsDialogFragment.setArguments(bundle);
        testResultsDialogFragment.setCancelable(false);
        testResultsDialogFragment.pendingValue = Optional.of(new CheckerOwner(this));
        FragmentTransaction transaction = displayActivity.getSupportFragmentManager().beginTransaction();
        transaction.add(testResultsDialogFragment, TestResultsDialogFragment.TAG);
        // Allowing state loss lets the commit go ahead after the activity has saved its state, but
        // the add may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }
}
