/*
 * Completion handler for one calibration request. When the signal task reports back, it builds an
 * UdfpsApiResult from the request id, status, retry count and any output bytes, stores it on the
 * owning CalibrationHost, and then runs the next step.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import com.google.common.flogger.GoogleLogger;

public final class CalibrationTask extends SignalCallback {
   final String name;
   final Runnable onComplete;
   final CalibrationHost owner;

   public CalibrationTask(CalibrationHost owner, String name, Runnable onComplete) {
      this.name = name;
      this.onComplete = onComplete;
      this.owner = owner;
   }

   @Override
   public final void onSignalTaskUpdated(int requestId, int status, Bundle data) {
      byte passed = 0;
      GoogleLogger.Api logApi = CalibrationHost.logger.atSevere();
      String taskName = this.name;
      logApi.withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/biometric/UltrasonicUdfpsAutoInspectionByBoostDataLayer$2", "onSignalTaskUpdated", 211, "UltrasonicUdfpsAutoInspectionByBoostDataLayer.java").log("[%s] onSignalTaskUpdated: requestId=  %s, status= %s", taskName, requestId, status);
      // A result passes only when requestId is 9 and status is 1. For example, (9, 1) gives
      // "pass", while (9, 0) or (0, 1) give "fail".
      if (requestId == 9) {
         if (status == 1) {
            status = 1;
            requestId = 9;
            passed = 1;
         } else {
            requestId = 9;
         }
      }

      UdfpsApiResultBuilder builder = UdfpsApiResult.builder();
      builder.apiName = taskName;
      builder.setApiRequestId(requestId);
      builder.setApiResultStatus(status);
      String description;
      if (1 != passed) {
         description = "fail";
      } else {
         description = "pass";
      }

      builder.apiResultDescription = description;
      CalibrationHost host = this.owner;
      builder.setRetryTime(host.retryCount.get());
      // output_data_value is copied only when both the bundle and that key are present; otherwise
      // the builder keeps its default.
      if (data != null && data.getByteArray("output_data_value") != null) {
         builder.setOutputDataValue(data.getByteArray("output_data_value"));
      }

      UdfpsApiResult result = builder.build();
      host.results.add(result);
      Map resultsByName = host.resultsByName;
      // Only names seeded in the host's map are replaced, so the bin 1 and deletion results go
      // only to the list.
      if (resultsByName.containsKey(taskName)) {
         resultsByName.put(taskName, result);
      }

      // Runs after recording, so the next step, including the pass check in case 1, sees this
      // result.
      this.onComplete.run();
   }
}
