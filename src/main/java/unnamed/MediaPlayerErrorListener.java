/*
 * Handles MediaPlayer errors in one of two ways chosen by mode.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

public final class MediaPlayerErrorListener implements MediaPlayer.OnErrorListener {
    private final int mode;
    public final Object target;

    public MediaPlayerErrorListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        if (this.mode != 0) {
            ((AudioPlayer) this.target).listener.onPlaybackError(what, extra);
            return true;
        }
        // Posts action 3 on the target to the main thread after 3000 ms and returns false, so
        // MediaPlayer then calls its completion listener.
        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this.target, 3), 3000L);
        return false;
    }
}
