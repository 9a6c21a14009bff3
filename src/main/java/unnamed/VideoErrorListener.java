/*
 * MediaPlayer error listener. For kind 0, it posts StepRunnable step 13 for target to the main
 * thread after 3 seconds and returns false, so MediaPlayer also calls its completion listener. For
 * other kinds, it passes the codes to the AudioPlayer's listener and returns true.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    private final int kind;
    public final Object target;

    public VideoErrorListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        if (this.kind != 0) {
            ((AudioPlayer) this.target).listener.onError(i, i2);
            return true;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new StepRunnable(this.target, 13), 3000);
        return false;
    }
}
