package unnamed;

import com.google.android.apps.diagnosticstool.common.config.server.field.ChamberAcousticCalibrationFieldOperation$1;

import java.util.List;

public final class AcousticCalibrationFieldOperation {

  private static final edw logger = edw.j( "com/google/android/apps/diagnosticstool/common/config/server/field/ChamberAcousticCalibrationFieldOperation" );

  public static eae parseCompensateParams( enf hardwareListValue ) {
    // The list is turned back into text and parsed again before being converted to a map.
    List params = ( List ) AcousticMeasurement.gson.j( hardwareListValue.toString(), new ChamberAcousticCalibrationFieldOperation$1().b );
    return ConfigParser.toMap( params );
  }

  /**
   * True only when both parameter lists exist and each has a d() count above zero. A missing group
   * is logged and returns false.
   */
  public static boolean hasCompensateParams( enk wrapper ) {
    if ( !wrapper.r( "compensate_params" ) ) {
      ( ( edv ) ( ( edv ) logger.e() )
          .h( "com/google/android/apps/diagnosticstool/common/config/server/field/ChamberAcousticCalibrationFieldOperation",
              "verifyFields", 44, "ChamberAcousticCalibrationFieldOperation.java" ) )
          .s( "setAcousticCompensateParametersMap missing the define of %s in json.", "compensate_params" );
      return false;
    } else {
      enk paramsGroup = wrapper.n( "compensate_params" );
      return paramsGroup.r( "acoustic_reference_compensate_parameters" )
          && paramsGroup.r( "acoustic_calibrated_compensate_parameters" )
          && paramsGroup.h( "acoustic_reference_compensate_parameters" ).d() > 0
          && paramsGroup.h( "acoustic_calibrated_compensate_parameters" ).d() > 0;
    }
  }
}
