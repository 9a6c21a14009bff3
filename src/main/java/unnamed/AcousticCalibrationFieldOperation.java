/*
 * Reads the compensate_params part of an acoustic calibration configuration. hasCompensateParams
 * checks that the group exists and holds non-empty reference and calibrated compensation arrays.
 * parseCompensateParams deserializes one such array through Gson and passes the list to
 * DisplayTester.toMapByIdentity to get an ImmutableMap.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.common.config.server.field.ChamberAcousticCalibrationFieldOperation$1;

import java.util.List;
import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.common.flogger.GoogleLogger;

public final class AcousticCalibrationFieldOperation {

  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName( "com/google/android/apps/diagnosticstool/common/config/server/field/ChamberAcousticCalibrationFieldOperation" );

  public static ImmutableMap parseCompensateParams( JsonArray hardwareListValue ) {
    // The array is serialized to text and parsed again so that Gson can apply the generic element
    // type from the anonymous type token, which a raw JsonArray does not carry.
    List params = ( List ) CompensateParameters.gson.fromJson( hardwareListValue.toString(), new ChamberAcousticCalibrationFieldOperation$1().getType() );
    return DisplayTester.toMapByIdentity( params );
  }

  public static boolean hasCompensateParams( JsonObject wrapper ) {
    // Only a missing group is logged; failures of the inner array checks below return false
    // without a log entry.
    if ( !wrapper.has( "compensate_params" ) ) {
      ( ( GoogleLogger.Api ) ( ( GoogleLogger.Api ) logger.atSevere() )
          .withInjectedLogSite( "com/google/android/apps/diagnosticstool/common/config/server/field/ChamberAcousticCalibrationFieldOperation",
              "verifyFields", 44, "ChamberAcousticCalibrationFieldOperation.java" ) )
          .log( "setAcousticCompensateParametersMap missing the define of %s in json.", "compensate_params" );
      return false;
    } else {
      JsonObject paramsGroup = wrapper.getAsJsonObject( "compensate_params" );
      // Each && stops at the first failure, so an absent array is never read. A present member
      // that is not an array makes getAsJsonArray throw instead of returning false.
      return paramsGroup.has( "acoustic_reference_compensate_parameters" )
          && paramsGroup.has( "acoustic_calibrated_compensate_parameters" )
          && paramsGroup.getAsJsonArray( "acoustic_reference_compensate_parameters" ).size() > 0
          && paramsGroup.getAsJsonArray( "acoustic_calibrated_compensate_parameters" ).size() > 0;
    }
  }
}
