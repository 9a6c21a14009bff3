/*
 * Moves a runner to its next status when a check reports back, with caseId choosing the behaviour.
 * Each branch of both methods first calls getClass on the list, so a null list throws
 * NullPointerException before any status changes. onCheckComplete sets FINISHED only for case 4
 * and ERROR for the rest. In onLogsReady, case 3 walks the front camera's pattern list. It logs
 * the current pattern, marks the runner PREPARED for the next pattern or FINISHED after the last,
 * and moves or resets the pattern index.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.AudioRunner;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.DisplayRunner;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.FrontCameraRunner;

import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

public final class RunnerCallback implements AudioCheckCallback {
   private final int caseId;
   final BaseRunner runner;

   public RunnerCallback(BaseRunner runner, int caseId) {
      this.caseId = caseId;
      this.runner = runner;
   }

   private static final boolean isLastDisplayPattern(int index) {
      return index + 1 >= DisplayRunner.DISPLAY_PATTERN_LIST.size();
   }

   private final boolean setNextStatus(int index) {
      // True at the last camera pattern, or when the runner's next status is already ERROR. With 3
      // patterns, index 2 gives 3 >= 3, so true.
      return index + 1 >= FrontCameraRunner.CAMERA_PATTERN_LIST.size() || this.runner.getNextStatus() == CheckerStatus.ERROR;
   }

   @Override
   public final void onLogsReady(List list) {
      switch(this.caseId) {
      case 0:
         list.getClass();
         this.runner.setNextStatus(CheckerStatus.FINISHED);
         return;
      case 1:
         throw new UnsupportedOperationException("RunnerCallback kind 1: nothing in the tree creates it, see RunnerCallbackSpare");
      case 2:
         throw new UnsupportedOperationException("RunnerCallback kind 2: nothing in the tree creates it, see RunnerCallbackSpare");
      case 3:
         list.getClass();
         GoogleLogger.Api cameraLog = FrontCameraRunner.logger.atFine().withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/selfcheckrunner/FrontCameraRunner$FrontCameraAutoCheckerCompleteCallback", "onComplete", 92, "FrontCameraRunner.kt");
         ImmutableList cameraPatterns = FrontCameraRunner.CAMERA_PATTERN_LIST;
         FrontCameraRunner cameraRunner = (FrontCameraRunner)this.runner;
         cameraLog.log("Finish to capture pattern - %s", cameraPatterns.get(cameraRunner.getCurrentPatternIndex()));
         BaseRunner cameraBase = (BaseRunner)cameraRunner;
         CheckerStatus cameraStatus;
         // With 3 patterns and no error, index 0 or 1 gives PREPARED and the index moves to 1 or
         // 2. Index 2 gives FINISHED and the index goes back to 0.
         if (this.setNextStatus(cameraRunner.getCurrentPatternIndex())) {
            cameraStatus = CheckerStatus.FINISHED;
         } else {
            cameraStatus = CheckerStatus.PREPARED;
         }

         cameraBase.setNextStatus(cameraStatus);
         // This second check runs after the new status is set, so it sees that status rather than
         // the one read above.
         cameraRunner.setCurrentPatternIndex(!this.setNextStatus(cameraRunner.getCurrentPatternIndex())
               ? cameraRunner.getCurrentPatternIndex() + 1 : 0);
         return;
      case 4:
         list.getClass();
         this.runner.setNextStatus(CheckerStatus.FINISHED);
         return;
      case 5:
         list.getClass();
         this.runner.setNextStatus(CheckerStatus.FINISHED);
         return;
      default:
         list.getClass();
         this.runner.setNextStatus(CheckerStatus.FINISHED);
      }

   }

   @Override
   public final void onCheckComplete(List list) {
      switch(caseId) {
         case 0:
            list.getClass();
            this.runner.setNextStatus(CheckerStatus.ERROR);
            return;
         case 1:
            list.getClass();
            this.runner.setNextStatus(CheckerStatus.ERROR);
            return;
         case 2:
            list.getClass();
            this.runner.setNextStatus(CheckerStatus.ERROR);
            return;
         case 3:
            list.getClass();
            // ERROR is set first so that onLogsReady, called next, finds it and sets the camera
            // runner to FINISHED.
            this.runner.setNextStatus(CheckerStatus.ERROR);
            this.onLogsReady(list);
            return;
         case 4:
            list.getClass();
            this.runner.setNextStatus(CheckerStatus.FINISHED);
            return;
         case 5:
            list.getClass();
            this.runner.setNextStatus(CheckerStatus.ERROR);
            return;
         default:
            list.getClass();
            this.runner.setNextStatus(CheckerStatus.ERROR);
      }
   }
}
