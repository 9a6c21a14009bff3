package unnamed;

public final class CheckerTypes {

  /**
   * Holds one entry per ColorPattern constant, in declaration order.
   */
  public static final EnumEntryList allValues = IntrinsicsHelper.entriesOf(ColorPattern.values());
}
