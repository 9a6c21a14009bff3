/*
 * Holds the battery health logger and a fallback list of the indices 0 and 1.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;

public final class BatteryHealthFieldOperation {

  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName( "com/google/android/apps/diagnosticstool/common/config/server/field/BatteryHealthFiledOperation" );

  /**
   * DEFAULT_FIELDS is this same instance, so the two names always give the same contents.
   */
  public static final ImmutableList fallbackIndices = ImmutableList.of( 0, 1 );

  /** = fallbackIndices: the health status criteria a configuration without battery_health gets. */
  public static final ImmutableList DEFAULT_FIELDS = fallbackIndices;

}
