package unnamed;

public final class BatteryHealthFieldOperation {

  public static final edw logger = edw.j( "com/google/android/apps/diagnosticstool/common/config/server/field/BatteryHealthFiledOperation" );

  /**
   * Holds the indices 0 and 1, in that order.
   */
  public static final dzy fallbackIndices = dzy.r( 0, 1 );

}
