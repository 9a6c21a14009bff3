package unnamed;

/**
 * Enumeration of pin check types.
 */
public enum PinCheckType {
  /**
   * The EnumMap in PinCheckerPresenter iterates these in declaration order. failMessages and
   * errorCodes have a key for each.
   */
  CHARGING,
  DOCK_FUNCTION,
  DOCK_SPEAKER,
}
