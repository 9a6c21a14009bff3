package unnamed;

/**
 * The {@link DiagnosticResult} builder as the hidden checkers and the auto checkers name it. All
 * of its setters are in {@link TestRunResultBuilder}.
 */
public class DiagnosticResultBuilder extends TestRunResultBuilder {
  public DiagnosticResultBuilder() {}

  public DiagnosticResultBuilder(DiagnosticResult result) {
    super(result);
  }
}
