package unnamed;

import android.content.Intent;

import com.google.android.apps.diagnosticstool.chambertest.ChamberTestMainActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.apps.diagnosticstool.chambertest.runner.testunit.BaseInspectionRunner;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ResultHandler implements ActivityResultCallback {
  private final int type;

  public ResultHandler(int type) {
    this.type = type;
  }

  /** The test-unit camera runner whose checker reports here (kinds 4 front and 5 rear). */
  private Object runner;

  /**
   * The result handler of a test-unit camera runner (kind 4 the front, 5 the rear camera runner).
   * Its checkListener is what the runner's CameraAutoChecker reports to.
   * Kinds 6, 7 and 8 are the test-unit receiver, speaker and top speaker runners, whose audio
   * checker (an AcousticTest) reports to checkListener the same way.
   */
  public ResultHandler(Object runner, int type) {
    this(type);
    this.runner = runner;
  }

  /**
   * The checker's report goes to the runner (onCheckerReport); onResultsUpdated is a failure.
   */
  public final AcousticCalibrationCallback checkListener() {
    return new AcousticCalibrationCallback() {
      @Override
      public void onResultsAvailable(List results) {
        report(results, false);
      }

      @Override
      public void onResultsUpdated(List results) {
        report(results, true);
      }
    };
  }

  private void report(List results, boolean failed) {
    ((BaseInspectionRunner) runner).onCheckerReport(ImmutableList.copyOf(results), failed);
  }


  @Override
  public final void onActivityResult(Object object) {
    switch (type) {
      case 0:
        final ActivityResult activityResult = (ActivityResult) object;
        // Only result code 10 with non-null data updates the flag; a missing extra stores false.
        if (activityResult.getResultCode() == 10) {
          Intent data = activityResult.getData();
          if (data != null) {
            FeatureFlags.setFlag("support_reverse_charging", data.getBooleanExtra("extra_reverse_charging_is_supported", false));
            return;
          }
        }
        return;
      default:
        ActivityResult outcome = (ActivityResult)object;
        int currentStage = ChamberTestMainActivity.currentStage;
        return;
    }
  }
}
