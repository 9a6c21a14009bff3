/*
 * Checks and parses the acoustic compensation section of a server field request. verifyFields
 * requires a compensate_params object that holds both a reference and a calibrated compensation
 * array, each non-empty. parseCompensateParams turns such an array into an ImmutableMap through
 * Gson and DisplayTester.toMapByIdentity. The two methods share only the logger and do not call
 * each other.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.common.config.server.field.ChamberAcousticCalibrationFieldOperation$1;

import java.util.List;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class AcousticCalibrationFieldVerifier {
  private static final GoogleLogger logTag = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberAcousticCalibrationFieldOperation");

  public static ImmutableMap parseCompensateParams(JsonArray fieldSettings) {
    // The array is written back to a string and reparsed with the shared CompensateParameters
    // Gson, using the type object from getType(); the result is cast to List on the next line, so
    // that type must be a list.
    Object settings = CompensateParameters.gson.fromJson(fieldSettings.toString(), new ChamberAcousticCalibrationFieldOperation$1().getType());
    return DisplayTester.toMapByIdentity((List) settings);
  }

  public static boolean verifyFields(JsonObject requestedFields) {
    // Only a missing top-level key is logged; every later check returns false without a message.
    if (!requestedFields.has("compensate_params")) {
      logTag.atSevere()
          .withInjectedLogSite(
              "com/google/android/apps/diagnosticstool/common/config/server/field/ChamberAcousticCalibrationFieldOperation",
              "verifyFields", 44, "ChamberAcousticCalibrationFieldOperation.java")
          .log("setAcousticCompensateParametersMap missing the define of %s in json.", "compensate_params");
        return false;
    }

    // getAsJsonObject throws ClassCastException if compensate_params holds something other than a
    // JSON object.
    JsonObject compensate_params_json = requestedFields.getAsJsonObject("compensate_params");
    // && short-circuits, so each array is read only after its key is known to be present; an empty
    // array returns false, and a key holding a non-array value throws from getAsJsonArray.
    return compensate_params_json.has("acoustic_reference_compensate_parameters") &&
            compensate_params_json.has("acoustic_calibrated_compensate_parameters") &&
            compensate_params_json.getAsJsonArray("acoustic_reference_compensate_parameters").size() > 0 &&
            compensate_params_json.getAsJsonArray("acoustic_calibrated_compensate_parameters").size() > 0;
  }
}
