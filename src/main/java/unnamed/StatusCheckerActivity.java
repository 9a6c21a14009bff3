/*
 * Base activity for checks decided through a two-button dialog. onCreate hides the instruction
 * button, shows the dialog with getTitle as its title and getEventBus as its message, and pauses
 * the stopwatch. onTimerFinished resumes the stopwatch and reports status, which stays "not_ready"
 * unless something changes it.
 */
package unnamed;

import android.os.Bundle;
import android.widget.Button;

import java.time.Instant;
import com.google.android.apps.diagnosticstool.R;

public abstract class StatusCheckerActivity extends BaseCheckerActivity {
    public String status = "not_ready";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((Button) findViewById(R.id.instruction_button)).setVisibility(4);
        StatusListener statusListener = new StatusListener(this);
        af newInstance = TwoButtonDialogFragment.newInstance(getTitle(), getEventBus(), statusListener, null, null);
        newInstance.n();
        newInstance.k(aT(), TwoButtonDialogFragment.TAG);
        // Paired with resumeStopwatch in onTimerFinished.
        pauseStopwatch();
    }

    protected abstract String getEventBus();

    protected abstract String getTitle();

    @Override
    protected final void handleBack() {
        onTimerFinished();
    }

    @Override
    public final void onTimerFinished() {
        resumeStopwatch();
        ResultBuilder builder = CheckResult2.builder();
        builder.setStatus(this.status);
        builder.setTimestamp(Instant.now());
        ResultUtils.showResult(this, builder.build());
    }
}
