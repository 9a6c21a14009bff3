/*
 * Stop listener for TopSpeakerAutoChecker2. With the speaker HAL flag on, it builds a signal from
 * the checker's speakerChecker and logs the top speaker impedance and heartbeat before delegating
 * to the inherited onStop.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.main.results.log.SpeakerHalSignal;

final class TopSpeakerAutoChecker extends TestEventListener {
    final TopSpeakerAutoChecker2 checker;

    public TopSpeakerAutoChecker(TopSpeakerAutoChecker2 checker) {
        super(checker);
        this.checker = checker;
    }

    @Override
    public final void onStop() {
        TopSpeakerAutoChecker2 checker = this.checker;
        if (FeatureFlags.isSpeakerHalEnabled(checker.activity)) {
            SpeakerHalSignal signal = checker.speakerChecker.buildSignal();
            TopSpeakerAutoChecker2.TAG.atInfo()
                    .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/audio/TopSpeakerAutoChecker$TopSpeakerOnChangedCallback",
                    "onStop", 84, "TopSpeakerAutoChecker.java")
                    .log("top_speaker_impedance: %f, top_speaker_heartbeat: %f", signal.getImpedance(),
                    signal.getHeartbeat());
        }

        // Called on every stop, after the optional logging, whatever the flag's value.
        super.onStop();
    }
}
