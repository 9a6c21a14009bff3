package unnamed;

import com.google.common.flogger.GoogleLogger;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

public final class HighAccuracyChecker {
    public static final GoogleLogger TAG = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/gps/logic/HighAccuracyLocationDetection");
    public final dva settingsClient;
    public final AppCompatActivity activity;
    public final ActivityResultLauncher resolutionLauncher;
    /**
     * Both settings listeners cast host.value to GpsCheckerActivity, so it must hold one.
     */
    public final ActivityHolder host;

    public HighAccuracyChecker(AppCompatActivity activity, ActivityHolder launcherHost) {
        this.activity = activity;
        this.host = launcherHost;
        this.settingsClient = new dva(activity);
        this.resolutionLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultHandler(this, 9));
    }
}
