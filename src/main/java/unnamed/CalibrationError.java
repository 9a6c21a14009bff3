package unnamed;

/** Calibration error type. */
public enum CalibrationError {
  /**
   * UNKNOWN means no error was recorded. Every other value names the exception type that was
   * caught.
   */
  UNKNOWN,
  IO_EXCEPTION,
  NULL_POINT_EXCEPTION,
  RUNTIME_EXCEPTION
}
