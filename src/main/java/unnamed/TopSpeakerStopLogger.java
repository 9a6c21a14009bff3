/*
 * Hooks the top speaker check's stop so that, when the device supports the speaker HAL signal, a
 * fresh reading is taken and logged as top speaker impedance and heartbeat before the parent's
 * stop handling runs.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.main.results.log.SpeakerHalSignal;

final class TopSpeakerStopLogger extends AudioCheckListener {
    final TopSpeakerAutoChecker checker;

    public TopSpeakerStopLogger(TopSpeakerAutoChecker topSpeakerAutoChecker) {
        super(topSpeakerAutoChecker);
        this.checker = topSpeakerAutoChecker;
    }

    @Override
    public final void onStop() {
        TopSpeakerAutoChecker topSpeakerAutoChecker = this.checker;
        if (FeatureFlags.isSpeakerHalSignalSupported(topSpeakerAutoChecker.activity)) {
            // readSignal also replaces the checker's cached lastSignal, so later low-or-no-sound
            // checks see this reading.
            SpeakerHalSignal signal = topSpeakerAutoChecker.speakerChecker.readSignal();
            ((fpq) ((fpq) TopSpeakerAutoChecker.logger.d()).i("com/google/android/apps/diagnosticstool/chambertest/checker/audio/TopSpeakerAutoChecker$TopSpeakerOnChangedCallback", "onStop", 84, "TopSpeakerAutoChecker.java")).v("top_speaker_impedance: %f, top_speaker_heartbeat: %f", signal.getImpedance(), signal.getHeartbeat());
        }
        // Runs after the optional logging, so the parent's stop logic happens whether or not a
        // signal was read.
        super.onStop();
    }
}
