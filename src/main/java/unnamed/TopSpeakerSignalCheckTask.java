/*
 * When the top speaker player stops, fetches, stores and logs the top speaker HAL signal status if
 * supported, and may downgrade the auto check result to a warning.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.audio.TopSpeakerChecker;

public final class TopSpeakerSignalCheckTask extends AudioPlayerCallback {
    final TopSpeakerChecker checker3;

    public TopSpeakerSignalCheckTask(TopSpeakerChecker topSpeakerChecker) {
        super(topSpeakerChecker);
        this.checker3 = topSpeakerChecker;
    }

    @Override
    public final void onStop() {
        // Base stop handling must finish first, because the result it leaves is read below.
        super.onStop();
        if (FeatureFlags.isSpeakerHalSignalSupported(this.checker3.activity)) {
            this.checker3.topSpeakerSignalStatus = this.checker3.checkTopSpeakerHalSignalStatus();
            this.checker3.logTopSpeakerHalSignalStatus();
            if (FeatureFlags.isSpeakerHalSignalApplied(this.checker3.activity)) {
                // "pass" survives only when the status is NORMAL; any other status or earlier
                // result gives "warning". Example: "pass" with NO_SOUND gives "warning".
                this.checker3.setAutoCheckResult((!this.checker3.getAutoCheckResult().equals("pass") || !this.checker3.topSpeakerSignalStatus.equals(SignalStatus.NORMAL)) ? "warning" : "pass");
            }
        }
    }
}
