/*
 * Base for checker activities without a countdown: on creation it hides the skip button and shows
 * a non-cancelable confirmation dialog built from the subclass's hint and info texts. The answer,
 * received through OwnerTextListener, becomes the status and ends the check. Exiting ends it as
 * well, reporting "not_ready" if the user gave no answer.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import java.time.Instant;
import androidx.fragment.app.DialogFragment;
import com.google.android.apps.diagnosticstool.R;

public abstract class BaseTextStatusActivity extends BaseCheckerActivity {
    public String status;

    public BaseTextStatusActivity() {
        super();
        this.status = "not_ready";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button skipButton = findViewById(R.id.skip_this_step_button);
        // INVISIBLE hides the button but keeps its space in the layout.
        skipButton.setVisibility(View.INVISIBLE);
        OwnerTextListener ownerListener = new OwnerTextListener(this);
        // The hint text is passed first and the info text second.
        DialogFragment dialog = ConfirmDialogFragment.newInstance(getHintText(), getInfoText(), ownerListener);
        dialog.setCancelable(false);
        dialog.show(this.getSupportFragmentManager(), ConfirmDialogFragment.EMPTY);
    }

    @Override
    protected final void onExitRequested() {
        this.onCountdownFinished();
    }

    @Override
    public final void onCountdownFinished() {
        CheckResultBuilder checkResultBuilder = DiagnosticResult.builder();
        checkResultBuilder.setResult(status);
        checkResultBuilder.setTimestamp(Instant.now());
        Instant minus = Instant.now().minusMillis(startTimeMillis);
        String formatted = timeFormat.format(Long.valueOf(minus.toEpochMilli()));
        checkResultBuilder.setElapsedTime(formatted);
        DiagnosticResult result = checkResultBuilder.build();
        CheckerResultUtils.showDiagnosticResult(this, result);
    }

    protected abstract String getInfoText();

    protected abstract String getHintText();
}
