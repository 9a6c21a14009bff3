/*
 * Checks the barometer by reading pressure in two poses. startFaceUpCheck attaches a
 * BarometerObserver to the activity-scoped SensorViewModel data, the save methods copy the
 * observer's current pressure for each pose, and checkResult passes only if both readings fall
 * within PressureUtils' threshold. A SensorListenerBinder created in the constructor decides
 * whether the sensor counts as enabled, while enableSensor sends an enable request through
 * LocationHelper. The face-down start reports completion immediately, so the second reading comes
 * from the observer that was subscribed during the face-up step.
 */
package com.google.android.apps.diagnosticstool.checker.sensor.barometer;

import android.app.Activity;

import java.util.Locale;

import unnamed.BarometerObserver;
import unnamed.BaseChecker;
import unnamed.CheckCompleteListener;
import unnamed.DefaultSensorListenerBinder;
import unnamed.LocationHelper;
import unnamed.PressureUtils;
import unnamed.SensorListenerBinder;
import unnamed.SensorRequest;
import unnamed.SensorViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

public class BarometerSensorChecker extends BaseChecker {
    private final Activity activity;
    private final SensorViewModel viewModel;
    private final BarometerObserver observer;
    /**
     * This field is not final so that setSensorListenerBinder can replace the default binder after
     * construction.
     */
    private SensorListenerBinder sensorListenerBinder;

    /**
     * Stays at 0 until the matching save method runs.
     */
    private float faceUpPressureMeasured;
    private float faceDownPressureMeasured;

    public BarometerSensorChecker(Activity activity) {
        this(activity, new BarometerObserver());
    }

    public BarometerSensorChecker(Activity activity, BarometerObserver observer) {
        setCheckerName("BarometerSensorChecker");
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
            sensorListenerBinder = new DefaultSensorListenerBinder(BarometerSensorChecker.this, activity, 1);
        }
    }

    /**
     * Hands the shared sensorData, the same LiveData the observer watches, to the request, and
     * returns whether LocationHelper reported success.
     */
    public boolean enableSensor(Activity activity) {
        boolean mIsSuccess =
                LocationHelper.requestSensorEnable(
                        activity, (LifecycleOwner) activity,
                        6,
                        new SensorRequest(6, viewModel.sensorData));
        return mIsSuccess;
    }

    @Override
    public void saveFaceUpResult() {
        faceUpPressureMeasured = observer.pressure;
    }

    @Override
    public void saveFaceDownResult() {
        faceDownPressureMeasured = observer.pressure;
    }

    @Override
    public void checkResult() {
        // Both poses must pass, so a single out-of-range reading fails the whole check.
        if (PressureUtils.isWithinThreshold(faceUpPressureMeasured) && PressureUtils.isWithinThreshold(faceDownPressureMeasured)) {
            setAutoCheckResult("pass");
        } else {
            setAutoCheckResult("fail");
            // The log is formatted with the default locale, so the decimal separator in the bounds
            // follows the device settings.
            setAutoCheckLog(String.format(Locale.getDefault(),
                    "The barometer sensor value is out of pass threshold:%f ~ %f",
                    1084.8F,
                    700.0F));
        }
    }

    @Override
    public void startFaceUpCheck(CheckCompleteListener checkCompleteListener) {
        // Observing with the activity as LifecycleOwner ties delivery to its lifecycle. The
        // listener and name are set on the observer so that it can report completion for this
        // checker.
        viewModel.sensorData.observe((LifecycleOwner) activity, observer);
        observer.checkCompleteListener = checkCompleteListener;
        observer.checkerName = getCheckerName();
        bindSensorListener(checkCompleteListener);
    }

    @Override
    public void startFaceDownCheck(CheckCompleteListener checkCompleteListener) {
        checkCompleteListener.onCheckComplete(getCheckerName());
    }

    private void bindSensorListener(CheckCompleteListener checkCompleteListener) {
        // Only the binder's isEnabled state is consulted here; a disabled sensor forces a fail and
        // completes the check at once.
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
