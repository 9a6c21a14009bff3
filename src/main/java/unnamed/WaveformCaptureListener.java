/*
 * Turns each Visualizer waveform capture into one decibel level, puts it on the player's first
 * data queue, and then passes all of the player's queues to the runner's callback.
 */
package unnamed;

import android.media.audiofx.Visualizer;

import java.util.concurrent.LinkedBlockingQueue;

final class WaveformCaptureListener implements Visualizer.OnDataCaptureListener {
    final SoundPlayer player;

    public WaveformCaptureListener(SoundPlayer player) {
        this.player = player;
    }

    @Override
    public final void onFftDataCapture(Visualizer visualizer, byte[] data, int sampleRate) {
    }

    @Override
    public final void onWaveFormDataCapture(Visualizer visualizer, byte[] data, int sampleRate) {
        try {
            final LinkedBlockingQueue<Double> queue = (LinkedBlockingQueue<Double>) this.player.dataQueues.get(0);

            double level = 0.0;
            for (byte b : data) {
                // center the unsigned 8-bit sample around zero
                double offset = (b & 255) + -128.0;
                level += offset * offset;
            }
            double meanSquare = level / (double) data.length;
            // Dividing by 16384 (128 squared) makes a constant offset of 128 read 0 dB. Example:
            // bytes 0 and 255 center to -128 and 127, giving a mean square of 16256.5, a ratio of
            // about 0.992 and about -0.03 dB; a capture of all 128s gives log10(0), negative
            // infinity.
            double linear = meanSquare / 16384.0;
            double db = Math.log10(linear) * 10.0;
            queue.put(db);
        } catch (InterruptedException e) {
            SoundPlayer.logger.atSevere().withCause(e)
                    .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/player/SoundPlayer$1",
                    "onWaveFormDataCapture", 147, "SoundPlayer.java").log("Initialize data capture listener error");
        }
        SoundPlayer soundPlayer = this.player;
        MicCheckingRunner micCheckingRunner = (MicCheckingRunner) soundPlayer.holder.owner;
        // The callback runs even if put was interrupted.
        micCheckingRunner.callback.onProgressPlayRecordedFile(soundPlayer.dataQueues);
    }
}
