/*
 * Failure callback for the GPS checker's high-accuracy location settings check. For a resolvable
 * failure of type dnh, it shows the turn-on prompt and launches the exception's resolution
 * PendingIntent through the checker's resolution launcher. A failure during that launch, or an
 * exception of any other type, is logged and ends the check with the result untested.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.apps.diagnosticstool.checker.gps.GpsCheckerActivity;

import java.util.Objects;

public final class GpsSettingsFailureListener implements dui {
    public final HighAccuracyChecker checker;

    public GpsSettingsFailureListener(HighAccuracyChecker highAccuracyChecker) {
        this.checker = highAccuracyChecker;
    }

    @Override // unnamed.dui
    public final void c(Exception exception) {
        HighAccuracyChecker highAccuracyChecker = this.checker;
        if (exception instanceof dnh) {
            dmx resolvable = (dnh) exception;
            try {
                Object host = highAccuracyChecker.host.value;
                ((GpsCheckerActivity) host).statusView.setText(((GpsCheckerActivity) host).getString(R.string.turn_high_accuracy));
                // resolution.getClass() throws NullPointerException when the PendingIntent is
                // null. Being a RuntimeException, it is caught below and reported as untested.
                PendingIntent resolution = resolvable.a.f;
                resolution.getClass();
                IntentSender intentSender = resolution.getIntentSender();
                // The IntentSender is wrapped by gmc, and its c() result goes to the launcher that
                // HighAccuracyChecker registered.
                nm request = new gmc(Objects.requireNonNull(intentSender)).c();
                highAccuracyChecker.resolutionLauncher.b(request);
            } catch (RuntimeException e) {
                FormatUtil.logWithCause(HighAccuracyChecker.TAG.e(), "Failed to launch high accuracy location settings resolution", "com/google/android/apps/diagnosticstool/checker/gps/logic/HighAccuracyLocationDetection", "checkAndTryEnable", 'J', "HighAccuracyLocationDetection.java", e);
                ((GpsCheckerActivity) highAccuracyChecker.host.value).reportResult("untested", "Settings Issue: Fail to launch resolution for location accuracy");
            }
        } else {
            FormatUtil.logWithCause(HighAccuracyChecker.TAG.e(), "Failed to check high accuracy location settings with non-resolvable exception.", "com/google/android/apps/diagnosticstool/checker/gps/logic/HighAccuracyLocationDetection", "checkAndTryEnable", 'O', "HighAccuracyLocationDetection.java", exception);
            ((GpsCheckerActivity) highAccuracyChecker.host.value).reportResult("untested", "Settings Issue: Fail to check location accuracy");
        }
    }
}
