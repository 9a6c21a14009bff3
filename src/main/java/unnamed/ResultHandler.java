package unnamed;

import android.content.Intent;

import com.google.android.apps.diagnosticstool.chambertest.ChamberTestMainActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ResultHandler implements ActivityResultCallback {
  private final int type;

  public ResultHandler(int type) {
    this.type = type;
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
