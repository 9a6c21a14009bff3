/*
 * Base activity for checks that run in the triage screen. onCreate looks up the hardware specs for
 * the subclass's string resource id, pauses the stopwatch and opens triage. onTimerFinished
 * resumes the stopwatch and reports fail when hardwareSpecs is non-empty, pass otherwise.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.time.Instant;
import com.google.common.collect.ImmutableList;

public abstract class SingleResultActivity extends BaseCheckerActivity {
    protected final ValueHolder titleHolder = new ValueHolder(0);

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ValueHolder valueHolder = this.titleHolder;
        // getEventBus returns a string resource id, used both as the key for the spec lookup and,
        // through getString, as the triage title.
        valueHolder.value = getEventBus();
        pauseStopwatch();
        ImmutableList specs = ((DiagnosticsToolApplication) getApplicationContext()).getHardwareSpecs((Integer) valueHolder.get());
        TriageUtils.openTriageActivity(this, getResources().getString(((Integer) valueHolder.get()).intValue()), specs, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected final void handleBack() {
        // Pressing back ends the check at once with whatever hardwareSpecs holds at that moment.
        onTimerFinished();
    }

    protected abstract Integer getEventBus();

    @Override
    public final void onTimerFinished() {
        resumeStopwatch();
        ResultBuilder builder = CheckResult2.builder();
        // For example, two entries in hardwareSpecs give "fail", and an empty list gives "pass".
        builder.setStatus(true != this.hardwareSpecs.isEmpty() ? "fail" : "pass");
        builder.setTimestamp(Instant.now());
        builder.setHardwareSpecs(this.hardwareSpecs);
        ResultUtils.showResult(this, builder.build());
    }
}
