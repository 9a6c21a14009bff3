package unnamed;

/**
 * Status of an inspection runner step, set on the InspectionResult each step returns.
 */
public enum RunnerStatus {
  PREPARED,
  STARTING,
  FINISHED
}
