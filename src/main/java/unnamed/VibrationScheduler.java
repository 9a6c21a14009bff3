package unnamed;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto;

import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibrationData;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibratorConfig;

import java.time.Duration;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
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

    public VibrationScheduler(VibrationRecorder recorder, PlaybackListener playbackListener) {
        this.recorder = recorder;
        this.listener = playbackListener;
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
}
