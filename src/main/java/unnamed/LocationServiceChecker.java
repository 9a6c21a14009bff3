/*
 * Checks whether device location is on and, if it is not, shows an info dialog that opens settings
 * through a launcher registered with this activity. The launcher's result goes to
 * ActivityResultHandler variant 13, which is given the enabled callback.
 */
package unnamed;

import android.location.LocationManager;

import java.time.Duration;

public final class LocationServiceChecker {

  public static final Duration TIMEOUT_DELAY = Duration.ofMillis(300);

  private final AppCompatActivity context;
  final LocationManager locationManager;
  final ActivityResultCallback resultCallback;
  final ActivityResultLauncher settingsLauncher;

  public LocationServiceChecker(AppCompatActivity activity, Runnable enabledCallback) {
    context = activity;
    resultCallback = new ActivityResultHandler(enabledCallback, 13);
    // registerForActivityResult must run before the activity is started, or AndroidX throws
    // IllegalStateException, so build this during activity creation.
    settingsLauncher =
        activity.registerForActivityResult(new StartActivityForResult(), resultCallback);
    // getSystemService can return null; call hasLocationManager first, since
    // checkLocationEnabledOrPrompt dereferences the field without a check.
    locationManager = activity.getSystemService(LocationManager.class);
  }

  public boolean hasLocationManager() {
    return locationManager != null;
  }

  public boolean checkLocationEnabledOrPrompt() {
    if (locationManager.isLocationEnabled()) {
      return true;
    }
    InfoDialogFragment dialog = new InfoDialogFragment();
    dialog.settingsLauncher = settingsLauncher;
    dialog.setUp();
    dialog.show(context.getSupportFragmentManager(), InfoDialogFragment.TAG);
    return false;
  }
}
