package unnamed;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto;
import android.os.VibrationEffect;
import android.os.Vibrator;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibratorConfig;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.CameraFlashRunner;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.DisplayRunner;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.FrontCameraRunner;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.TouchRunner;
import com.google.android.apps.diagnosticstool.checker.backlight.BacklightCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.biometric.AutoFingerprintCheckerActivity;
import androidx.fragment.app.DialogFragment;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;

/**
 * Cases of CallbackRunnable that nothing reached creates (kinds made: 1 by VibrationCycler, 8 and 9 through the upload constructor, 18 by BatteryHealthChecker, 20 by CalibrationCallback): kinds 0 and 1 belong to VibrationCycler, which only VibratorChecker makes, and nothing constructs VibratorChecker; 2-17 and 19 are made nowhere (the chamber runners, audio player and backlight screen of other versions); the default case's body is UltrasonicUdfpsInspection's BGE calibration step, while its one creator (CalibrationCallback 1) passes a CalibrationHost. Kept out of the build.
 */
final class CallbackRunnableSpare {

    // kind 0
    static void kind_0() {
				VibrationCycler cycler = (VibrationCycler) target;
				VibrationRecorder recorder = cycler.sensorHelper;
				// The listener is removed before samples are cleared, so no late sample lands in
				// the emptied list.
				recorder.sensorManager.unregisterListener(recorder.sensorListener);
				recorder.context.runOnUiThread(new DeferredTask(recorder, 18, (char[]) null));
				recorder.recording = false;
				recorder.samples.clear();
				ActivityHolder owner = cycler.owner;
				fls results = fls.j(cycler.cache);
				VibratorChecker checker = (VibratorChecker) owner.checker;
				checker.checkerResults = results;
				flm noResults = fog.a;
				// Results are published on the checker before the presenter is told the session is
				// complete, with an empty list.
				checker.presenter.onSessionComplete(noResults);
				return;
    }

    // kind 1
    static void kind_1() {
				VibrationCycler cycler = (VibrationCycler) target;
				long durationMs = ((AutoVibratorProto$VibratorConfig) cycler.delays.get(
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

    // kind 2
    static void kind_2() {
				BaseRunner.handleError$lambda$0((BaseRunner) target);
				return;
    }

    // kind 3
    static void kind_3() {
				CameraFlashRunner.finish$lambda$0((CameraFlashRunner) target);
				return;
    }

    // kind 4
    static void kind_4() {
				CameraFlashRunner.prepare$lambda$0((CameraFlashRunner) target);
				return;
    }

    // kind 5
    static void kind_5() {
				CameraFlashRunner.start$lambda$0((CameraFlashRunner) target);
				return;
    }

    // kind 6
    static void kind_6() {
				DisplayRunner.start$lambda$0((DisplayRunner) target);
				return;
    }

    // kind 7
    static void kind_7() {
				DisplayRunner.finish$lambda$0((DisplayRunner) target);
				return;
    }

    // kind 8
    static void kind_8() {
				DisplayRunner.prepare$lambda$0((DisplayRunner) target);
				return;
    }

    // kind 9
    static void kind_9() {
				FrontCameraRunner.prepare$lambda$0((FrontCameraRunner) target);
				return;
    }

    // kind 10
    static void kind_10() {
				FrontCameraRunner.finish$lambda$0((FrontCameraRunner) target);
				return;
    }

    // kind 11
    static void kind_11() {
				((RunnerManager) target).calculateScores(0);
				return;
    }

    // kind 12
    static void kind_12() {
				TouchRunner.prepare$lambda$0((TouchRunner) target);
				return;
    }

    // kind 13
    static void kind_13() {
				TouchRunner.finish$lambda$0((TouchRunner) target);
				return;
    }

    // kind 14
    static void kind_14() {
				PlaybackTimer timer = (PlaybackTimer) target;
				String logClass = "com/google/android/apps/diagnosticstool/checker/audio/common/AudioPlayer$PlayCompleteCountdownTimer";
				// The countdown decrements before it checks, so 3000 ticks at 2, 1 and 0 seconds
				// and finishes on the next run.
				if ((timer.durationMillis += -1000L) >= 0L) {
					((fpq) ((fpq) AudioPlayer.logger.f())
							.i(logClass, "onTick", 419, "AudioPlayer.java"))
							.t("Countdown tick - %d sec", timer.durationMillis / 1000L);
					AudioPlaybackListener listener = timer.player.playbackListener;
					if (listener != null) {
						listener.onPlaybackProgress((int) (timer.durationMillis / 1000L));
					}

					timer.handler.postDelayed(timer.timeoutRunnable, 1000L);
					return;
				}

				fpq finishLog = (fpq) ((fpq) AudioPlayer.logger.f())
						.i(logClass, "onFinish", 408, "AudioPlayer.java");
				AudioPlayer player = timer.player;
				finishLog.u("%s Playbacks audio complete stop playback audio.", player.activityName);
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

    // kind 15
    static void kind_15() {
				((HalSignalHelper) target).triggered = true;
				return;
    }

    // kind 16
    static void kind_16() {
				((HalSignalHelper) target).triggered = true;
				return;
    }

    // kind 17
    static void kind_17() {
				BacklightCheckerActivity activity = (BacklightCheckerActivity) target;
				// More than 510 steps means one full sweep is done, and ready is cleared so no
				// further step is posted after the dialog.
				if (activity.pollCount > 510) {
					activity.ready = false;
					activity.handler.removeCallbacks(activity.pollRunnable);
					HardwareUtils.setScreenBrightness(activity, 255);
					BacklightCallback callback = new BacklightCallback(activity);
					af dialog = TwoButtonDialogFragment.newInstance(
							activity.getResources().getString(2132083186),
							activity.getResources().getString(2132082851), callback, null, null);
					dialog.n();
					dialog.k(activity.aT(), TwoButtonDialogFragment.TAG);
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

    // kind 19
    static void kind_19() {
				((AutoFingerprintCheckerActivity) target).getEventBus();
				return;
    }

    // default
    static void caseDefault() {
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
