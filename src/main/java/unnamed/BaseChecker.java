package unnamed;

/**
 * An automatic checker that runs in two passes, with the device face up and then face down, and
 * keeps its outcome in the {@link CheckResult} fields it extends (name, auto result, log, value).
 *
 * <p>A checker implements the passes by overriding either the {@link CheckCompleteListener} or
 * the {@link FaceCheckListener} form of {@code startFaceUpCheck}/{@code startFaceDownCheck};
 * the CheckCompleteListener form passes its listener on to the FaceCheckListener form.
 */
public abstract class BaseChecker extends CheckResult {

  public void startFaceUpCheck(CheckCompleteListener listener) {
    startFaceUpCheck(asFaceCheckListener(listener));
  }

  public void startFaceDownCheck(CheckCompleteListener listener) {
    startFaceDownCheck(asFaceCheckListener(listener));
  }

  private static FaceCheckListener asFaceCheckListener(CheckCompleteListener listener) {
    if (listener == null || listener instanceof FaceCheckListener) {
      return (FaceCheckListener) listener;
    }
    return listener::onComplete;
  }
}
