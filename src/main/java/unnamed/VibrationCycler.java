/*
 * Holds a vibration run's per-step state (delay and duration maps, current index, running flag and
 * VibrationData) and schedules its steps on the main thread. scheduleNextStep looks up the delay
 * for the current index and posts a kind-1 CallbackRunnable targeting this cycler after that
 * delay.
 */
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

public final class VibrationCycler {

	public static final int halfSecondMillisPart;

	static {
		// toMillisPart of 500 ms is 500, the millisecond part below one second.
		Duration halfSecond = Duration.ofMillis(500L);
		halfSecondMillisPart = halfSecond.toMillisPart();
	}

	public final VibrationRecorder sensorHelper;
	public final ActivityHolder owner;
	public final Handler handler = new Handler(Looper.getMainLooper());
	public final Map cache = new ArrayMap();
	public ImmutableMap delays;
	public final AtomicBoolean running;
	public int index;
	public ImmutableMap durations;
	public AutoVibratorProto.VibrationData vibrationData;

	public VibrationCycler(VibrationRecorder sensorHelper, ActivityHolder owner) {
		ImmutableMap emptyMap = ImmutableMap.of();
		this.delays = emptyMap;
		this.durations = emptyMap;
		this.running = new AtomicBoolean(false);
		this.vibrationData = AutoVibratorProto.VibrationData.getDefaultInstance();
		this.sensorHelper = sensorHelper;
		this.owner = owner;
	}

	/**
	 * delays starts empty, so it must hold a VibratorConfig under the current index before this
	 * runs; the step is posted on the main looper's handler.
	 */
	public final void scheduleNextStep() {
		CallbackRunnable vibrateStep = new CallbackRunnable(this, 1);
		long delayMs = ((AutoVibratorProto.VibratorConfig) this.delays.get(this.index)).getDelayDurationMs();
		this.handler.postDelayed(vibrateStep, delayMs);
	}
}
