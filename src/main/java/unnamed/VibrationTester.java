package unnamed;

import com.google.common.collect.ImmutableMap;

/**
 * Runs the vibration steps of a test-unit vibrator check (the run's VibrationScheduler): the
 * runner hands it the vibrators (vibrator id to Vibrator) and the steps (vibrator id to
 * VibratorConfig), registers the accelerometer, then starts it.
 */
public final class VibrationTester {
    public final VibrationScheduler scheduler;
    public final SensorSession sensorSession;
    /** The bridge to the checker the run reports to (its checker). */
    public final PlaybackListener checkerRef;
    public ImmutableMap vibrators = ImmutableMap.of();
    public ImmutableMap results = ImmutableMap.of();

    public VibrationTester(VibrationScheduler scheduler, Object checker) {
        this.scheduler = scheduler;
        this.sensorSession = new SensorSession(scheduler.recorder);
        this.checkerRef = new PlaybackListener(checker);
    }

    /**
     * The recorder samples the idle device for the start delay, then the vibrators run one step
     * each (as the vibrator self-check starts them).
     */
    public final void start() {
        scheduler.vibratorMap = vibrators;
        scheduler.configs = results;
        scheduler.state = 0;
        scheduler.running.set(false);
        scheduler.recorder.beginSampling();
        scheduler.handler.postDelayed(new MainThreadTask(scheduler, 16, null), VibrationScheduler.START_DELAY_MS);
    }
}
