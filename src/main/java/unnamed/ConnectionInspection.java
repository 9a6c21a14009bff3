/*
 * Checks whether a biometric sensor is reachable and reports 1 or 0 to the result callback
 * straight away.
 */
package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import com.google.common.flogger.GoogleLogger;

public final class ConnectionInspection extends InspectionBase {
   private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/biometric/logic/authentication/auto/ConnectionInspection");

   public ConnectionInspection(Context context, ResultReporter resultReporter) {
      super(context, resultReporter);
   }

   @Override
   public final void start() {
      BiometricManager manager = this.context.getSystemService(BiometricManager.class);
      int status = 0;
      // Status is 1 unless the manager is missing or canAuthenticate returns 1 (hardware
      // unavailable) or 12 (no hardware). For example, code 11, nothing enrolled, still gives 1,
      // so enrollment is not required to pass.
      if (manager != null && manager.canAuthenticate() != 1 && manager.canAuthenticate() != 12) {
         status = 1;
      }

      logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/biometric/logic/authentication/auto/ConnectionInspection", "start", 20, "ConnectionInspection.java").log("connectionInspection property status is: %d", status);
      this.resultCallback.onResult(status);
   }

   @Override
   public final void stop() {
   }
}
