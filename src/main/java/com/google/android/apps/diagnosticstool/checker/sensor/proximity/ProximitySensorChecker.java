/*
 * Checks the proximity sensor by comparing one reading per pose. startFaceUpCheck attaches a
 * ProximityObserver to the activity-scoped SensorViewModel data, the save methods copy the
 * observer's current value for each pose, and checkResult passes when the face-up value is
 * strictly greater than the face-down one. The constructor verifies that the activity is a
 * LifecycleOwner before building the default SensorListenerBinder, which bindSensorListener later
 * consults. enableSensor sends the enable request through LocationHelper, and the face-down start
 * completes immediately.
 */
package com.google.android.apps.diagnosticstool.checker.sensor.proximity;

import android.app.Activity;

import unnamed.BaseChecker;
import unnamed.CheckCompleteListener;
import unnamed.DefaultSensorListenerBinder;
import unnamed.LocationHelper;
import unnamed.ProximityObserver;
import unnamed.SensorListenerBinder;
import unnamed.SensorRequest;
import unnamed.SensorViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import com.google.common.base.Preconditions;

public class ProximitySensorChecker extends BaseChecker {
    private final Activity activity;
    private final SensorViewModel viewModel;
    private final ProximityObserver observer;
    /**
     * Not final, so setSensorListenerBinder can replace the default created in the constructor.
     */
    private SensorListenerBinder sensorListenerBinder;

    /**
     * Both stay at 0 until the save methods run, so an unsaved pair fails checkResult.
     */
    private float faceUpDistanceMeasured;
    private float faceDownDistanceMeasured;

    public ProximitySensorChecker(Activity activity) {
        this(activity, new ProximityObserver());
    }

    public ProximitySensorChecker(Activity activity, ProximityObserver observer) {
        setCheckerName("ProximitySensorChecker");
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
            // Throws IllegalArgumentException with this message if the activity is not a
            // LifecycleOwner, before any binder is built.
            Preconditions.checkArgument(activity instanceof LifecycleOwner, "activity can not be cast to a LifecycleOwner");
            sensorListenerBinder = new DefaultSensorListenerBinder(ProximitySensorChecker.this, activity, 3);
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
                        8,
                        new SensorRequest(8, viewModel.sensorData));
        return mIsSuccess;
    }

    @Override
    public void saveFaceUpResult() {
        // Copies the observer's latest value, so it must be called after data has arrived for the
        // pose.
        faceUpDistanceMeasured = observer.value;
    }

    @Override
    public void saveFaceDownResult() {
        faceDownDistanceMeasured = observer.value;
    }

    @Override
    public void checkResult() {
        // For example, 5.0 face up against 0.0 face down passes, while a reading that does not
        // change between poses fails.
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
        // Completes immediately; the face-down reading comes from the observer that is already
        // subscribed.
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
