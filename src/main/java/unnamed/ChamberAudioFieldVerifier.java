/*
 * Checks the audio thresholds section of a chamber request. verifyFields walks a target sensor
 * list and looks up each sensor's object under "thresholds". It then checks, through
 * hasSensorCriteriaThreshold, that six bound arrays exist with a minimum length. A sensor that is
 * present but has a bad bound fails the whole check at once; a sensor missing from the JSON fails
 * it only when verifyAllMask is set. toSensorList collects sensor entries from a JSON array into
 * an immutable list.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class ChamberAudioFieldVerifier {
  public static final GoogleLogger logTag = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberAudioFieldOperation");

  public static ImmutableList toSensorList(JsonArray sensors_json) {
    // The expected size of 4 is only a capacity hint, and the builder grows for longer arrays;
    // CapturingConsumer receives the builder and handles each element.
    ImmutableList.Builder sensors = ImmutableList.builderWithExpectedSize(4);
    sensors_json.iterator().forEachRemaining(new CapturingConsumer(sensors, 7));
    return sensors.build();
  }

  public static boolean verifyFields(JsonObject resultData, ImmutableList targetSensorList, boolean verifyAllMask) {
    if (!resultData.has("thresholds")) {
      logTag.atSevere()
          .withInjectedLogSite(
              "com/google/android/apps/diagnosticstool/common/config/server/field/ChamberAudioFieldOperation",
              "verifyFields", 44, "ChamberAudioFieldOperation.java")
          .log("The thresholds group is not exist in requested json.");
      return false;
    }
    if (targetSensorList.isEmpty()) {
      logTag.atSevere()
          .withInjectedLogSite(
              "com/google/android/apps/diagnosticstool/common/config/server/field/ChamberAudioFieldOperation",
              "verifyFields", 48, "ChamberAudioFieldOperation.java")
          .log("The targetSensorList is empty, no field is verified.");
      return false;
    }
    JsonObject thresholds = resultData.getAsJsonObject("thresholds");
    int sensorCounter = 0;
    for (int i = 0, count = targetSensorList.size(); i < count; i++) {
      String key = (String) targetSensorList.get(i);
      // A sensor absent from thresholds is skipped unless verifyAllMask is true, in which case the
      // whole verification fails.
      if (thresholds.has(key)) {
        JsonObject audioObj = thresholds.getAsJsonObject(key);
        // FR bounds need at least 93 values, RNB and THD bounds at least 81; && stops at the first
        // failing bound, so only that one is logged.
        if (hasSensorCriteriaThreshold(audioObj, LimitValue.FR_LOWER_BOUND.key, 93)
            && hasSensorCriteriaThreshold(audioObj, LimitValue.FR_UPPER_BOUND.key, 93)
            && hasSensorCriteriaThreshold(audioObj, LimitValue.RNB_LOWER_BOUND.key, 81)
            && hasSensorCriteriaThreshold(audioObj, LimitValue.RNB_UPPER_BOUND.key, 81)
            && hasSensorCriteriaThreshold(audioObj, LimitValue.THD_LOWER_BOUND.key, 81)
            && hasSensorCriteriaThreshold(audioObj, LimitValue.THD_UPPER_BOUND.key, 81))
            sensorCounter++;
          else
            return false;
      } else if (verifyAllMask) {
        return false;
      }
    }
    // Example: targets [a, b], only a present with valid bounds and verifyAllMask false gives a
    // counter of 1 and true; if no target is present the result is false even though nothing
    // failed.
    return sensorCounter > 0;
  }

  @SuppressWarnings("CheckReturnValue")
  private static boolean hasSensorCriteriaThreshold(JsonObject audioObj, String key, int size) {
    if (!audioObj.has(key)) {
      logTag.atSevere()
          .withInjectedLogSite(
              "com/google/android/apps/diagnosticstool/common/config/server/field/ChamberAudioFieldOperation",
              "hasSensorCriteriaThreshold", 119, "ChamberAudioFieldOperation.java")
          .log("The sensor mask key of audio criteria threshold is not exist: %s", key);
      return false;
    }
    // getAsJsonArray throws IllegalStateException when the value is not an array, including a JSON
    // null.
    JsonArray threshold_array = audioObj.get(key).getAsJsonArray();
    // This is only a lower limit, so arrays longer than size pass.
    if (threshold_array.size() < size) {
      logTag.atSevere()
          .withInjectedLogSite(
              "com/google/android/apps/diagnosticstool/common/config/server/field/ChamberAudioFieldOperation",
              "hasSensorCriteriaThreshold", 124, "ChamberAudioFieldOperation.java")
          .log("Invalid number of values in the sensor key of audio criteria threshold: %s", key);
      return false;
    }
    return true;
  }
}
