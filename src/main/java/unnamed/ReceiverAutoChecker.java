/*
 * Receiver variant: before playback it puts the shared player in audio mode 3, turns the
 * speakerphone off and sets up the media player with the activity and 0.
 */
package unnamed;

import android.app.Activity;

public final class ReceiverAutoChecker extends AudioChecker2 {
    public ReceiverAutoChecker(Activity activity, AudioCheckCallback resultListener) {
        super(AudioSensorType.RECEIVER, activity, resultListener);
    }

    @Override
    protected final void runCheck() {
        audioTester.setAudioMode(3);
        audioTester.setSpeakerphoneOn2(false);
        audioTester.setupMediaPlayer(activity, 0);
    }
}
