package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.apps.diagnosticstool.chambertest.TestUnitActivity;
import com.google.common.flogger.GoogleLogger;

import java.util.ArrayList;

/**
 * A task that the chamber test screens post for later. caseId picks the task, and target must be
 * what that case casts to.
 */
public final class ErrorRunnable implements Runnable {
    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("unnamed/ErrorRunnable");

    private final int caseId;
    public final Object target;

    /** The last parameter only tells this constructor apart; callers pass null. */
    public ErrorRunnable(Object target, int caseId, byte[] unused) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 7:
                // The "remove the SIM tray" message has been shown long enough.
                ((TestUnitActivity) target).messageView.setVisibility(View.GONE);
                return;
            case 8: {
                // Every runner is done and the closing tone has played: hand the collected
                // diagnostic results and the scanned box id back to the caller.
                TestUnitActivity activity = (TestUnitActivity) target;
                Intent data = new Intent();
                data.putParcelableArrayListExtra(
                        "chamber test result", new ArrayList(activity.runnerManager.pendingRunners));
                data.putExtra("box id", activity.dataString);
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
                return;
            }
            default:
                logger.atWarning().log("No delayed task for case %d", caseId);
                return;
        }
    }
}
