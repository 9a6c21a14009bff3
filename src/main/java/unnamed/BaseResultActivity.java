/*
 * Base for checker activities whose result depends only on whether any hardware spec entries were
 * gathered: an empty list passes and any entry fails. On creation it resolves the subclass's title
 * resource, looks up that checker's triage codes from the application, and sets up the exit
 * dialog. Exiting and the countdown ending both build and show the same result.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import com.google.common.collect.ImmutableList;

import java.time.Instant;

/**
 * Base class for checker activities that report "pass" when no items were collected
 * and "fail" otherwise.
 */
public abstract class BaseResultActivity extends BaseCheckerActivity {

    /**
     * Holds the title resource id from getTitleResId(); the same id is the key for the triage code
     * lookup.
     */
    protected final IntHolder titleHolder = new IntHolder();

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntHolder checkerNameHolder = titleHolder;
        checkerNameHolder.set(getTitleResId());
        // The application context must be a DiagnosticsToolApplication, or this cast fails.
        DiagnosticsToolApplication application = (DiagnosticsToolApplication) getApplicationContext();
        ImmutableList triageCodesByCheckerName = application.getTriageCodesNumberByCheckerName((Integer) checkerNameHolder.get());
        DialogUtils.setUpExitDialog(this, getResources().getString(((Integer)
                        checkerNameHolder.get()).intValue()),
                triageCodesByCheckerName,
                false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected final void onExitRequested() {
        // Exiting reports at once instead of waiting, using the same pass or fail rule as the
        // countdown.
        onCountdownFinished();
    }

    @Override
    public final void onCountdownFinished() {
        CheckResultBuilder checkResultBuilder = DiagnosticResult.builder();
        String status;
        status = hardwareSpecs.isEmpty() == true ? "pass" : "fail";
        checkResultBuilder.setResult(status);
        checkResultBuilder.setTimestamp(Instant.now());
        checkResultBuilder.setHardwareSpecs(hardwareSpecs);
        // Elapsed time is now minus the start time, handed to timeFormat as milliseconds; for
        // example, now at 1,000,065,000 ms and a start at 1,000,000,000 ms gives 65,000.
        Instant minus = Instant.now().minusMillis(startTimeMillis);
        String formatted = timeFormat.format(Long.valueOf(minus.toEpochMilli()));
        checkResultBuilder.setElapsedTime(formatted);
        DiagnosticResult result = checkResultBuilder.build();
        CheckerResultUtils.showDiagnosticResult(this, result);
    }

    protected abstract Integer getTitleResId();
}
