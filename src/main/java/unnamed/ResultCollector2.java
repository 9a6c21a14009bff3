/*
 * Adds each DiagnosticResult passed to onResult to the owning HiddenCheckController's checkers
 * list, in the order the results arrive.
 */
package unnamed;

final class ResultCollector2 implements CompleteListener {

  final HiddenCheckController owner;

  public ResultCollector2(HiddenCheckController owner) {
    this.owner = owner;
  }

  @Override
  public final void onResult(DiagnosticResult checkResult) {
    owner.checkers.add(checkResult);
  }
}
