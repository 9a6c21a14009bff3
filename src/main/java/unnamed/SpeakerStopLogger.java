/*
 * Hooks the speaker check's stop so that, when the device supports the speaker HAL signal, a fresh
 * reading is taken and its impedance and heartbeat are logged before the parent's stop handling
 * runs.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.main.results.log.SpeakerHalSignal;

final class SpeakerStopLogger extends AudioCheckListener {
    final SpeakerAutoChecker checker;

    public SpeakerStopLogger(SpeakerAutoChecker speakerAutoChecker) {
        super(speakerAutoChecker);
        this.checker = speakerAutoChecker;
    }

    @Override
    public final void onStop() {
        SpeakerAutoChecker speakerAutoChecker = this.checker;
        if (FeatureFlags.isSpeakerHalSignalSupported(speakerAutoChecker.activity)) {
            // readSignal also replaces the checker's cached lastSignal, which later status checks
            // use.
            SpeakerHalSignal signal = speakerAutoChecker.speakerChecker.readSignal();
            ((fpq) ((fpq) SpeakerAutoChecker.logger.d()).i("com/google/android/apps/diagnosticstool/chambertest/checker/audio/SpeakerAutoChecker$SpeakerOnChangedCallback", "onStop", 84, "SpeakerAutoChecker.java")).v("speaker_impedance: %f, speaker_heartbeat: %f", signal.getImpedance(), signal.getHeartbeat());
        }
        // Runs after the optional logging, so the parent's stop logic happens whether or not a
        // signal was read.
        super.onStop();
    }
}
