package unnamed;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto;

import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibratorConfig;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.CameraFlashRunner;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.DisplayRunner;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.FrontCameraRunner;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.TouchRunner;
import com.google.android.apps.diagnosticstool.checker.backlight.BacklightCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.biometric.AutoFingerprintCheckerActivity;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import androidx.fragment.app.DialogFragment;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;

/**
 * Runs the action chosen by caseId, and target must be the type that case casts it to, or a
 * ClassCastException follows.
 */
public final class CallbackRunnable implements Runnable {

	private final int caseId;
	public final Object target;

	public CallbackRunnable(Object target, int caseId) {
		this.caseId = caseId;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (this.caseId) {
			case 0: {
				VibrationCycler cycler = (VibrationCycler) target;
				VibrationRecorder recorder = cycler.sensorHelper;
				// The listener is removed before samples are cleared, so no late sample lands in
				// the emptied list.
				recorder.sensorManager.unregisterListener(recorder.sensorListener);
				recorder.context.runOnUiThread(new DeferredTask(recorder, 18, (char[]) null));
				recorder.recording = false;
				recorder.samples.clear();
				ActivityHolder owner = cycler.owner;
				ImmutableMap results = ImmutableMap.copyOf(cycler.cache);
				VibratorChecker checker = (VibratorChecker) owner.checker;
				checker.checkerResults = results;
				ImmutableList noResults = ImmutableList.of();
				// Results are published on the checker before the presenter is told the session is
				// complete, with an empty list.
				checker.presenter.onSessionComplete(noResults);
				return;
			}
			case 1: {
				VibrationCycler cycler = (VibrationCycler) target;
				long durationMs = ((AutoVibratorProto.VibratorConfig) cycler.delays.get(
						cycler.index)).getVibrationDurationMs();
				// A zero initial delay and then vibration for durationMs, while a repeat index of
				// -1 plays it once.
				long[] pattern = new long[]{0L, durationMs};
				VibrationEffect effect = VibrationEffect.createWaveform(pattern, -1);
				((Vibrator) cycler.durations.get(cycler.index)).vibrate(effect);
				cycler.sensorHelper.startRecording();
				// The stop task fires after the same durationMs, so recording spans the vibration.
				DeferredTask stopTask = new DeferredTask(target, 20, (char[]) null);
				cycler.handler.postDelayed(stopTask, durationMs);
				return;
			}
			case 2:
				BaseRunner.handleError$lambda$0((BaseRunner) target);
				return;
			case 3:
				CameraFlashRunner.finish$lambda$0((CameraFlashRunner) target);
				return;
			case 4:
				CameraFlashRunner.prepare$lambda$0((CameraFlashRunner) target);
				return;
			case 5:
				CameraFlashRunner.start$lambda$0((CameraFlashRunner) target);
				return;
			case 6:
				DisplayRunner.start$lambda$0((DisplayRunner) target);
				return;
			case 7:
				DisplayRunner.finish$lambda$0((DisplayRunner) target);
				return;
			case 8:
				DisplayRunner.prepare$lambda$0((DisplayRunner) target);
				return;
			case 9:
				FrontCameraRunner.prepare$lambda$0((FrontCameraRunner) target);
				return;
			case 10:
				FrontCameraRunner.finish$lambda$0((FrontCameraRunner) target);
				return;
			case 11:
				((RunnerManager) target).calculateScores(0);
				return;
			case 12:
				TouchRunner.prepare$lambda$0((TouchRunner) target);
				return;
			case 13:
				TouchRunner.finish$lambda$0((TouchRunner) target);
				return;
			case 14: {
				PlaybackTimer timer = (PlaybackTimer) target;
				String logClass = "com/google/android/apps/diagnosticstool/checker/audio/common/AudioPlayer$PlayCompleteCountdownTimer";
				// The countdown decrements before it checks, so 3000 ticks at 2, 1 and 0 seconds
				// and finishes on the next run.
				if ((timer.durationMillis += -1000L) >= 0L) {
					((GoogleLogger.Api) ((GoogleLogger.Api) AudioPlayer.logger.atWarning())
							.withInjectedLogSite(logClass, "onTick", 419, "AudioPlayer.java"))
							.log("Countdown tick - %d sec", timer.durationMillis / 1000L);
					AudioPlaybackListener listener = timer.player.playbackListener;
					if (listener != null) {
						listener.onPlaybackProgress((int) (timer.durationMillis / 1000L));
					}

					timer.handler.postDelayed(timer.timeoutRunnable, 1000L);
					return;
				}

				GoogleLogger.Api finishLog = (GoogleLogger.Api) ((GoogleLogger.Api) AudioPlayer.logger.atWarning())
						.withInjectedLogSite(logClass, "onFinish", 408, "AudioPlayer.java");
				AudioPlayer player = timer.player;
				finishLog.log("%s Playbacks audio complete stop playback audio.", player.activityName);
				player.stopPlayback();
				AudioPlaybackListener listener = player.playbackListener;
				if (listener != null) {
					listener.onPlaybackComplete();
					// The listener is dropped after completion unless keepPlayerAlive is set.
					if (!player.keepPlayerAlive) {
						player.playbackListener = null;
					}
				}

				return;
			}
			case 15:
				((HalSignalHelper) target).triggered = true;
				return;
			case 16:
				((HalSignalHelper) target).triggered = true;
				return;
			case 17: {
				BacklightCheckerActivity activity = (BacklightCheckerActivity) target;
				// More than 510 steps means one full sweep is done, and ready is cleared so no
				// further step is posted after the dialog.
				if (activity.pollCount > 510) {
					activity.ready = false;
					activity.handler.removeCallbacks(activity.pollRunnable);
					HardwareUtils.setScreenBrightness(activity, 255);
					BacklightCallback callback = new BacklightCallback(activity);
					DialogFragment dialog = TwoButtonDialogFragment.newInstance(
							activity.getResources().getString(R.string.confirm_result_title),
							activity.getResources().getString(R.string.checker_confirm_backlight), callback, null, null);
					dialog.setCancelable(false);
					dialog.show(activity.getSupportFragmentManager(), TwoButtonDialogFragment.TAG);
				}

				if (activity.ready) {
					// Sweeps the brightness down from 255 to 0 and back up again.
					int brightness = Math.abs(activity.pollCount % 510 - 255);
					HardwareUtils.setScreenBrightness(activity, brightness);
					activity.progressBar.setProgress(brightness);
					activity.pollCount++;
					activity.handler.postDelayed(activity.pollRunnable, 10L);
				}

				return;
			}
			case 18:
				((BatteryHealthChecker) target).failed = true;
				return;
			case 19:
				((AutoFingerprintCheckerActivity) target).getEventBus();
				return;
			default: {
				StepRunnable nextStep = new StepRunnable(target, 4);
				UltrasonicUdfpsInspection inspection = (UltrasonicUdfpsInspection) target;
				String taskName = "BGE calibration";
				SignalTaskCallback callback = new SignalTaskCallback(inspection, taskName, nextStep);
				Bundle bundle = new Bundle();
				// The "BGE calibration" test is started with these inputs, and nextStep runs
				// through the callback.
				bundle.putInt("input_hardware_type", 2);
				bundle.putInt("input_ultrasonic_method_id", 2);
				inspection.checkApiResult(((DiagnosticsToolApplication) inspection.service.application)
						.startTest(9, 9, 3, bundle, callback), taskName);
				return;
			}
		}
	}
}
