/*
 * Receives the user's answer to the manual speaker prompt. It clears the activity's dialog
 * reference so onResume will not rebuild the prompt, and records the answer. A single-speaker
 * check then completes. A multi-speaker check completes only once multiAudioTestFinish is set,
 * with the manual result replaced by "fail" if the collected results contain "fail" and by "pass"
 * otherwise.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.audio.AudioChecker;

final class ManualResultCallback extends CallbackBase {
   final boolean multiSpeaker;
   final AudioCheckActivity owner;

   public ManualResultCallback(AudioCheckActivity owner, boolean multiSpeaker) {
     this.multiSpeaker = multiSpeaker;
     this.owner = owner;
   }

  @Override
  public final void onResult(String result) {
    AudioCheckActivity owner = this.owner;
    owner.dialog = null;
    owner.checker.setManualResult(result);
    if (!multiSpeaker) {
      AudioCheckActivity.clearCheckStarted(owner);
        owner.completeCheck();
        return;
    }
    // Before the last speaker has been answered, the answer is only stored and the check stays
    // pending.
    if (owner.checker.multiAudioTestFinish) {
      AudioCheckActivity.clearCheckStarted(owner);
        AudioChecker checker2 = owner.checker;
      checker2.setManualResult(
              checker2.getMultiAudioTestResults().contains("fail") ?
                      "fail" :
                      "pass"
      );
      owner.completeCheck();
    }
  }
}
