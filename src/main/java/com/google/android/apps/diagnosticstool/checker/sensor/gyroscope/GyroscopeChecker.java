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
import unnamed.atz;
import unnamed.avc;
import unnamed.avi;
import unnamed.ax;
import unnamed.cvk;
import unnamed.fg;

/**
 * No readings are saved per face; the verdict reads the observer's flags when checkResult runs.
 */
public class GyroscopeChecker extends BaseChecker {
    private final Activity activity;
    private final SensorViewModel viewModel;
    private final GyroscopeObserver observer;
    private SensorListenerBinder sensorListenerBinder;

    public GyroscopeChecker(Activity activity) {
        this(activity, new GyroscopeObserver());
    }

    public GyroscopeChecker(Activity activity, GyroscopeObserver observer) {
        setCheckerName("GyroscopeChecker");
        this.activity = activity;
        this.observer = observer;
        ax ownerActivity = (ax) activity;
        cvk viewModelStore = ownerActivity.ag();
        avc factory = ownerActivity.H();
        avi creationExtras = fg.d(ownerActivity);
        viewModel = (SensorViewModel) fg.e(SensorViewModel.class, viewModelStore, factory, creationExtras);
        // This is always true for a new instance; setSensorListenerBinder can swap the binder
        // afterwards.
        if (sensorListenerBinder == null) {
            sensorListenerBinder = new DefaultSensorListenerBinder(GyroscopeChecker.this, activity, 0);
        }
    }

    public boolean enableSensor(Activity activity) {
        boolean mIsSuccess =
                LocationHelper.requestSensorEnable(
                        activity, (atz) activity,
                        4,
                        new SensorRequest(4, viewModel.sensorData));
        return mIsSuccess;
    }

    /**
     * There is nothing to store, because checkResult reads the observer's flags directly.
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
        // This is the same array the observer holds, not a copy; it needs at least three elements
        // or indexing throws.
        final boolean[] res = observer.values;
        // All three flags must be true; for example, {true, true, false} fails.
        if (res[0] && res[1] && res[2]) {
            setAutoCheckResult("pass");
        } else {
            setAutoCheckResult("fail");
        }
    }

    @Override
    public void startFaceUpCheck(CheckCompleteListener checkCompleteListener) {
        viewModel.sensorData.d((atz) activity, observer);
        observer.checkCompleteListener = checkCompleteListener;
        observer.checkerName = getCheckerName();
        bindSensorListener(checkCompleteListener);
    }

    @Override
    public void startFaceDownCheck(CheckCompleteListener checkCompleteListener) {
        // This completes at once with no sensor work, and the listener must be non-null.
        checkCompleteListener.onCheckComplete(getCheckerName());
    }

    private void bindSensorListener(CheckCompleteListener checkCompleteListener) {
        // This only checks the binder and does not call enableSensor; on failure a null listener
        // is skipped.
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
