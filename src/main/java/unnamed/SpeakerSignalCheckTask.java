/*
 * After the speaker player stops, reads, stores and logs the speaker HAL signal status when the
 * device supports it, and may turn the auto check result into a warning.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.audio.SpeakerChecker;

public final class SpeakerSignalCheckTask extends AudioPlayerCallback {
    final SpeakerChecker checker2;

    public SpeakerSignalCheckTask(SpeakerChecker speakerChecker) {
        super(speakerChecker);
        this.checker2 = speakerChecker;
    }

    @Override
    public final void onStop() {
        // Base stop handling runs first, so its auto result is the one tested below.
        super.onStop();
        if (FeatureFlags.isSpeakerHalSignalSupported(this.checker2.activity)) {
            this.checker2.speakerSignalStatus = this.checker2.checkSpeakerHalSignalStatus();
            this.checker2.logSpeakerHalSignalStatus();
            if (FeatureFlags.isSpeakerHalSignalApplied(this.checker2.activity)) {
                // Stays "pass" only if it was "pass" and the status is NORMAL; any other result
                // becomes "warning". Example: "pass" with LOW_SOUND gives "warning".
                this.checker2.setAutoCheckResult((!this.checker2.getAutoCheckResult().equals("pass") || !this.checker2.speakerSignalStatus.equals(SignalStatus.NORMAL)) ? "warning" : "pass");
            }
        }
    }
}
