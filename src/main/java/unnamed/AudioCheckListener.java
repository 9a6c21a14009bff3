/*
 * Passes playback events on to the owning checker's callback. A playback error delivers an empty
 * log list and a stop delivers an empty result list, while finish, pause, progress and start
 * events are ignored.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public class AudioCheckListener implements AudioPlaybackListener {
  final AudioChecker2 checker;

  protected AudioCheckListener(AudioChecker2 checker) {
    this.checker = checker;
  }

  @Override
  public final void onPlaybackFinished() {
  }

  @Override
  public final void onPlaybackError(int what, int extra) {
    this.checker.resultListener.onLogsReady(ImmutableList.of());
  }

  @Override
  public final void onPlaybackPaused() {
  }

  @Override
  public final void onPlaybackProgress(int progress) {
  }

  @Override
  public final void onPlaybackStarted() {
  }

  @Override
  public void onPlaybackStopped() {
    this.checker.resultListener.onCheckComplete(ImmutableList.of());
  }
}
