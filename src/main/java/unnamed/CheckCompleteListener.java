package unnamed;

/** Told by an automatic checker when one of its passes (face up or face down) is done. */
public interface CheckCompleteListener {
  /** @param checkerName the name of the checker that finished */
  void onComplete(String checkerName);

  /** The same notice under the name some checkers use. */
  default void onCheckComplete(String checkerName) {
    onComplete(checkerName);
  }
}
