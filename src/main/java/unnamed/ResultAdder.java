/*
 * A completion listener that appends each reported result to the controller's checkers list, in
 * the order the results arrive.
 */
package unnamed;

final class ResultAdder implements CompleteListener {
  final HiddenCheckController controller;

  public ResultAdder(final HiddenCheckController controller) {
    this.controller = controller;
  }

  @Override
  public final void onResult(final DiagnosticResult diagnosticResult) {
    this.controller.checkers.add(diagnosticResult);
  }
}
