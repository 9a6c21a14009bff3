package unnamed;

import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;

public final class BatteryHealthFieldOperation {

  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName( "com/google/android/apps/diagnosticstool/common/config/server/field/BatteryHealthFiledOperation" );

  /**
   * Holds the indices 0 and 1, in that order.
   */
  public static final ImmutableList fallbackIndices = ImmutableList.of( 0, 1 );

}
