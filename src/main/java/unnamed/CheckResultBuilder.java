package unnamed;

/**
 * The {@link DiagnosticResult} builder that {@code DiagnosticResult.builder()},
 * {@code newBuilder()} and {@code createDefault()} return. It is also a DiagnosticResultBuilder
 * and a TestRunResultBuilder, so callers may hold it under any of the three names; all of its
 * setters are in {@link TestRunResultBuilder}.
 */
public class CheckResultBuilder extends DiagnosticResultBuilder {
  public CheckResultBuilder() {}

  /** Starts from every field of {@code result}, for the copy-and-replace methods. */
  public CheckResultBuilder(DiagnosticResult result) {
    super(result);
  }

  /** The same setter, typed so that {@code builder().setStatus(..)} can be kept as this builder. */
  @Override
  public CheckResultBuilder setStatus(String status) {
    super.setStatus(status);
    return this;
  }
}
