package unnamed;

import android.app.Activity;

public final class ReceiverChecker extends AcousticTest {
    public ReceiverChecker(Activity activity, AcousticCalibrationCallback callback) {
        super(SensorLocation.RECEIVER, activity, callback);
    }

    @Override
    protected final void runTestCore() {
        AudioPlayer audioMonitor = this.audioMonitor;
        audioMonitor.setAudioMode(3);
        // Speakerphone off, so playback goes to the earpiece receiver instead of the loudspeaker.
        audioMonitor.setSpeakerphoneOn(false);
        audioMonitor.setupMediaPlayer(activity, 0);
    }
}
