/*
 * Same stop handling as the speaker variant, but for the top speaker. After the base verdict, the
 * top speaker HAL signal status is read and logged when that feature is on. With auto check, a
 * non-"pass" base result or any status other than NORMAL turns the result into "warning". Example:
 * "pass" with NO_SOUND becomes "warning".
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.audio.TopSpeakerChecker;

public final class TopSpeakerPlayerCallback extends AudioPlayerCallback {
    final TopSpeakerChecker checker3;

    public TopSpeakerPlayerCallback(TopSpeakerChecker checker) {
        super(checker);
        this.checker3 = checker;
    }

    @Override
    public final void onStop() {
      super.onStop();
      TopSpeakerChecker checker = this.checker3;

        if (FeatureFlags.isSpeakerSignalSupported(checker.activity)) {
         checker.topSpeakerSignalStatus = checker.checkTopSpeakerHalSignalStatus();
         checker.logTopSpeakerHalSignalStatus();
            if (FeatureFlags.isAutoCheckSupported(checker.activity)) {
            checker.setAutoCheckResult(!checker.getAutoCheckResult().equals("pass") || !checker.topSpeakerSignalStatus.equals(SoundStatus.NORMAL) ? "warning" : "pass");
         }
      }

   }
}
