/*
 * Checks that a request defines each display color threshold under thresholds.display.
 * verifyDisplayThresholds asks verifyNestedField for six min and max keys. verifyNestedField
 * descends three levels and calls verifySpecificFieldMember at each step, which logs and fails on
 * a null object or an absent key.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;
import com.google.gson.JsonObject;

public final class ChamberDisplayVerifier {
  public static final GoogleLogger logTag = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberDisplayFieldOperation");

  /**
   * Returns true only when mainObj.subObjName.subObjName2.criteriaKey exists, and the first
   * missing level is the one logged; a level that is present but is not an object makes
   * getAsJsonObject throw ClassCastException.
   */
  public static boolean verifyNestedField(JsonObject mainObj, String subObjName, String subObjName2, String criteriaKey) {
    if(verifySpecificFieldMember(mainObj, subObjName)){
      JsonObject subObj = mainObj.getAsJsonObject(subObjName);
      if(verifySpecificFieldMember(subObj, subObjName2)){
        JsonObject subObj2 = subObj.getAsJsonObject(subObjName2);
        if(verifySpecificFieldMember(subObj2, criteriaKey)){
          return true;
        }
      }
    }

    return false;
  }
  public static boolean verifyDisplayThresholds(JsonObject requestedFields) {
    // The chain stops at the first missing key, so if red_max is missing only red_max is logged
    // and green_min onward are never checked.
    return verifyNestedField(requestedFields, "thresholds",
            "display", "red_min")
            && verifyNestedField(requestedFields, "thresholds",
            "display", "red_max")
            && verifyNestedField(requestedFields, "thresholds",
            "display", "green_min")
            && verifyNestedField(requestedFields, "thresholds",
            "display", "green_max")
            && verifyNestedField(requestedFields, "thresholds",
            "display", "blue_min")
            && verifyNestedField(requestedFields, "thresholds",
            "display", "blue_max");
  }

  @SuppressWarnings("CheckReturnValue")
  private static boolean verifySpecificFieldMember(JsonObject mainObj, String key) {
    // Nested objects are fetched only after their key is confirmed, so a null here comes from the
    // caller's own object.
    if (mainObj == null || !mainObj.has(key)) {
      logTag.atSevere()
          .withInjectedLogSite(
              "com/google/android/apps/diagnosticstool/common/config/server/field/ChamberDisplayFieldOperation",
              "verifySpecificFieldMember", 166, "ChamberDisplayFieldOperation.java")
          .log("verifySpecificField missing the define of %s in json.", key);
      return false;
    }
    return true;
  }
}
