/*
 * Takes a result string, records it as the reverse charging check's manual result, and finishes
 * the check.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.reversecharging.ReverseChargingCheckerActivity;

public final class ReverseChargingCallback extends CallbackBase {
   final ReverseChargingCheckerActivity activity;
   public ReverseChargingCallback(ReverseChargingCheckerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onResult(String result) {
      // Stored before onCheckFinished so that the finishing step sees the result.
      this.activity.checkRecord.manualResult = result;
      this.activity.onCheckFinished();
   }
}
