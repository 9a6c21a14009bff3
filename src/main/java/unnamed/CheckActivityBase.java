/*
 * Base for timed checks: creating the screen shows the countdown and a start button, and the
 * countdown runs while the screen is resumed and is cancelled on pause. The check ends when the
 * countdown finishes or an exit is requested. Ending builds a result from resultCode, the current
 * time and the elapsed time since startTimeMillis, and hands it to CheckerResultUtils for display.
 * Subclasses supply an intent and the check's category and name.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import java.time.Instant;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

public abstract class CheckActivityBase extends BaseCheckerActivity {
    public Button startButton;
    public boolean finished;
    public CheckCountdownTimer countdownTimer;
    final ActivityResultCallback resultCallback;
    public final ActivityResultLauncher resultLauncher2;
    public String resultCode;

    public CheckActivityBase() {
        super();
        this.resultCallback = new ResultCallback(this, 9);
        // AndroidX only accepts result registrations made before the activity is started, which is
        // why this happens in the constructor and not later in the lifecycle.
        this.resultLauncher2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this.resultCallback);
        // A check that ends before any result is reported records "not_ready".
        this.resultCode = "not_ready";
    }

    public abstract Intent getEventBus();

    public abstract String getTestCategory();

    public abstract String getTestName();

    @Override // unnamed.BaseCheckerActivity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.countdownView.setVisibility(View.VISIBLE);
        this.countdownTimer = new CheckCountdownTimer(this);
        Button findViewById = (Button) findViewById(2131362400);
        this.startButton = findViewById;
        findViewById.setVisibility(View.VISIBLE);
        this.startButton.setOnClickListener(new StartButtonClickListener(this, 19));
    }

    @Override // unnamed.BaseCheckerActivity
    protected final void onPause() {
        super.onPause();
        if (!this.finished) {
            this.countdownTimer.cancel();
        }
    }

    @Override // unnamed.BaseCheckerActivity
    protected final void onExitRequested() {
        if (!this.finished) {
            // An exit before the check has finished still records a result, with whatever
            // resultCode holds at that moment.
            onCountdownFinished();
        }
    }

    @Override // unnamed.BaseCheckerActivity
    protected final void onResume() {
        super.onResume();
        if (!this.finished) {
            this.countdownTimer.start();
        }
    }

    @Override // unnamed.BaseCheckerActivity
    public final void onCountdownFinished() {
        CheckResultBuilder builder = DiagnosticResult.builder();
        builder.setResult(this.resultCode);
        builder.setTimestamp(Instant.now());
        // Instant.now().minusMillis(startTimeMillis).toEpochMilli() is the elapsed milliseconds;
        // e.g. a start at 1,000,000 and a now of 1,090,000 give 90,000, which timeFormat turns
        // into the duration text.
        builder.setDuration(this.timeFormat.format(Long.valueOf(Instant.now().minusMillis(this.startTimeMillis).toEpochMilli())));
        CheckerResultUtils.showDiagnosticResult(this, builder.build());
    }
}
