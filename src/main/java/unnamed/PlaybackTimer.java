/*
 * State for one playback countdown: the owning player, the duration in milliseconds, a main-looper
 * Handler, and the task that AudioPlayer posts to it and removes on cancel.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class PlaybackTimer {
   public final AudioPlayer player;
   public long durationMillis;
   public final Handler handler;
   public final Runnable timeoutTask;

    public PlaybackTimer(AudioPlayer player, long playTimeMillis) {
    this.player = player;
     this.timeoutTask = new RunnableDispatcher(this, 10);
     this.durationMillis = playTimeMillis;
      this.handler = new Handler(Looper.getMainLooper());
   }
}
