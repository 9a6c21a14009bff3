package unnamed;

/**
 * Receives a check's result; ResultAdder appends it to HiddenCheckController.checkers.
 */
public interface CompleteListener {
  void onResult(final DiagnosticResult result);

  /** The same notice under the name the hidden checkers also use. */
  default void onComplete(DiagnosticResult result) {
    onResult(result);
  }
}
