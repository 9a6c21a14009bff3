package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The recorder check of the chamber's paired units. It records the device's microphones through
 * the chamber recorder (AudioRecorder: one mono 32-bit float WAV file per channel) and judges the
 * recording: a channel holds sound when its level reaches RecorderConstants.DEFAULT_VALUE dBFS.
 *
 * <p>The golden unit's recorder runner records the test unit's speaker with it (configure, start,
 * stop) and sends the files back; the test unit's microphone runner records the golden unit's
 * playback with it (start with the capture time, begin, stop) and judges the recording itself.
 * The files are named after the capture time and the execution, in the execution's chamber
 * directory. A checker records once: each step of a runner that records again makes a new one.
 */
public final class RecorderAutoChecker extends ElapsedTimer {
    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName(
                    "com/google/android/apps/diagnosticstool/chambertest/checker/audio/RecorderAutoChecker");

    /** The header of a channel file (AudioFileOutput); the samples follow it. */
    private static final int WAV_HEADER_BYTES = 44;

    public final Activity activity;
    public final AudioSources sources;
    /** The recording: the chamber recorder and its microphone reader. */
    public final AudioSession audioSession;
    /** The test unit's hardware specs; those of the execution go with the result. */
    public HardwareSpecHolder hardwareSpecs = new HardwareSpecHolder(ImmutableList.of());

    private ExecutionName executionName = ExecutionName.DEFAULT;
    private String captureTime = "";
    private ImmutableMap settings = ImmutableMap.of();
    private ImmutableList<RecordedFile> files = ImmutableList.of();
    private final List<String> errors = new ArrayList<>();

    public RecorderAutoChecker(Activity activity, AudioSources sources) {
        this.activity = activity;
        this.sources = sources;
        this.audioSession = new AudioSession(new AudioRecorder(activity));
    }

    /**
     * The test unit's form: with unprocessed true it records the chamber's input (the microphones
     * without the device's processing, AudioSources.create()), else the processed microphones.
     */
    public RecorderAutoChecker(Activity activity, boolean unprocessed) {
        this(activity, unprocessed ? AudioSources.create() : AudioSources.processed());
    }

    /**
     * The golden unit's form of start(String, ExecutionName): the settings the test unit's message
     * passed (their audio settings are applied, see AudioSettings) and the execution the recording
     * belongs to. The capture time is now.
     */
    public void configure(ImmutableMap settings, ExecutionName executionId) {
        this.settings = settings == null ? ImmutableMap.of() : settings;
        AudioSettings.apply(this.settings);
        RecorderConstants.settings = AudioSettings.current();
        start(String.valueOf(Instant.now().toEpochMilli()), executionId);
    }

    /**
     * Names the recording: the capture time (the test unit's application start, in epoch
     * milliseconds) and the execution. Recording starts with begin().
     */
    public void start(String captureTime, ExecutionName executionName) {
        this.captureTime = captureTime == null ? "" : captureTime;
        this.executionName = executionName == null ? ExecutionName.DEFAULT : executionName;
    }

    /** = start(): the test unit's name for starting the recording. */
    public void begin() {
        start();
    }

    /**
     * Starts recording every microphone, at the sample rate of RecorderConstants.settings, into
     * the files named by configure or start. A recorder that cannot start is noted in getErrors().
     */
    public void start() {
        startTimeMillis = Instant.now().toEpochMilli();
        AudioRecordingConfig.audioSource = sources.audioSource;
        AudioRecordingConfig.sampleRate = RecorderConstants.settings.sampleRate;
        String path = filePath();
        if (!audioSession.recorder.begin(path)) {
            errors.add("Recorder did not start: " + path);
        }
    }

    /**
     * Stops recording (once started) and reads the channel files. A file that cannot be read or
     * that holds no samples is noted in getErrors().
     */
    public void stop() {
        if (!audioSession.recorder.end()) {
            return;
        }
        ImmutableList.Builder<RecordedFile> builder = ImmutableList.builder();
        ImmutableList uris = audioSession.audioRecorder.microphoneSource.outputFiles;
        for (Object item : uris) {
            Uri uri = (Uri) item;
            File file = new File(uri.getPath());
            RecordedFile recorded;
            try {
                recorded = new RecordedFile(file.getName(), uri, Files.readAllBytes(file.toPath()));
                if (recorded.data.length <= WAV_HEADER_BYTES) {
                    errors.add("No samples in " + file.getName());
                }
            } catch (IOException e) {
                logger.atSevere().withCause(e).log("Recorded file[%s] cannot be read", file);
                errors.add("Cannot read " + file.getName());
                recorded = new RecordedFile(file.getName(), uri, null);
            }
            builder.add(recorded);
        }
        files = builder.build();
        logger.atInfo().log("Recorded %s for %s: %s", captureTime, executionName.value, files);
    }

    /** The channel files of the recording, in channel order; empty before stop(). */
    public ImmutableList<RecordedFile> getFiles() {
        return files;
    }

    /** The file of the last channel; null before stop() or when nothing was recorded. */
    public RecordedFile getLastFile() {
        return files.isEmpty() ? null : files.get(files.size() - 1);
    }

    /** The problems met while recording (starting, reading the files), in order. */
    public ImmutableList<String> getErrors() {
        return ImmutableList.copyOf(errors);
    }

    /**
     * The result of the recording: "pass" when there are files and every one holds sound, else
     * "fail". Its info names each file with its level.
     */
    public DiagnosticResult getNames(ImmutableList<RecordedFile> recordedFiles) {
        boolean sound = !recordedFiles.isEmpty();
        List<String> levels = new ArrayList<>();
        for (RecordedFile file : recordedFiles) {
            double level = levelDbfs(file);
            sound &= hasSound(level);
            levels.add(describe(file, level));
        }
        return result(sound, TextUtils.join(", ", levels));
    }

    /** The result of one file: "pass" when it holds sound; a null file (nothing recorded) fails. */
    public DiagnosticResult buildResult(RecordedFile file) {
        if (file == null) {
            return result(false, "no recording");
        }
        double level = levelDbfs(file);
        return result(hasSound(level), describe(file, level));
    }

    /** One result per channel file (buildResult), in channel order. */
    public ImmutableList<DiagnosticResult> getResults() {
        ImmutableList.Builder<DiagnosticResult> builder = ImmutableList.builder();
        for (RecordedFile file : files) {
            builder.add(buildResult(file));
        }
        return builder.build();
    }

    private DiagnosticResult result(boolean pass, String info) {
        CheckResultBuilder builder = DiagnosticResult.builder();
        builder.setTestName(executionName.value);
        builder.setStatus(pass ? "pass" : "fail");
        builder.setInfo(info);
        builder.setStartTime(Instant.ofEpochMilli(startTimeMillis));
        builder.setElapsedTime(
                timeFormat.format(Instant.now().minusMillis(startTimeMillis).toEpochMilli()));
        ImmutableList<HardwareSpec> specs = hardwareSpecs.forExecution(executionName);
        if (!specs.isEmpty()) {
            builder.setHardwareSpecs(specs);
        }
        return builder.build();
    }

    private static boolean hasSound(double levelDbfs) {
        return levelDbfs >= RecorderConstants.DEFAULT_VALUE;
    }

    private static String describe(RecordedFile file, double levelDbfs) {
        return String.format(Locale.US, "%s: %.1f dBFS", file.getName(), levelDbfs);
    }

    /**
     * The RMS level of the file's samples against full scale, in dBFS; negative infinity when the
     * file holds no samples (or only silence) or could not be read.
     */
    static double levelDbfs(RecordedFile file) {
        if (file.data.length <= WAV_HEADER_BYTES) {
            return Double.NEGATIVE_INFINITY;
        }
        ByteBuffer samples =
                ByteBuffer.wrap(file.data, WAV_HEADER_BYTES, file.data.length - WAV_HEADER_BYTES)
                        .order(ByteOrder.LITTLE_ENDIAN);
        double sumOfSquares = 0;
        int count = 0;
        while (samples.remaining() >= 4) {
            float sample = samples.getFloat();
            sumOfSquares += (double) sample * sample;
            count++;
        }
        return count == 0 ? Double.NEGATIVE_INFINITY : 10 * Math.log10(sumOfSquares / count);
    }

    /** directory/captureTime_execution_yyyyMMddHHmm; the recorder adds _channel.wav. */
    private String filePath() {
        String time = new SimpleDateFormat("yyyyMMddHHmm", Locale.US).format(Calendar.getInstance().getTime());
        return directory().getPath() + '/' + captureTime + '_' + executionName.value + '_' + time;
    }

    /** The chamber directory of the execution's audio test, else chamber/audio/recorder. */
    private File directory() {
        TestType testType = TestType.fromValue(executionName.value);
        switch (testType) {
            case AUTO_RECEIVER:
            case AUTO_SPEAKER:
            case AUTO_TOP_SPEAKER:
            case AUTO_MICROPHONE:
                return ChamberPaths.getDirectory(activity, testType);
            default:
                File directory = new File(activity.getFilesDir(), "chamber/audio/recorder");
                directory.mkdirs();
                return directory;
        }
    }

    /** The chamber recorder of one checker and the reader that records its microphones. */
    public static final class AudioSession {
        public final AudioRecorder audioRecorder;
        public final MicrophoneReader recorder;

        AudioSession(AudioRecorder audioRecorder) {
            this.audioRecorder = audioRecorder;
            this.recorder = new MicrophoneReader(audioRecorder);
        }
    }

    /** Reads the microphones into the recorder's channel files while recording. */
    public static final class MicrophoneReader {
        private final AudioRecorder audioRecorder;
        private boolean recording;

        MicrophoneReader(AudioRecorder audioRecorder) {
            this.audioRecorder = audioRecorder;
        }

        /** Opens the channel files (named from path) and starts reading; false when it failed. */
        synchronized boolean begin(String path) {
            if (recording) {
                return true;
            }
            RecordedFileManager files = audioRecorder.microphoneSource;
            files.outputPath = path;
            files.initialize();
            recording = true;
            if (!audioRecorder.audioWorker.startRecording()) {
                logger.atSevere().log("Recorder of %s did not start", path);
                return false;
            }
            return true;
        }

        /** Stops reading and closes the files; false when it was not recording. */
        synchronized boolean end() {
            if (!recording) {
                return false;
            }
            recording = false;
            audioRecorder.audioWorker.stop();
            audioRecorder.microphoneSource.stop();
            return true;
        }

        /** Ends a recording still running; a stopped reader has nothing left to free. */
        public void release() {
            end();
        }
    }
}
