/*
 * Shows the result summary as a step of the flow. ActionRunnable2 kind 2 calls showResults, which
 * removes any summary already present under the same tag and adds a fresh, non-cancelable
 * ResultSummaryDialogFragment. The new fragment's arguments carry one boolean read from the
 * application, and it is given a PlaybackListener bound to this state.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.util.Optional;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class ResultsDialogState extends FlowStep {
    private final BaseActivity activity;

    public ResultsDialogState(BaseActivity activity) {
        this.activity = activity;
        ActionRunnable2 actionRunnable = new ActionRunnable2(this, 2);
        this.onAllowed = actionRunnable;
    }

    public final void showResults() {
        BaseActivity activity = this.activity;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        String className = ResultSummaryDialogFragment.TAG;
        // Dismissing the earlier summary first makes a repeat call replace it rather than leave a
        // second one on screen.
        DialogFragment results = (ResultSummaryDialogFragment) fragmentManager.findFragmentByTag(className);
        if (results != null) {
            results.dismissAllowingStateLoss();
        }

        Bundle bundle = new Bundle();
        // "check all pass" is true exactly when hasUnexpectedExtraItems(true) returns true.
        if (((DiagnosticsToolApplication)
                activity.getApplicationContext()).hasUnexpectedExtraItems(true)) {
            bundle.putBoolean("check all pass", true);
        } else {
            bundle.putBoolean("check all pass", false);
        }

        ResultSummaryDialogFragment summary = new ResultSummaryDialogFragment();
        summary.setArguments(bundle);
        summary.setCancelable(false);

        PlaybackListener listener = new PlaybackListener(this, null);
        Optional values = Optional.of(listener);
        summary.cachedOptional = values;

        FragmentManager fragmentManager2 = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager2.beginTransaction();
        // Adding the fragment under this tag is what lets the next call find and dismiss it.
        transaction.add(summary, className);
        // The add needs commit() to take effect.
        // The background upload shows the summary once the app has left the foreground (its state
        // saved), so state loss is allowed.
        transaction.commitAllowingStateLoss();
    }
}
