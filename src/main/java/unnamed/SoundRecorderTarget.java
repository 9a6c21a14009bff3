/*
 * Routes recorder output by kind: kind 0 sends samples to a MicCheckingRunner's recorded files,
 * when enabled, and then to its level calculator, while any other kind sends them to an
 * AudioRecorder's microphone source. The active-microphone list goes to the runner's
 * recordedSamples or to the AudioRecorder's file sink. The target is cast on each call, so it must
 * match the kind.
 */
package unnamed;

import java.util.List;
import com.google.common.collect.ImmutableList;

public final class SoundRecorderTarget implements ChannelDataListener {
    private final int kind;
    final Object target;

    public SoundRecorderTarget(Object obj, int kind) {
        this.kind = kind;
        target = obj;
    }

    @Override
    public final synchronized void onAudioData(ImmutableList immutableList) {
        if (kind == 0) {
            MicCheckingRunner runner = (MicCheckingRunner) target;
            if (runner.hasRecordedFile) {
                runner.recordedFileManager.writeSamples(immutableList);
            }
            runner.levelCalculator.addSamples(immutableList);
            return;
        } else {
            ((AudioRecorder) target).microphoneSource.addSamples(immutableList);
            return;
        }
    }

    @Override
    public final void onAudioBuffers(List list) {
        if (kind == 0) {
            ((MicCheckingRunner) target).recordedSamples = list;
        } else {
            ((AudioRecorder) target).fileSink.setMicrophones(list);
        }
    }
}
