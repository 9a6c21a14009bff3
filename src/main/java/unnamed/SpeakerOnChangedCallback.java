/*
 * Stop listener for SpeakerAutoChecker. When the speaker HAL flag is on, it builds a HAL signal
 * from the checker's speakerHelper and logs its impedance and heartbeat. It then always runs the
 * inherited stop handling.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.main.results.log.SpeakerHalSignal;

final class SpeakerOnChangedCallback extends TestEventListener {
    final SpeakerAutoChecker checker;

    public SpeakerOnChangedCallback(SpeakerAutoChecker checker) {
        super(checker);
        this.checker = checker;
    }

    @Override
    public final void onStop() {
        SpeakerAutoChecker checker = this.checker;
        if (FeatureFlags.isSpeakerHalEnabled(checker.activity)) {
            SpeakerHalSignal signal = checker.speakerHelper.buildSignal();
            SpeakerAutoChecker.logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/audio/SpeakerAutoChecker$SpeakerOnChangedCallback",
                    "onStop", 84, "SpeakerAutoChecker.java")
                    .log("speaker_impedance: %f, speaker_heartbeat: %f", signal.getImpedance(), signal.getHeartbeat());
        }

        // Runs after the logging and regardless of the flag, so base stop handling is never
        // skipped.
        super.onStop();
    }
}
