/*
 * Base activity for timed checks in which the user reports the outcome. onCreate builds the
 * countdown timer and shows the instruction button, and the timer runs only while the activity is
 * resumed and finished is false. showResultDialog asks for a verdict, and StatusUpdateListener
 * writes the chosen string into status, which starts as "not_ready". onTimerFinished then reports
 * status with the current time.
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

public abstract class CountdownCheckerActivity extends BaseCheckerActivity {
    public String status = "not_ready";
    public CheckerCountDownTimer countdownTimer;
    public boolean finished = false;
    final ActivityResultCallback resultCallback = new ActivityResultHandler(6);
    /**
     * Registered in a field initializer so the launcher exists before the activity starts, as the
     * activity result API requires.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), resultCallback);
    public DeviceInfo reporter;

    public final void showResultDialog() {
        DialogFragment newInstance = TwoButtonDialogFragment.newInstance(getDialogTitle(), getMessage(), new StatusUpdateListener(this), null, null);
        // Not cancelable, so the dialog closes only through one of its buttons, and the choice
        // goes to StatusUpdateListener.
        newInstance.setCancelable(false);
        newInstance.show(getSupportFragmentManager(), TwoButtonDialogFragment.TAG);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.reporter = new DeviceInfo(this);
        this.timerView.setVisibility(View.VISIBLE);
        this.countdownTimer = new CheckerCountDownTimer(this);
        Button button = (Button) findViewById(R.id.instruction_button);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new GuideClickListener(this, button, 1, null));
    }

    @Override
    protected final void onPause() {
        super.onPause();
        // Skipped once finished is set, so a completed check neither cancels nor restarts its
        // timer; onResume follows the same rule.
        if (!this.finished) {
            this.countdownTimer.cancel();
        }
    }

    @Override
    protected final void onResume() {
        super.onResume();
        if (!this.finished) {
            this.countdownTimer.start();
        }
    }

    public abstract String getEventBus();

    protected abstract String getMessage();

    protected abstract String getDialogTitle();

    @Override
    protected final void handleBack() {
        // Pressing back before the user picks a verdict reports the initial status, "not_ready".
        if (!this.finished) {
            onTimerFinished();
        }
    }

    @Override
    public final void onTimerFinished() {
        ResultBuilder builder = CheckResult2.builder();
        builder.setStatus(this.status);
        builder.setTimestamp(Instant.now());
        ResultUtils.showResult(this, builder.build());
    }
}
