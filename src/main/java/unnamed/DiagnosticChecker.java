package unnamed;

import java.time.Instant;

/**
 * A hidden check that depends on device information. Subclasses do the work in {@link #onStart()}
 * and report in {@link #onStop()}; {@link #createDiagnosticResultBuilder()} starts their result.
 */
public abstract class DiagnosticChecker extends DiagnosticCheck {
  protected DiagnosticChecker(String checkName) {
    super(checkName);
  }

  protected abstract void onStart();

  protected abstract void onStop();

  @Override
  public void start() {
    onStart();
  }

  @Override
  public void stop() {
    onStop();
  }

  /**
   * A builder for this check's automatic result, holding its name, the time now and the time the
   * run took (mm:ss since construction).
   */
  protected DiagnosticResultBuilder createDiagnosticResultBuilder() {
    DiagnosticResultBuilder builder = new DiagnosticResultBuilder();
    builder.autoMode();
    builder.setCheckName(checkName);
    builder.setTimestamp(Instant.now());
    builder.setDuration(
        simpleDateFormat.format(Instant.now().minusMillis(startExecutionTime).toEpochMilli()));
    return builder;
  }
}
