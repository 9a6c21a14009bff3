/*
 * Runs one of several UI or camera tasks, chosen by the integer action code given at construction,
 * against a target object whose type that code implies. The switch casts target to the class that
 * branch expects, so a code paired with the wrong target fails with ClassCastException when the
 * task runs. Codes 0 to 19 have their own cases, and any other value goes to the vibrator
 * confirmation dialog. Several tasks reach into the target's fields (recorder, status view, sensor
 * monitor, presenter timer), so the target must be set up before the runnable is posted.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2VideoActivity;
import com.google.android.apps.diagnosticstool.checker.camera.CameraCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.camerasensor.LaserDetectionAutofocusCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.camerasensor.RainbowSensorCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.display.DisplayImageActivity;
import com.google.android.apps.diagnosticstool.checker.gps.GpsCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.barometer.BarometerSensorCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.light.LightSensorCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.proximity.ProximitySensorCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sim.SimCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.vibrator.VibratorCheckerActivity;
import com.google.common.collect.ImmutableList;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the switch branch in run and is fixed for the object's lifetime.
     */
    private final int action;
    /**
     * The object the task acts on; its runtime class must match what the branch for action casts
     * it to.
     */
    public final Object target;

    public ActionRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                ((Camera2PictureCaptureCallback) this.target).activity.captureButton.setEnabled(true);
                return;
            case 1:
                ((Camera2PictureCaptureCallback) this.target).activity.captureButton.setEnabled(true);
                return;
            case 2:
                // The countdown timer starts first. The activity is marked as recording only after
                // the media recorder's start returns without throwing.
                Camera2VideoActivity camera2VideoActivity = (Camera2VideoActivity) this.target;
                new RecordingCountdownTimer(camera2VideoActivity).start();
                try {
                    ((Camera2VideoActivity) this.target).mediaRecorder.start();
                    ((Camera2VideoActivity) this.target).isRecording = true;
                    // With the flag on, the status text shows the camera id. Otherwise it shows a
                    // one-based index, so cameraIndex 0 is displayed as 1.
                    if (FeatureFlags.isSupported("support_individual_camera_failure_code")) {
                        ((Camera2VideoActivity) this.target).statusView.setText(String.format(((Camera2VideoActivity) this.target).getString(2132017555), ((Camera2VideoActivity) this.target).cameraId));
                        return;
                    }
                    ((Camera2VideoActivity) this.target).statusView.setText(String.format(((Camera2VideoActivity) this.target).getString(2132017960), Integer.valueOf(((Camera2VideoActivity) this.target).cameraIndex + 1)));
                    return;
                } catch (IllegalStateException e) {
                    // A recorder that failed to start is released and its field cleared before the
                    // error is shown, so later code finds no recorder.
                    camera2VideoActivity.mediaRecorder.release();
                    camera2VideoActivity.mediaRecorder = null;
                    camera2VideoActivity.showError("Start recording IllegalStateException:".concat(e.toString()));
                    return;
                }
            // Any Activity target works here, since only finish is called.
            case 3:
                ((Activity) this.target).finish();
                return;
            case 4:
                ((CameraCheckerActivity) this.target).startCameraCheck();
                return;
            case 5:
                CameraSensorController cameraSensorController = ((AutoExposureCaptureCallback) this.target).checker;
                // Precapture is started only from capture state 0; in any other state the task
                // does nothing.
                if (cameraSensorController.captureState == 0) {
                    cameraSensorController.goPrecaptureState2();
                    return;
                }
                return;
            case 6:
                ((LaserDetectionAutofocusCheckerActivity) this.target).startMeasurement();
                return;
            case 7:
                ((RainbowSensorCheckerActivity) this.target).startMeasurement();
                return;
            case 8:
                ((DisplayImageActivity) this.target).showNextImage();
                return;
            // Here the target is the PlaybackListener, and its owner is cast to
            // DisplayImageActivity to advance the image.
            case 9:
                ((DisplayImageActivity) ((PlaybackListener) this.target).owner).showNextImage();
                return;
            case 10:
                ((DisplayImageActivity) ((PlaybackListener) this.target).owner).showNextImage();
                return;
            case 11:
                ((GpsCheckerActivity) this.target).updateLocationStatus();
                return;
            case 12:
                BarometerSensorCheckerActivity barometerSensorCheckerActivity = (BarometerSensorCheckerActivity) this.target;
                // The check runs against the activity held by the config holder, which is cast
                // back to the barometer activity to read its current sensor state value.
                BaseCheckerActivity baseCheckerActivity = ((CheckerConfigHolder) barometerSensorCheckerActivity.configHolder).activity;
                // Code 6 goes both to the check and to its result callback, and no spec list is
                // given for this sensor. A false result stops the sensor monitor and finishes the
                // check; a true result does nothing more here.
                if (!CheckerResultUtils.runBuwCheck(baseCheckerActivity, baseCheckerActivity, 6, null, new ResultCallback(6, ((BarometerSensorCheckerActivity) baseCheckerActivity).sensorState.value))) {
                    barometerSensorCheckerActivity.sensorMonitor.stopListening();
                    barometerSensorCheckerActivity.sensorMonitor.finishCheck();
                    return;
                }
                return;
            case 13:
                ((SensorChecker2) this.target).refresh();
                return;
            case 14:
                ((SensorChecker2) this.target).timeOut();
                return;
            case 15:
                LightSensorCheckerActivity lightSensorCheckerActivity = (LightSensorCheckerActivity) this.target;
                BaseCheckerActivity baseCheckerActivity2 = ((CheckerConfigHolder) lightSensorCheckerActivity.configHolder).activity;
                LightSensorCheckerActivity lightSensorCheckerActivity2 = (LightSensorCheckerActivity) baseCheckerActivity2;
                // The light sensor uses code 5 and passes its spec mapped through SpecMapper(2),
                // or null when the mapping yields nothing. A false result stops and finishes the
                // monitor, as for the barometer.
                if (!CheckerResultUtils.runBuwCheck(baseCheckerActivity2, baseCheckerActivity2, 5, (ImmutableList) lightSensorCheckerActivity2.sensorSpec.map(new SpecMapper(2)).orElse(null), new ResultCallback(5, lightSensorCheckerActivity2.sensorState.value))) {
                    lightSensorCheckerActivity.sensorMonitor.stopListening();
                    lightSensorCheckerActivity.sensorMonitor.finishCheck();
                    return;
                }
                return;
            case 16:
                ProximitySensorCheckerActivity proximitySensorCheckerActivity = (ProximitySensorCheckerActivity) this.target;
                BaseCheckerActivity baseCheckerActivity3 = ((CheckerConfigHolder) proximitySensorCheckerActivity.configHolder).activity;
                ProximitySensorCheckerActivity proximitySensorCheckerActivity2 = (ProximitySensorCheckerActivity) baseCheckerActivity3;
                // Same flow for the proximity sensor, with code 8 and SpecMapper(4).
                if (!CheckerResultUtils.runBuwCheck(baseCheckerActivity3, baseCheckerActivity3, 8, (ImmutableList) proximitySensorCheckerActivity2.sensorSpec.map(new SpecMapper(4)).orElse(null), new ResultCallback(8, proximitySensorCheckerActivity2.sensorState.value))) {
                    proximitySensorCheckerActivity.sensorMonitor.stopListening();
                    proximitySensorCheckerActivity.sensorMonitor.finishCheck();
                    return;
                }
                return;
            case 17:
                ((SimPresenter) this.target).refresh();
                return;
            case 18:
                SimStateChecker simStateChecker = (SimStateChecker) this.target;
                ((SimCheckerPresenter) simStateChecker.presenter).timer.cancel();
                SimCheckerActivity simCheckerActivity = simStateChecker.activity;
                View contentsView = DialogViewFactory.createContentView(simCheckerActivity, 2131230960, simCheckerActivity.getString(2132017861), simCheckerActivity.getString(2132017858));
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(simCheckerActivity, 2132083079);
                dialogBuilder.setView(contentsView);
                // The dialog cannot be dismissed without a choice. Each of the two buttons is
                // handled by DialogClickHandler, with code 14 or 15.
                dialogBuilder.setCancelable(false);
                dialogBuilder.setPositiveButton(2132017860, new DialogClickHandler(simCheckerActivity, 14));
                dialogBuilder.setNegativeButton(2132017859, new DialogClickHandler(simCheckerActivity, 15));
                dialogBuilder.create().show();
                return;
            case 19:
                ((SimPresenter) this.target).refresh();
                return;
            default:
                // Any action code outside 0 to 19 ends here and expects a VibratorCheckerActivity
                // target.
                VibratorCheckerActivity vibratorCheckerActivity = (VibratorCheckerActivity) this.target;
                VibratorDialogListener dialogClickHandler = new VibratorDialogListener(vibratorCheckerActivity);
                VibratorCheckerActivity vibratorCheckerActivity2 = (VibratorCheckerActivity) this.target;
                // The fragment is kept on the activity so it can be reached later. It is made
                // non-cancelable and shown through the activity's support fragment manager.
                vibratorCheckerActivity.dialogFragment = ConfirmDialogFragment.newInstance(vibratorCheckerActivity2.getString(2132017375), vibratorCheckerActivity2.getString(2132017940), dialogClickHandler);
                vibratorCheckerActivity.dialogFragment.setCancelable(false);
                vibratorCheckerActivity.dialogFragment.show(((BaseCheckerActivity) vibratorCheckerActivity2).getSupportFragmentManager(), ConfirmDialogFragment.EMPTY);
                return;
        }
    }
}
