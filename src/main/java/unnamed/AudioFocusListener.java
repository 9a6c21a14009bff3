/*
 * Forwards each audio focus change code unchanged to AudioChecker's static handler; this listener
 * keeps no state of its own.
 */
package unnamed;

import android.media.AudioManager;

import com.google.android.apps.diagnosticstool.checker.audio.AudioChecker;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int focusChange) {
        AudioChecker._lambda$getOnAudioFocusChangeListener$0(focusChange);
    }
}
