/*
 * Runs one of several small callbacks chosen by caseId, with target cast to the type that case
 * expects. Cases 0 to 4 chain the ultrasonic calibration for CalibrationHost: bin 0 calibration,
 * then bin 1, then contamination detection, then either a final report or a recovery round. Other
 * cases toggle the camera capture button, finish an activity, switch an LED animator off, or fill
 * a DeviceInfoBuilder with frame settings. A caseId paired with a target of the wrong type fails
 * with ClassCastException.
 */
package unnamed;


import android.app.Activity;
import android.os.Bundle;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2PictureActivity;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;


import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.collect.ImmutableList;

public final class CalibrationCallback implements Runnable {
   /**
    * Fixed at construction; it selects the branch that run takes.
    */
   private final int caseId;
   public final Object target;

   public CalibrationCallback(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   public final void run() {
      switch (this.caseId) {
         // Created as the completion of the bin 1 step; it requests contamination detection, and
         // that task's completion runs case 1.
         case 0: {
            CalibrationHost host = (CalibrationHost) this.target;
            CalibrationTask task = new CalibrationTask(host, "contamination detection test",
                    new CalibrationCallback(host, 1));
            Bundle bundle = new Bundle();
            // Method id 3 here and method id 1 in case 1 are what tell the two requests apart;
            // both otherwise share hardware type 2 and the arguments 9, 9, 3.
            bundle.putInt("input_hardware_type", 2);
            bundle.putInt("input_ultrasonic_method_id", 3);
            host.checkApiResult(((DiagnosticsToolApplication) host.service.target).requestSignalTask(9, 9, 3, bundle, task),
                    "contamination detection test");
            break;
         }
         case 1: {
            Object targetObject = this.target;
            CalibrationHost host = (CalibrationHost) targetObject;
            // Passes only if every value in resultsByName satisfies the predicate. That map holds
            // only the bin 0 and contamination detection keys, so the bin 1 and deletion results
            // never affect this check.
            if (!host.resultsByName.values().stream()
                    .allMatch(new SwitchPredicate(8))) {
               AtomicInteger retryCount = host.retryCount;
               // retryCount starts at 0 in start(). Failures 1 to 3 each start a recovery round,
               // and the fourth makes the count 4 > 3, so the run reports 0 after at most three
               // recoveries.
               retryCount.getAndIncrement();
               if (retryCount.get() > 3) {
                  CalibrationHost.logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/biometric/UltrasonicUdfpsAutoInspectionByBoostDataLayer", "startRecoveryProcedure", 134, "UltrasonicUdfpsAutoInspectionByBoostDataLayer.java").log("Max retry times reached, report fail result.");
                  host.reportResult(0);
               } else {
                  CalibrationHost.logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/biometric/UltrasonicUdfpsAutoInspectionByBoostDataLayer", "startRecoveryProcedure", 139, "UltrasonicUdfpsAutoInspectionByBoostDataLayer.java").log("Start recovery procedure. Retry times = %d", retryCount.get());
                  // When the deletion task completes, it runs this kind 20 runnable rather than
                  // the next calibration step directly.
                  CallbackRunnable afterDeletion = new CallbackRunnable(targetObject, 20);
                  WindowSession service = host.service;
                  CalibrationTask task = new CalibrationTask(host, "BGE deletion", afterDeletion);
                  Bundle bundle = new Bundle();
                  bundle.putInt("input_hardware_type", 2);
                  bundle.putInt("input_ultrasonic_method_id", 1);
                  boolean called = ((DiagnosticsToolApplication) service.target).requestSignalTask(9, 9, 3, bundle, task);
                  host.checkApiResult(called, "BGE deletion");
               }
            } else {
               // Every tracked result matched, so the run ends with result 1.
               host.reportResult(1);
            }
            break;
         }
         case 2:
            ((CalibrationHost) this.target).startBin0Calibration();
            break;
         case 3: {
            CalibrationHost host = (CalibrationHost) this.target;
            CalibrationTask task = new CalibrationTask(host, "bin 1 calibration test",
                    new CalibrationCallback(host, 0));
            // Bin 1 runs after bin 0 and hands off to case 0.
            host.checkApiResult(host.service.sendUltrasonicTest(1, task),
                    "bin 1 calibration test");
            break;
         }
         case 4: {
            Object host = this.target;

            try {
               // Blocks the calling thread for waitDuration, 30 seconds, before calibrating bin 0
               // again.
               Thread.sleep(CalibrationHost.waitDuration.toMillis());
            } catch (InterruptedException e) {
               // Catching InterruptedException clears the interrupt flag, so it is restored here.
               // The run then ends with 0 instead of calibrating.
               Thread.currentThread().interrupt();
               LogHelper.logWithCause(CalibrationHost.logger.atSevere(),
                       "Thread interrupted during waiting for calibration.",
                       "com/google/android/apps/diagnosticstool/checker/biometric/UltrasonicUdfpsAutoInspectionByBoostDataLayer",
                       "waitBgeCalibration", '\u00c8', "UltrasonicUdfpsAutoInspectionByBoostDataLayer.java", e);
               ((CalibrationHost) host).reportResult(0);
               break;
            }

            ((CalibrationHost) host).startBin0Calibration();
            break;
         }
         case 5:
            throw new UnsupportedOperationException("CalibrationCallback kind 5: nothing in the tree creates it, see CalibrationCallbackSpare");
         case 6:
            throw new UnsupportedOperationException("CalibrationCallback kind 6: nothing in the tree creates it, see CalibrationCallbackSpare");
         case 7:
            throw new UnsupportedOperationException("CalibrationCallback kind 7: nothing in the tree creates it, see CalibrationCallbackSpare");
         case 8:
            ((Camera2PictureActivity) this.target).captureButton.setEnabled(false);
            break;
         case 9:
            throw new UnsupportedOperationException("CalibrationCallback kind 9: nothing in the tree creates it, see CalibrationCallbackSpare");
         case 10:
            ((PictureCaptureResultCallback) this.target).activity.captureButton.setEnabled(true);
            break;
         case 11:
            ((PictureCaptureResultCallback) this.target).activity.captureButton.setEnabled(true);
            break;
         case 12: {
            throw new UnsupportedOperationException("CalibrationCallback kind 12: nothing in the tree creates it, see CalibrationCallbackSpare");
         }
         case 13:
            ((Activity) this.target).finish();
            break;
         case 14:
            throw new UnsupportedOperationException("CalibrationCallback kind 14: nothing in the tree creates it, see CalibrationCallbackSpare");
         case 15: {
            throw new UnsupportedOperationException("CalibrationCallback kind 15: nothing in the tree creates it, see CalibrationCallbackSpare");
         }
         case 16:
            throw new UnsupportedOperationException("CalibrationCallback kind 16: nothing in the tree creates it, see CalibrationCallbackSpare");
         case 17:
            throw new UnsupportedOperationException("CalibrationCallback kind 17: nothing in the tree creates it, see CalibrationCallbackSpare");
         case 18: {
            LedAnimator animator = (LedAnimator) this.target;
            // A null token removes every pending callback and message from the handler, so nothing
            // already queued runs after the LED is set to CLOSE.
            animator.handler.removeCallbacksAndMessages(null);
            LedColor closeColor = LedColor.CLOSE;
            animator.setLedColor(closeColor, false);
            break;
         }
         case 19: {
            throw new UnsupportedOperationException("CalibrationCallback kind 19: nothing in the tree creates it, see CalibrationCallbackSpare");
         }
         // Any kind not listed, such as 20 or a negative value, lands here and expects a
         // DeviceInfoBuilder target.
         default: {
            DeviceInfoBuilder builder = (DeviceInfoBuilder) this.target;
            ImmutableList indexes = ColorLedSettingsParser.FRAME_INDEXES;
            builder.setFrameIndexes(indexes);
            builder.setFrameTime(ColorLedSettingsParser.FRAME_TIME);
            builder.setInitialInterval(ColorLedSettingsParser.INITIAL_INTERVAL);
         }
      }
   }
}
