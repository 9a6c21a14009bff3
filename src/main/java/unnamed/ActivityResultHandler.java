package unnamed;

import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultHandler implements ActivityResultCallback {
  private final int requestCode;
  /** What runs when the screen started for a result returns (kinds 13 and 14); null otherwise. */
  private Runnable onReturn;

  public ActivityResultHandler(final int requestCode) {
    this.requestCode = requestCode;
  }

  /**
   * A handler that runs {@code onReturn} whatever the result, when the user comes back from the
   * settings screen the launcher opened: kind 13 (location settings, LocationServiceChecker) and 14
   * (Wi-Fi settings, NetworkConnectivityChecker), whose callers check the setting again then.
   */
  public ActivityResultHandler(final Runnable onReturn, final int requestCode) {
    this(requestCode);
    this.onReturn = onReturn;
  }

  @Override
  public final void onActivityResult(final Object o) {
    if (this.onReturn != null) {
      this.onReturn.run();
      return;
    }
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
