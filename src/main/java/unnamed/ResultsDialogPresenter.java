package unnamed;

import android.os.Bundle;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.util.Optional;

public final class ResultsDialogPresenter extends ChainLink {
    private final cx activity;

    public ResultsDialogPresenter(cx activity) {
        this.activity = activity;
        this.action = new DispatchRunnable(this, 15);
    }

    /**
     * Replaces any results dialog already shown with a fresh one.
     */
    public final void showResultsDialog() {
        cx displayActivity = activity;
        af existingFragment = (TestResultsDialogFragment) displayActivity.aT().e(TestResultsDialogFragment.TAG);
        if (existingFragment != null) {
            // The old fragment is dismissed before a new one is added under the same tag, so
            // lookups by tag find a single dialog.
            existingFragment.l(true, false);
        }
        Bundle bundle = new Bundle();
        // The "check all pass" value comes from checkAllPassed(true) at the moment the dialog is
        // built.
        bundle.putBoolean("check all pass", ((DiagnosticsToolApplication) displayActivity.getApplicationContext()).checkAllPassed(true));
        TestResultsDialogFragment testResultsDialogFragment = new TestResultsDialogFragment();
        testResultsDialogFragment.V(bundle);
        testResultsDialogFragment.n();
        // activityHolder is set before the transaction is committed, so it is present when the
        // fragment runs.
        testResultsDialogFragment.activityHolder = Optional.of(new gdf(this, null));
        s transaction = new s(displayActivity.aT());
        transaction.d(0, testResultsDialogFragment, TestResultsDialogFragment.TAG, 1);
        transaction.g(true, true);
    }
}
