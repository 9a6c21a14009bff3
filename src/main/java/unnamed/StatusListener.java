package unnamed;

/** Declares onStatusChanged() for the status listener. */
public interface StatusListener extends RunnerStatusCallback {

  /**
   * Receives every runner status change, including the ERROR reported on timeout.
   */
  void onStatusChanged(MessageItems result);
}
