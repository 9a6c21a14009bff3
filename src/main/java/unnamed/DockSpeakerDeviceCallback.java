/*
 * Waits for a matching audio device to be added, then unregisters itself from the checker's
 * AudioManager and starts the dock speaker check's manual step.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import com.google.android.apps.diagnosticstool.checker.audio.DockSpeakerChecker;

import java.util.Arrays;
import java.util.Optional;

public final class DockSpeakerDeviceCallback extends AudioDeviceCallback {
    public static final int defaultValue = 0;
    public final DockSpeakerChecker checker;

    public DockSpeakerDeviceCallback(DockSpeakerChecker dockSpeakerChecker) {
        this.checker = dockSpeakerChecker;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] devices) {
        // Only the first added device that passes SwitchPredicate(7) counts; the rest of the batch
        // is ignored.
        Optional optional = Arrays.stream(devices).filter(new SwitchPredicate(7)).findFirst();
        if (true != optional.isPresent()) {
            return;
        }
        // A matching device was added: stop listening and start the manual check.
        DockSpeakerChecker dockSpeakerChecker = this.checker;
        // Unregistering before the start means later additions can't start the check a second
        // time.
        dockSpeakerChecker.audioManager.unregisterAudioDeviceCallback(this);
        dockSpeakerChecker.startManualCheck();
    }
}
