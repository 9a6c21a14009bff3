/*
 * Routes recorder callbacks to one of two owner types chosen by caseId: 0 treats the owner as a
 * MicCheckingRunner, and any other value treats it as an AudioRecorder.
 */
package unnamed;

import android.media.MicrophoneInfo;

import java.util.List;
import com.google.common.collect.ImmutableList;

/** Forwards recorded audio data to a MicCheckingRunner (caseId 0) or to an AudioRecorder. */
public final class RecordingSinkAdapter implements AudioDataCallback {
  final Object owner;
  private final int caseId;

  public RecordingSinkAdapter(Object owner, int caseId) {
      this.caseId = caseId;
      this.owner = owner;
  }

  @Override
  public synchronized void onAudioData(ImmutableList<Float> data) {
    switch(caseId) {
        case 0:
            // An owner of the wrong type makes this cast throw ClassCastException; samples reach
            // the file queues only while recordingToFile is set.
            MicCheckingRunner object = (MicCheckingRunner)this.owner;
            if (object.recordingToFile) {
                object.recordedFileManager.updateAudioQueues(data);
            }
            object.levelAnalyzer.addSamples(data);
            break;
        default:
            ((AudioRecorder)this.owner).microphoneCapture.addSamples(data);
            return;
    }
  }

  @Override
  public void onFilesRecorded(List<MicrophoneInfo> microphones) {
      // The microphone list follows the same caseId split, stored on the runner or handed to the
      // recorder's buffer.
      switch(caseId) {
        case 0:
            ((MicCheckingRunner)this.owner).microphones = microphones;
          break;
        default:
            ((AudioRecorder)this.owner).audioBuffer.setMicrophoneList(microphones);
      }
  }
}
