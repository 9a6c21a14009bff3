package unnamed;

/**
 * Step of a golden-unit runner. BaseGoldenRunner prepares and starts on the first constant and
 * finishes on the third, so the constants must keep this order.
 */
public enum RunnerAction {
  PREPARED,
  STARTING,
  FINISHED
}
