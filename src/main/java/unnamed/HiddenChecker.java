package unnamed;

/**
 * A hidden check: it runs without a screen between {@link #start()} and {@link #stop()} and hands
 * its result to the {@link CompleteListener}. The base is {@link DiagnosticCheck}, which keeps the
 * check name, the start time and the once-per-run flag.
 */
public abstract class HiddenChecker extends DiagnosticCheck {
  protected HiddenChecker(String checkName) {
    super(checkName);
  }
}
