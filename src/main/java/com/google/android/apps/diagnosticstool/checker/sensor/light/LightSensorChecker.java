/*
 * Checks the light sensor by comparing one reading per pose. startFaceUpCheck attaches a
 * LightObserver to the activity-scoped SensorViewModel data, saveFaceUpResult and
 * saveFaceDownResult copy the observer's current value, and checkResult passes when the face-up
 * value is strictly greater. Both saves must run before checkResult, since unsaved fields stay at
 * 0. A SensorListenerBinder decides whether the sensor counts as enabled, and enableSensor sends
 * the enable request through LocationHelper.
 */
package com.google.android.apps.diagnosticstool.checker.sensor.light;

import android.app.Activity;

import unnamed.BaseChecker;
import unnamed.CheckCompleteListener;
import unnamed.DefaultSensorListenerBinder;
import unnamed.LightObserver;
import unnamed.LocationHelper;
import unnamed.SensorListenerBinder;
import unnamed.SensorRequest;
import unnamed.SensorViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

public class LightSensorChecker extends BaseChecker {
    private final Activity activity;
    private final SensorViewModel viewModel;
    private final LightObserver observer;
    private SensorListenerBinder sensorListenerBinder;

    /**
     * If both stay at 0, checkResult fails because 0 > 0 is false.
     */
    private float faceUpDistanceMeasured = 0F;
    private float faceDownDistanceMeasured = 0F;

    public LightSensorChecker(Activity activity) {
        this(activity, new LightObserver());
    }

    public LightSensorChecker(Activity activity, LightObserver observer) {
        setCheckerName("LightSensorChecker");
        this.activity = activity;
        this.observer = observer;
        // The cast throws ClassCastException for an activity that is not a FragmentActivity; the
        // activity's ViewModelStore gives every checker on that activity the same SensorViewModel.
        FragmentActivity ownerActivity = (FragmentActivity) activity;
        ViewModelStore viewModelStore = ownerActivity.getViewModelStore();
        ViewModelProvider.Factory factory = ownerActivity.getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = ownerActivity.getDefaultViewModelCreationExtras();
        viewModel = (SensorViewModel) new ViewModelProvider(viewModelStore, factory, creationExtras).get(SensorViewModel.class);
        if (sensorListenerBinder == null) {
            sensorListenerBinder = new DefaultSensorListenerBinder(LightSensorChecker.this, activity, 2);
        }
    }

    /**
     * Wraps the shared sensorData in a SensorRequest for LocationHelper and returns whether
     * enabling succeeded.
     */
    public boolean enableSensor(Activity activity) {
        boolean mIsSuccess =
                LocationHelper.requestSensorEnable(
                        activity, (LifecycleOwner) activity,
                        5,
                        new SensorRequest(5, viewModel.sensorData));
        return mIsSuccess;
    }

    @Override
    public void saveFaceUpResult() {
        // Reads whatever value the observer last received, so it must be called after data has
        // arrived for the face-up pose.
        faceUpDistanceMeasured = observer.value;
    }

    @Override
    public void saveFaceDownResult() {
        faceDownDistanceMeasured = observer.value;
    }

    @Override
    public void checkResult() {
        // For example, 120 face up against 3 face down passes, while equal values fail.
        if (faceUpDistanceMeasured > faceDownDistanceMeasured) {
            setAutoCheckResult("pass");
        } else {
            setAutoCheckResult("fail");
        }
    }

    @Override
    public void startFaceUpCheck(CheckCompleteListener checkCompleteListener) {
        // Observing with the activity as LifecycleOwner ties delivery to its lifecycle, and the
        // observer gets the listener and name so it can report completion.
        viewModel.sensorData.observe((LifecycleOwner) activity, observer);
        observer.checkCompleteListener = checkCompleteListener;
        observer.checkerName = getCheckerName();
        bindSensorListener(checkCompleteListener);
    }

    @Override
    public void startFaceDownCheck(CheckCompleteListener checkCompleteListener) {
        // The face-down step adds no subscription; the observer attached in the face-up step keeps
        // updating its value.
        checkCompleteListener.onCheckComplete(getCheckerName());
    }

    private void bindSensorListener(CheckCompleteListener checkCompleteListener) {
        // A disabled sensor, as reported by the binder, forces a fail and completes the check at
        // once instead of waiting for data.
        if (!sensorListenerBinder.isEnabled()) {
            setAutoCheckResult("fail");
            setAutoCheckLog("sensor is not successfully enabled");
            if (checkCompleteListener != null) {
                checkCompleteListener.onCheckComplete(getCheckerName());
            }
        }
    }

    /**
     * Replaces the binder that bindSensorListener consults; it must be called before
     * startFaceUpCheck to take effect there.
     */
    void setSensorListenerBinder(SensorListenerBinder sensorListenerBinder) {
        this.sensorListenerBinder = sensorListenerBinder;
    }
}
