/*
 * Holds a public logger and a fixed list of three integer battery health status values, 0, 1 and
 * 4.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

public final class BatteryHealthFieldConstants {
  public static final GoogleLogger logTag = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/config/server/field/BatteryHealthFiledOperation");

  public static final ImmutableList<Integer> batteryHealthStatuses = ImmutableList.of(0, 1, 4);

}
