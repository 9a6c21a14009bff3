/*
 * Checks the gyroscope without comparing poses. startFaceUpCheck attaches a GyroscopeObserver to
 * the activity-scoped SensorViewModel data, and checkResult reads the observer's boolean flags
 * directly, passing only if the first three are all true. The save methods do nothing because the
 * result is taken live from the observer when checkResult runs. In bindSensorListener, a
 * SensorListenerBinder decides whether the sensor is enabled, and face-down completion is reported
 * immediately.
 */
package com.google.android.apps.diagnosticstool.checker.sensor.gyroscope;

import android.app.Activity;

import unnamed.BaseChecker;
import unnamed.CheckCompleteListener;
import unnamed.DefaultSensorListenerBinder;
import unnamed.GyroscopeObserver;
import unnamed.LocationHelper;
import unnamed.SensorListenerBinder;
import unnamed.SensorRequest;
import unnamed.SensorViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

public class GyroscopeChecker extends BaseChecker {
    private final Activity activity;
    private final SensorViewModel viewModel;
    private final GyroscopeObserver observer;
    /**
     * Not final, so setSensorListenerBinder can replace the default created in the constructor.
     */
    private SensorListenerBinder sensorListenerBinder;

    public GyroscopeChecker(Activity activity) {
        this(activity, new GyroscopeObserver());
    }

    public GyroscopeChecker(Activity activity, GyroscopeObserver observer) {
        setCheckerName("GyroscopeChecker");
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
            sensorListenerBinder = new DefaultSensorListenerBinder(GyroscopeChecker.this, activity, 0);
        }
    }

    /**
     * Passes the shared sensorData to LocationHelper wrapped in a SensorRequest and returns
     * whether the request succeeded.
     */
    public boolean enableSensor(Activity activity) {
        boolean mIsSuccess =
                LocationHelper.requestSensorEnable(
                        activity, (LifecycleOwner) activity,
                        4,
                        new SensorRequest(4, viewModel.sensorData));
        return mIsSuccess;
    }

    /**
     * No snapshot is needed because checkResult reads observer.values when it runs, so an early
     * call sees only the flags set by then.
     */
    @Override
    public void saveFaceUpResult() {
        //NoOp
    }

    @Override
    public void saveFaceDownResult() {
        //NoOp
    }

    @Override
    public void checkResult() {
        // Needs at least three entries: {true, true, false} fails, and {true, true, true} passes.
        final boolean[] res = observer.values;
        if (res[0] && res[1] && res[2]) {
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
        // Completes immediately without a second measurement.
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

    void setSensorListenerBinder(SensorListenerBinder sensorListenerBinder) {
        this.sensorListenerBinder = sensorListenerBinder;
    }
}
