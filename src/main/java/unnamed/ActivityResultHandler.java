package unnamed;

import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultHandler implements ActivityResultCallback {
  private final int requestCode;

  public ActivityResultHandler(final int requestCode) {
    this.requestCode = requestCode;
  }

  @Override
  public final void onActivityResult(final Object o) {
    // Only mode 0 records whether reverse charging is supported.
    if (this.requestCode != 0) {
      return;
    }
    final ActivityResult activityResult = (ActivityResult)o;
    // Only result code 10 updates the flag. Any other code leaves it unchanged.
    if (activityResult.getResultCode() == 10) {
      final Intent data = activityResult.getData();
      if (data != null) {
        // A missing extra stores false, which overwrites an earlier true.
        FeatureFlags.putBoolean("support_reverse_charging", data.getBooleanExtra("extra_reverse_charging_is_supported", false));
      }
    }
  }
}
