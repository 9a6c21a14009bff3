/*
 * Passes the service's signal bundle to SpeakerHalSignalHelper and releases its latch.
 */
package unnamed;

import android.os.Bundle;

final class SpeakerHalSignalCallback extends SignalCallback {
  final SpeakerHalSignalHelper helper;

  public SpeakerHalSignalCallback(SpeakerHalSignalHelper helper) {
    this.helper = helper;
  }

  @Override
  public final void onSignalTaskUpdated(int seq, int status, Bundle result) {
    SpeakerHalSignalHelper.logger.atInfo()
        .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/audio/speakerhalsignal/SpeakerHalSignalHelper$1", "onSignalTaskUpdated", 38, "SpeakerHalSignalHelper.java")
        .log("onSignalTaskUpdated: %s, status: %d", ErrorFormatter.format(result.keySet()), status);
    // Any status other than 1 discards the bundle, which the helper then treats as a failed call.
    if (status != 1) {
      result = null;
    }

    this.helper.result = result;
    // The result is stored before countDown, so the thread returning from await sees it.
    this.helper.latch.countDown();
  }
}
