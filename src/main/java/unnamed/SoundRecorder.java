/*
 * Records float PCM from the configured microphones on a dedicated thread and passes every buffer
 * read to a ChannelDataListener. startRecording builds the AudioRecord through AudioRecordFactory,
 * attaches whichever gain, echo and noise effects are available, and starts the record and a
 * thread running run. It then waits on a latch until that thread is live. stopRecording hands the
 * active microphone list to the listener, stops and releases the record, joins the thread and
 * releases the effects. State shared between the caller and the record thread lives in volatile
 * fields and atomic counters.
 */
package unnamed;

import android.media.AudioRecord;
import android.media.MicrophoneInfo;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.os.SystemClock;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Floats;

/**
 * Controls audio recording from the device microphones.
 */
public final class SoundRecorder implements Runnable {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/mic/common/recorder/SoundRecorder");
    private final ChannelDataListener sink;
    /**
     * The minimum record buffer in bytes from AudioRecordingConfig; the record itself is built
     * with twice this size.
     */
    private final int bufferSize;
    /**
     * These counters serve logging only: total samples read, number of read calls, samples since
     * the last progress log, and the uptimes at thread start and at the last log.
     */
    private final AtomicLong totalSampleCount = new AtomicLong();
    private final AtomicInteger readCount = new AtomicInteger();
    private final AtomicLong intervalSampleCount = new AtomicLong();
    private final AtomicLong startUptime = new AtomicLong();
    private final AtomicLong lastLogUptime = new AtomicLong();
    volatile AudioRecord recorder;
    private AutomaticGainControl gainControl;
    private AcousticEchoCanceler echoCanceler;
    private NoiseSuppressor noiseSuppressor;
    private volatile Thread recordThread;
    /**
     * True from a successful startRecording until the matching stopRecording, and used by both
     * methods to refuse repeated calls.
     */
    private volatile boolean recording;
    private volatile boolean running;
    /**
     * Replaced before each thread start, because a latch that has reached zero cannot be reset.
     */
    private volatile CountDownLatch startLatch;
    /**
     * Holds bufferSize/2 floats while each read requests bufferSize/4, so 4096 bytes gives a
     * 2048-float array and reads of up to 1024 floats.
     */
    private final float[] buffer;
    volatile AudioRecordFactory recordFactory;

    public SoundRecorder(ChannelDataListener channelDataListener) {
        startLatch = new CountDownLatch(1);
        sink = channelDataListener;
        bufferSize = AudioRecordingConfig.instance.getMinRecordBufferSizeInBytes();
        buffer = new float[bufferSize >> 1];
        logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recorder/SoundRecorder", "<init>", 59, "SoundRecorder.java").log("Min recorder buffer size = %d byte, audio buffer elements = %d", bufferSize, buffer.length);
        recordFactory = new AudioRecordFactory();
    }

    /** = stopRecording (the chamber audio runner's name). */
    public final void stop() {
        stopRecording();
    }

    public final void stopRecording() {
        logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recorder/SoundRecorder", "stopRecording", 91, "SoundRecorder.java").log("Stop sound recorder");
        // Acts only while recording; otherwise it logs and returns.
        if (recording) {
            logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recorder/SoundRecorder", "stopRecordingForReal", 254, "SoundRecorder.java").log("Stop sound reading thread.");
            // The microphone list is read before the release below, because the release sets
            // recorder to null.
            sink.onAudioBuffers(getActiveMicrophones());
            releaseAudioRecordAndWaitRecordThreadFinished();
            releaseAudioEffects();
            // The average size multiplies samples by 4 bytes and divides by channel count, so
            // 30000 samples over 3 channels logs 40000.
            logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recorder/SoundRecorder", "stopRecordingForReal", 262, "SoundRecorder.java").log("Total read audio sample count [%s], total read samples [%s], average microphone data size [%d] for %d microphones", readCount, totalSampleCount, totalSampleCount.get() * 4L / AudioRecordingConfig.instance.getChannelCount(), AudioRecordingConfig.instance.getChannelCount());
            // The flag is cleared only after the record, thread and effects are released.
            recording = false;
            return;
        }
        logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recorder/SoundRecorder", "stopRecording", 93, "SoundRecorder.java").log("Not in recording mode. Skip this action.");
    }

    /**
     * Returns null when the platform throws IOException, and the listener then receives that null.
     */
    private List<MicrophoneInfo> getActiveMicrophones() {
        try {
            return recorder.getActiveMicrophones();
        } catch (IOException e) {
            logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recorder/SoundRecorder", "getActiveMicrophones", 231, "SoundRecorder.java").log("Get active microphones error");
            return null;
        }
    }

    @Override
    public final void run() {
        running = true;
        // Releases startRecordingForReal, which waits on this latch before it checks the recording
        // state.
        startLatch.countDown();
        logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recorder/SoundRecorder", "run", 105, "SoundRecorder.java").log("Audio recording thread ID = %d", recordThread.getId());
        startUptime.set(SystemClock.uptimeMillis());
        lastLogUptime.set(SystemClock.uptimeMillis());
        // The loop ends only when a read returns zero or a negative error code, with a null
        // recorder counting as zero. releaseAudioRecordAndWaitRecordThreadFinished joins this
        // thread, so it returns only once this loop has ended.
        while (true) {
            if (recorder == null) {
                logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recorder/SoundRecorder", "run", 111, "SoundRecorder.java").log("Audio recorder is null.");
            }
            final int readSampleCount = recorder == null ? 0 : recorder.read(buffer, 0, bufferSize >> 2, 0);
            if (readSampleCount == 0) {
                logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recorder/SoundRecorder", "run", 122, "SoundRecorder.java").log("Read 0 audio samples");
                break;
            }
            if (readSampleCount < 0) {
                logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recorder/SoundRecorder", "run", 126, "SoundRecorder.java").log("Read audio sample error. error code[%d]", readSampleCount);
                break;
            }
            updateAudioSampleReadCount(readSampleCount);
            // Each buffer is copied down to the count actually read, so the listener receives an
            // immutable list that stays valid while buffer is reused by the next read.
            sink.onAudioData(ImmutableList.copyOf(Floats.asList(Arrays.copyOf(buffer, readSampleCount))));
        }
        running = false;
    }

    public final boolean startRecording() {
        logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recorder/SoundRecorder", "startRecording", 77, "SoundRecorder.java").log("Start sound recorder");
        if (!recording) {
            // The flag becomes true only if the record, its effects and the thread all came up.
            recording = initializeAudioRecord();
            return recording;
        }
        logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recorder/SoundRecorder", "startRecording", 79, "SoundRecorder.java").log("Already in recording audio mode. Skip this action.");
        // A repeated call while recording reports success without touching the running record.
        return true;
    }

    private boolean initializeAudioRecord() {
        logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recorder/SoundRecorder", "initializeAudioRecord", 152, "SoundRecorder.java").log("Initialized audio recorder");
        try {
            recorder = AudioRecordFactory.createAudioRecord();
            if (AutomaticGainControl.isAvailable()) {
                // Each effect is attached to the record's session, and each is created only when
                // the platform reports it as available.
                gainControl = AutomaticGainControl.create(recorder.getAudioSessionId());
            }
            if (AcousticEchoCanceler.isAvailable()) {
                echoCanceler = AcousticEchoCanceler.create(recorder.getAudioSessionId());
            }
            if (NoiseSuppressor.isAvailable()) {
                noiseSuppressor = NoiseSuppressor.create(recorder.getAudioSessionId());
            }
        } catch (IllegalArgumentException | UnsupportedOperationException ex) {
            logger.atSevere().withCause(ex).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recorder/SoundRecorder", "initializeAudioRecord", 157, "SoundRecorder.java").log("initializeAudioRecord");
            // recording is still false here, because this method runs only from startRecording
            // when not recording, so the failure is reported as false.
            return recording;
        }
        final int state = recorder.getState();
        // A record not in state 1 is released together with any effects already created, and no
        // thread is started.
        if (state != 1) {
            recorder.release();
            recorder = null;
            releaseAudioEffects();
            return false;
        }
        return startRecordingForReal();
    }

    private boolean startRecordingForReal() {
        logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recorder/SoundRecorder", "startRecordingForReal", 201, "SoundRecorder.java").log("Start audio recorder");
        final long startTime = SystemClock.uptimeMillis();
        // The record is started before the thread is created, so the thread's reads run against a
        // started record.
        recorder.startRecording();
        startLatch = new CountDownLatch(1);
        logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recorder/SoundRecorder", "startRecordingForReal", 206, "SoundRecorder.java").log("Start recording audio thread");
        recordThread = new Thread(this);
        recordThread.setName("SoundRecorderThread");
        recordThread.start();
        try {
            // An interrupt ends the wait early, and the state check below still runs.
            startLatch.await();
        } catch (InterruptedException e) {
            logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recorder/SoundRecorder", "startRecordingForReal", 213, "SoundRecorder.java").log("Interrupted while waiting for recording thread to start");
        }
        final int recordingState = recorder.getRecordingState();
        // If the record is not in state 3 once the thread is live, the record and thread are torn
        // down and false is returned.
        if (recordingState != 3) {
            releaseAudioRecordAndWaitRecordThreadFinished();
            releaseAudioEffects();
            logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recorder/SoundRecorder", "startRecordingForReal", 219, "SoundRecorder.java").log("startRecordingForReal failed");
            return false;
        }
        logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recorder/SoundRecorder", "startRecordingForReal", 222, "SoundRecorder.java").log("Start time: %s ms", SystemClock.uptimeMillis() - startTime);
        return true;
    }

    private void updateAudioSampleReadCount(int readAudioSampleCount) {
        readCount.getAndIncrement();
        totalSampleCount.addAndGet(readAudioSampleCount);
        intervalSampleCount.addAndGet(readAudioSampleCount);
        // Logs roughly once per second: the bytes read in the interval, computed as samples × 4 ×
        // channel count, then whole seconds since the thread started. For example, 48000 samples
        // with 3 channels logs 576000.
        if (SystemClock.uptimeMillis() - lastLogUptime.get() > 1000L) {
            logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recorder/SoundRecorder", "updateAudioSampleReadCount", 141, "SoundRecorder.java").log("%d %d", intervalSampleCount.get() * 4L * AudioRecordingConfig.instance.getChannelCount(), (SystemClock.uptimeMillis() - startUptime.get()) / 1000L);
            // Both values are reset so that the next interval counts from zero.
            intervalSampleCount.set(0L);
            lastLogUptime.set(SystemClock.uptimeMillis());
        }
    }

    private void releaseAudioRecordAndWaitRecordThreadFinished() {
        logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recorder/SoundRecorder", "releaseAudioRecordAndWaitRecordThreadFinished", 237, "SoundRecorder.java").log("Release audio recorder and thread");
        // The record is stopped and released before the join, which waits for run's loop to exit,
        // and finally clears both references even if the join is interrupted.
        recorder.stop();
        recorder.release();
        try {
            recordThread.join();
        } catch (InterruptedException e) {
            logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/mic/common/recorder/SoundRecorder", "releaseAudioRecordAndWaitRecordThreadFinished", 246, "SoundRecorder.java").log("Stop record exception");
        } finally {
            recordThread = null;
            recorder = null;
        }
    }

    /**
     * Each effect is released at most once and then set to null, so repeated calls do nothing.
     */
    private void releaseAudioEffects() {
        if (gainControl != null) {
            gainControl.release();
            gainControl = null;
        }
        if (echoCanceler != null) {
            echoCanceler.release();
            echoCanceler = null;
        }
        if (noiseSuppressor != null) {
            noiseSuppressor.release();
            noiseSuppressor = null;
        }
    }
}
