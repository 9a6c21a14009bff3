package unnamed;

import android.content.Intent;

import com.google.android.apps.diagnosticstool.chambertest.ChamberTestMainActivity;

public final class ResultHandler implements ResultCallback4 {
  private final int type;

  public ResultHandler(int type) {
    this.type = type;
  }

  @Override
  public final void onResult(Object object) {
    switch (type) {
      case 0:
        final ActivityOutcome activityResult = (ActivityOutcome) object;
        // Only result code 10 with non-null data updates the flag; a missing extra stores false.
        if (activityResult.resultCode == 10) {
          Intent data = activityResult.data;
          if (data != null) {
            FeatureFlags.setFlag("support_reverse_charging", data.getBooleanExtra("extra_reverse_charging_is_supported", false));
            return;
          }
        }
        return;
      default:
        ActivityOutcome outcome = (ActivityOutcome)object;
        int currentStage = ChamberTestMainActivity.currentStage;
        return;
    }
  }
}
