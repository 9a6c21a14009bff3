/*
 * Starts video playback as soon as the player is prepared.
 */
package unnamed;

import android.media.MediaPlayer;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2VideoActivity;

public final class VideoPreparedListener
        implements MediaPlayer.OnPreparedListener {

    public final Camera2VideoActivity activity;

    public VideoPreparedListener(Camera2VideoActivity camera2VideoActivity) {
        this.activity = camera2VideoActivity;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Starts the activity's videoPlayer field rather than the mediaPlayer passed to this
        // callback.
        this.activity.videoPlayer.start();
    }
}
