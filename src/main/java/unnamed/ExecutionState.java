package unnamed;

/**
 * State of a test-unit runner step, set on the ExecutionResult each step returns.
 */
public enum ExecutionState {
  PREPARED,
  STARTING,
  FINISHED
}
