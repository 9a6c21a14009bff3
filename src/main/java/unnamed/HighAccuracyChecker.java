/*
 * Holds what the GPS checker's high-accuracy settings check needs: a settings client built from
 * the activity, a result launcher registered on that activity, and the host whose value the
 * success and failure listeners cast to GpsCheckerActivity.
 */
package unnamed;

public final class HighAccuracyChecker {
    public static final fps TAG = fps.k("com/google/android/apps/diagnosticstool/checker/gps/logic/HighAccuracyLocationDetection");
    public final dva settingsClient;
    public final cx activity;
    public final nf resolutionLauncher;
    public final ActivityHolder host;

    public HighAccuracyChecker(cx activity, ActivityHolder launcherHost) {
        this.activity = activity;
        this.host = launcherHost;
        this.settingsClient = new dva(activity);
        this.resolutionLauncher = activity.j(new nq(), new ActivityResultHandler(this, 9));
    }
}
