/*
 * Turns an audio log entry plus a criteria name into an AcousticDataKey, using the log's execution
 * name and component id to find the sensor id type in
 * AudioCalibrationConfig.calibrationChannelMap. The static cache and defaultLimits start empty and
 * instance starts null; buildCriteria touches none of them.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.diagnosticstool.main.results.log.AudioLogData;

import java.util.HashMap;
import java.util.Map;
import com.google.common.collect.ImmutableList;

public final class SensorCriteriaHelper {
  public static SensorCriteriaHelper instance = null;
  public final Context context;
  public static final Map cache;
  public static ImmutableList defaultLimits;

  static {
    cache = new HashMap();
    defaultLimits = ImmutableList.of();
  }

  public SensorCriteriaHelper(Context context) {
    this.context = context;
  }

  public static AcousticDataKey buildCriteria(AudioLogData log, String criteriaName) {
    if (criteriaName == null) {
      throw new NullPointerException("Null criteriaName");
    } else {
      int timestamp = (int) log.getLogTimestamp().toEpochMilli();
      StringBuilder builder = new StringBuilder();
      builder.append(log.getExecutionName().value);
      builder.append("_");
      builder.append(log.getComponentId());
      // The key has the form executionName_componentId, so run1 and 7 give run1_7; a key absent
      // from the map makes get return null and the field read throw NullPointerException.
      String channelDesc = builder.toString();
      String sensorIdType = ((AudioIsolationType) AudioCalibrationConfig.calibrationChannelMap.get(channelDesc)).sensorIdType;
      if (sensorIdType == null) {
        throw new NullPointerException("Null sensorIdType");
      } else {
        return new AcousticDataKey(sensorIdType, timestamp, criteriaName);
      }
    }
  }
}
