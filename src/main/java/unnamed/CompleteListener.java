package unnamed;

/**
 * Receives a check's result; ResultAdder appends it to HiddenCheckController.checkers.
 */
public interface CompleteListener {
  void onResult(final DiagnosticResult result);
}
