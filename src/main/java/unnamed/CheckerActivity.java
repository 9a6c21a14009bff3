package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.time.Instant;
import com.google.android.apps.diagnosticstool.R;

/** Activity for checkers which follow the common UI template. */
public abstract class CheckerActivity extends BaseCheckerActivity {

  /**
   * Returns the title id for the hardware checker.
   *
   * @return the title id for the hardware checker
   */
  protected abstract Integer getTitleResId();

  /**
   * Returns the string resource id shown as header and description of the hardware checker.
   *
   * @return the header and description string resource id
   */
  protected abstract Integer getEventBus();

  public final IntHolder titleRes = new IntHolder();
  protected final IntHolder messageRes = new IntHolder();

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Each abstract getter is called once per creation; header and description read the stored
    // values back.
    titleRes.set(getTitleResId());
    messageRes.set(getEventBus());
    setSubtitleText((Integer) titleRes.get());
    setHeaderText((Integer) messageRes.get());
    inflateContent(R.layout.layout_checker_template);
    Button fixButton = findViewById(R.id.approve_button);
    // The template contains an approve button and a warning hint that this kind of checker keeps
    // hidden.
    fixButton.setVisibility(View.INVISIBLE);
    TextView warningView = findViewById(R.id.warning_hint);
    warningView.setVisibility(View.INVISIBLE);
    TextView description = findViewById(R.id.checker_description);
    description.setText(((Integer) messageRes.get()).intValue());
    Button passButton = findViewById(R.id.pass_button);
    passButton.setOnClickListener(new ClickDispatcher(this, 12));
    Button failButton = findViewById(R.id.fail_button);
    failButton.setOnClickListener(new ClickDispatcher(this, 13));
    initChecker();
  }

  /**
   * Sets up the screen's checker once the template is shown (the last step of onCreate, which
   * subclasses cannot override). A screen with no checker of its own leaves it empty.
   */
  protected void initChecker() {}

  /** Releases what initChecker set up; onDestroy calls it. */
  public void releaseChecker() {}

  @Override
  public final void onDestroy() {
    releaseChecker();
    super.onDestroy();
  }

  @Override
  protected final void finishCheck() {
    // Finishing the check and the countdown end share one path, so both produce the same result
    // page.
    onCountdownFinished();
  }

  /** Sets the diagnostic result when the testcase has finished and shows the result page. */
  @Override
  public final void onCountdownFinished() {
    // A "fail" with no hardware specs collected is reported as "not_ready" instead.
    if (TextUtils.equals(status, "fail") && hardwareSpecs.isEmpty()) {
      status = "not_ready";
    }

    CheckResultBuilder checkerResult = DiagnosticResult.newBuilder();
    checkerResult.setStatus(status);
    checkerResult.setTimestamp(Instant.now());
    checkerResult.setHardwareSpecs(hardwareSpecs);
    // Elapsed time in milliseconds, `now - startTimeMillis`. For example, a start at 1000 and now
    // at 4500 formats 3500.
    checkerResult.setDuration(
        timeFormat.format(Instant.now().minusMillis(startTimeMillis).toEpochMilli()));
    CheckerResultUtils.showDiagnosticResult(this, checkerResult.build());
  }

  /**
   * Stays "not_ready" until a pass or fail handler changes it. It is also the value reported if
   * the check never finishes normally.
   */
  public String status = "not_ready";
}
