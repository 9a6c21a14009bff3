/*
 * Reads the optical sensor's calibration state from a system property and reports that value
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.SystemProperties;

import com.google.common.flogger.GoogleLogger;

public final class OpticalUdfpsCalibration extends InspectionBase {
   private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/biometric/logic/authentication/auto/OpticalUdfpsCalibration");

   public OpticalUdfpsCalibration(Context context, ResultReporter resultReporter) {
      super(context, resultReporter);
   }

   @Override
   public final void start() {
      // An unset or non-integer property yields the default -1, which the callback then receives.
      // Any other value, for example 2, is passed through as it is.
      int calibrationState = SystemProperties.getInt("vendor.gf.cali.state", -1);
      logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/biometric/logic/authentication/auto/OpticalUdfpsCalibration", "start", 22, "OpticalUdfpsCalibration.java").log("Calibration property status is: %d", calibrationState);
      this.resultCallback.onResult(calibrationState);
   }

   @Override
   public final void stop() {
   }
}
