package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiManager;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The base of the screens that can host a diagnostics session. It holds the session and its
 * state, gets the session's callbacks, and can send the user to the system settings a session
 * needs (app details, notification policy access, drawing over other apps). When the user comes
 * back, the screen checks its requirements again in onResume, so the launchers need no result.
 */
public class BaseDiagnosticsActivity extends BaseActivity2 {

    /** The session the screen runs, and its state; null until the screen starts one. */
    public SessionManager sessionManager;

    public SessionState sessionState;

    /** Opens the app's details in the system settings. */
    public final ActivityResultLauncher<Intent> notificationLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {});

    /** Opens the notification policy access settings. */
    public final ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {});

    /** Opens the settings that let the app draw over other apps. */
    public final ActivityResultLauncher<Intent> overlayLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {});

    /** True when the device has Wi-Fi and it is off. */
    public final boolean isWifiDisabled() {
        WifiManager manager = getApplicationContext().getSystemService(WifiManager.class);
        return manager != null && !manager.isWifiEnabled();
    }

    /**
     * Tells the user that the screen cannot go on; listener gets the button. Only a screen that
     * has such an error defines it.
     */
    protected void showErrorDialog(DialogInterface.OnClickListener listener) {
        throw new UnsupportedOperationException(getScreenName() + " has no error dialog");
    }

    /** Called by the session when it has ended. */
    public void onSessionEnd() {}

    /** Called by the session when it failed. */
    public void showFailureState() {}

    /** Called by the session for each event it reports. */
    public void onSessionEvent(String name, int value, String first, String second) {}
}
