package unnamed;

/**
 * Step of a test-unit runner. BaseInspectionRunner maps the ordinal onto prepare (0), start (1)
 * and finish (2), so the constants must keep this order.
 */
public enum ExecutionStatus {
  PREPARED,
  STARTING,
  FINISHED
}
