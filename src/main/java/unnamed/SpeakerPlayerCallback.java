/*
 * Adds the speaker hardware signal check on top of the base stop handling, which runs first and
 * sets the volume verdict. When the speaker signal feature is on, the HAL signal status is read
 * and logged. If auto check is also on, the result stays "pass" only if the base result was "pass"
 * and the status is NORMAL. Example: "pass" with LOW_SOUND becomes "warning".
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.audio.SpeakerChecker;

public final class SpeakerPlayerCallback extends AudioPlayerCallback {
    final SpeakerChecker checker2;

    public SpeakerPlayerCallback(SpeakerChecker checker) {
        super(checker);
        this.checker2 = checker;
    }

    @Override
    public final void onStop() {
      super.onStop();
      SpeakerChecker checker = this.checker2;

        if (FeatureFlags.isSpeakerSignalSupported(checker.activity)) {
         checker.speakerSignalStatus = checker.checkSpeakerHalSignalStatus();
         checker.logSpeakerHalSignalStatus();
            if (FeatureFlags.isAutoCheckSupported(checker.activity)) {
            checker.setAutoCheckResult(!checker.getAutoCheckResult().equals("pass") || !checker.speakerSignalStatus.equals(SoundStatus.NORMAL) ? "warning" : "pass");
         }
      }

   }
}
