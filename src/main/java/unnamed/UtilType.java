package unnamed;

import com.google.protobuf.Internal;

/**
 * Type of a util.
 */
public enum UtilType implements Internal.EnumLite {
  /**
   * Wire numbers are not in declaration order. UTIL_TYPE_EXAMPLE is 4 while its neighbours are 8
   * and -1, so never use ordinal().
   */
  UTIL_TYPE_UNSPECIFIED(0),
  UTIL_TYPE_CATALYST(1),
  UTIL_TYPE_SYSTEM_UPDATE(2),
  UTIL_TYPE_WIFI_CALLING(3),
  UTIL_TYPE_PHONE_CALL(5),
  UTIL_TYPE_NETWORK(6),
  UTIL_TYPE_BLUETOOTH(7),
  // The utils of the other versions in the tree (display, location, storage, battery events); their
  // wire numbers are this build's choice, after the known 0 to 8.
  UTIL_TYPE_DISPLAY(9),
  UTIL_TYPE_LOCATION(10),
  UTIL_TYPE_STORAGE(11),
  UTIL_TYPE_BATTERY_EVENT(12),
  UTIL_TYPE_CHARGER(8),
  UTIL_TYPE_EXAMPLE(4),
  UNRECOGNIZED(-1),
  ;

  private final int value;

  private UtilType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number, so asking for its -1 is rejected with
    // IllegalArgumentException.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  @Override
  public final String toString() {
    // Prints the number rather than the name, e.g. UTIL_TYPE_CHARGER prints "8".
    return Integer.toString(value);
  }
}
