/*
 * Base for checker activities that run a countdown and report a status string, which starts as
 * "not_ready" and is replaced when the user answers a confirmation dialog. The timer starts on
 * resume and is cancelled on pause while the completed flag is false. Exiting before completion,
 * or the timer ending, builds a result from the current status and shows it. Subclasses supply the
 * status, request and preference keys.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import java.time.Instant;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;
import com.google.android.apps.diagnosticstool.R;

/**
 * Base class for checker activities that run a countdown and report a status chosen
 * in a confirmation dialog.
 */
public abstract class BaseStatusActivity extends BaseCheckerActivity {
    public CheckCountdownTimer countdownTimer;
    public SensorHelper helper;
    public boolean completed;
    /**
     * Registered as field initializers so the launcher exists before the activity starts, which
     * registerForActivityResult requires.
     */
    final ActivityResultCallback permissionCallback = new ResultCallback(this, 6);
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), permissionCallback);
    /**
     * Status reported when the check finishes; starts as "not_ready".
     */
    public String status;

    public BaseStatusActivity() {
        super();
        this.status = "not_ready";
    }

    /**
     * Shows a non-cancelable dialog built from the preference and request keys; the user's choice
     * goes to OwnerStatusListener, which stores it as status and finishes the check.
     */
    public final void requestPermission() {
        OwnerStatusListener ownerListener = new OwnerStatusListener(this);
        DialogFragment dialog = ConfirmDialogFragment.newInstance(getPreferenceKey(), getRequestKey(), ownerListener);
        dialog.setCancelable(false);
        dialog.show(this.getSupportFragmentManager(), ConfirmDialogFragment.EMPTY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.helper = new SensorHelper(this);
        countdownView.setVisibility(View.VISIBLE);
        // The timer is only created here; onResume starts it, so it does not run before the
        // activity is visible.
        this.countdownTimer = new CheckCountdownTimer(this);
        View v = this.findViewById(R.id.skip_this_step_button);
        Button button = (Button) v;
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new ItemClickListener(this, button, 1));
    }

    @Override
    protected final void onPause() {
        super.onPause();
        // Once completed is set, pausing and resuming no longer touch the timer.
        if (!this.completed) {
            this.countdownTimer.cancel();
        }
    }

    @Override
    protected final void onResume() {
        super.onResume();
        if (!this.completed) {
            this.countdownTimer.start();
        }
    }

    @Override
    protected final void onExitRequested() {
        // The completed guard keeps an exit after completion from reporting a second result.
        if (!this.completed) {
            this.onCountdownFinished();
        }
    }

    @Override
    public final void onCountdownFinished() {
        CheckResultBuilder checkResultBuilder = DiagnosticResult.builder();
        // If no dialog answer arrived, the status reported is still "not_ready".
        checkResultBuilder.setResult(status);
        checkResultBuilder.setTimestamp(Instant.now());
        Instant minus = Instant.now().minusMillis(startTimeMillis);
        String formatted = timeFormat.format(Long.valueOf(minus.toEpochMilli()));
        checkResultBuilder.setElapsedTime(formatted);
        DiagnosticResult result = checkResultBuilder.build();
        CheckerResultUtils.showDiagnosticResult(this, result);
    }

    public abstract String getStatusKey();

    /** The key of the checked value (= getStatusKey()), under the name the skip button's listener uses. */
    public final String getEventBus() {
        return getStatusKey();
    }

    protected abstract String getRequestKey();

    protected abstract String getPreferenceKey();
}
