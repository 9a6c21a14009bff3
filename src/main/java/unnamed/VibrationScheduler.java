package unnamed;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto;

import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.ArrayMap;

import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibrationData;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibratorConfig;

import java.time.Duration;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class VibrationScheduler {

    public static final int TICK_MILLIS;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map entries = new ArrayMap();
    public ImmutableMap configs;
    public final AtomicBoolean running = new AtomicBoolean(false);
    public int index;
    public final VibrationRecorder recorder;
    public final PlaybackListener listener;
    /**
     * configs and pendingConfigs both start as the same empty ecs.a.
     */
    public ImmutableMap pendingConfigs = configs = ImmutableMap.of();
    public AutoVibratorProto.VibrationData vibrationData = AutoVibratorProto.VibrationData.getDefaultInstance();
    /** The vibrators of the run (vibrator id to Vibrator); each id with a config gets one step. */
    public ImmutableMap vibratorMap = ImmutableMap.of();
    /** 0 until the first step takes the idle recording, 1 while the vibrators run. */
    public int state;
    /** The idle recording: the accelerometer samples taken before the first vibration. */
    public AutoVibratorProto.VibrationData data = AutoVibratorProto.VibrationData.getDefaultInstance();
    /** = listener: the bridge to the VibratorTestRun this scheduler runs for (its checker). */
    public final PlaybackListener owner;

    public VibrationScheduler(VibrationRecorder recorder, PlaybackListener playbackListener) {
        this.recorder = recorder;
        this.listener = playbackListener;
        this.owner = playbackListener;
    }

    /**
     * The start delay is over (MainThreadTask kind 16): the run goes to the first vibrator that
     * has a config, or, with none, ends at once with no recordings.
     */
    public final void startSteps() {
        Object first = nextKey(null);
        if (first == null) {
            finishRun();
            return;
        }
        this.index = (Integer) first;
        scheduleNext();
    }

    /**
     * One step (MainThreadTask kind 17, after the config's delay): the first step keeps what the
     * recorder took so far as the idle recording. The vibrator at index then vibrates for its
     * configured duration while the recorder samples, and the step ends after that duration.
     */
    public final void runStep() {
        if (this.state == 0) {
            this.data = this.recorder.build();
            this.state = 1;
            this.running.set(true);
        }
        AutoVibratorProto.VibratorConfig config =
                (AutoVibratorProto.VibratorConfig) this.configs.get(this.index);
        long durationMs = config.getVibrationDurationMs();
        // No initial delay, then durationMs of vibration; -1 plays the waveform once.
        ((Vibrator) this.vibratorMap.get(this.index))
                .vibrate(VibrationEffect.createWaveform(new long[] {0L, durationMs}, -1));
        this.recorder.start();
        this.handler.postDelayed(this::endStep, durationMs);
    }

    /** Keeps the step's recording under the vibrator's id and goes on to the next vibrator. */
    private void endStep() {
        this.entries.put(this.index, this.recorder.build());
        Object next = nextKey(this.index);
        if (next == null) {
            finishRun();
        } else {
            this.index = (Integer) next;
            scheduleNext();
        }
    }

    /** The vibrator id after the given one (or the first, for null) that has a config. */
    private Object nextKey(Object after) {
        boolean passed = after == null;
        for (Object key : this.vibratorMap.keySet()) {
            if (passed && this.configs.containsKey(key)) {
                return key;
            }
            if (key.equals(after)) {
                passed = true;
            }
        }
        return null;
    }

    /**
     * Sampling stops and the recordings go to the run (its vibratorMap); the run's callback then
     * hears that the vibrators are done (the self-check moves on to its analysis).
     */
    private void finishRun() {
        this.recorder.stopSampling();
        this.running.set(false);
        this.state = 0;
        this.index = 0;
        VibratorTestRun run = (VibratorTestRun) this.owner.checker;
        run.vibratorMap = ImmutableMap.copyOf(this.entries);
        this.entries.clear();
        run.callback.onResultsAvailable(ImmutableList.of());
    }

    /**
     * Posts the next task on the main looper after the delay of the config at index. index must
     * lie within configs.
     */
    public final void scheduleNext() {
        MainThreadTask task = new MainThreadTask(this, 17, null);
        ImmutableMap immutableMap = this.configs;
        int i = this.index;
        Object config = immutableMap.get(i);
        AutoVibratorProto.VibratorConfig vibratorConfig = (AutoVibratorProto.VibratorConfig) config;
        long msDuration = vibratorConfig.getDelayDurationMs();
        Handler handler = this.handler;
        handler.postDelayed(task, msDuration);
    }
    static {
        // toMillisPart keeps only the part below one second: 500 ms gives 500, and 1,500 ms would
        // also give 500.
        Duration duration = Duration.ofMillis(500L);
        int millisPart = duration.toMillisPart();
        TICK_MILLIS = millisPart;
    }

    /** How long the recorder samples the idle device before the first step (= TICK_MILLIS). */
    public static final long START_DELAY_MS = TICK_MILLIS;
}
