/*
 * Builds a float-PCM AudioRecord from the static settings in AudioRecordingConfig and offers the
 * same construction as a Supplier. AudioRecordingConfig.configure must have run first, because the
 * buffer size is read through its instance.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;

import java.util.function.Supplier;

public final class AudioRecordFactory implements Supplier {
    public static final AudioRecord createAudioRecord() {
        final AudioFormat format = new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_FLOAT).setSampleRate(AudioRecordingConfig.sampleRate).setChannelIndexMask(AudioRecordingConfig.channelMask).build();
        final AudioRecord.Builder b = new AudioRecord.Builder().setAudioFormat(format);
        int bufferSizeInBytes = AudioRecordingConfig.instance.getMinRecordBufferSizeInBytes();
        // The record buffer is twice the reported minimum, so a 4096-byte minimum gives 8192
        // bytes.
        return b.setBufferSizeInBytes(bufferSizeInBytes + bufferSizeInBytes).setAudioSource(AudioRecordingConfig.audioSource).build();
    }

    @Override
    public final Object get() {
        return createAudioRecord();
    }
}
