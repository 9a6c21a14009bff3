/*
 * Runs a two-pose accelerometer check. startFaceUpCheck subscribes an AccelerometerObserver to the
 * SensorViewModel data scoped to the activity and requests the sensor. saveFaceUpResult and
 * saveFaceDownResult snapshot the observer's latest three readings, and checkResult passes only
 * when the third face-up component exceeds the third face-down one. Both start methods report
 * completion through the supplied CheckCompleteListener, and the face-down one does so
 * immediately.
 */
package com.google.android.apps.diagnosticstool.checker.sensor.accelerometer;

import android.app.Activity;

import java.util.Arrays;

import unnamed.AccelerometerObserver;
import unnamed.BaseChecker;
import unnamed.CheckCompleteListener;
import unnamed.LocationHelper;
import unnamed.SensorRequest;
import unnamed.SensorViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

public class AccelerometerChecker extends BaseChecker {
  private final Activity activity;
  private final SensorViewModel viewModel;
  private final AccelerometerObserver observer;
  /**
   * The zero defaults make an unsaved pose compare as 0, so checkResult fails when neither pose
   * was saved (0 > 0 is false).
   */
  private float[] faceUpDistanceMeasured = new float[]{0F,0F,0F};
  private float[] faceDownDistanceMeasured = new float[]{0F,0F,0F};

  public AccelerometerChecker(Activity activity) {
    this(activity, new AccelerometerObserver());
  }

  public AccelerometerChecker(Activity activity, AccelerometerObserver observer) {
    setCheckerName("AccelerometerChecker");
    this.activity = activity;
    this.observer = observer;
    // The cast throws ClassCastException for an activity that is not a FragmentActivity. Going
    // through the activity's ViewModelStore yields one SensorViewModel per activity, so checkers
    // built on the same activity share its sensorData.
    FragmentActivity ownerActivity = (FragmentActivity) activity;
    ViewModelStore viewModelStore = ownerActivity.getViewModelStore();
    ViewModelProvider.Factory factory = ownerActivity.getDefaultViewModelProviderFactory();
    CreationExtras creationExtras = ownerActivity.getDefaultViewModelCreationExtras();
    viewModel = (SensorViewModel) new ViewModelProvider(viewModelStore, factory, creationExtras).get(SensorViewModel.class);
  }

  @Override
  public void saveFaceUpResult() {
    // Copying keeps the snapshot separate from later observer updates; copyOf keeps the first
    // three values and pads a shorter array with zeros.
    faceUpDistanceMeasured = Arrays.copyOf(observer.distances, 3);
  }

  @Override
  public void saveFaceDownResult() {
    faceDownDistanceMeasured = Arrays.copyOf(observer.distances, 3);
  }

  @Override
  public void checkResult() {
    // The comparison is strict: 9.8 face up against -9.8 face down passes, while equal readings
    // fail.
    if (faceUpDistanceMeasured[2] > faceDownDistanceMeasured[2]) {
      setAutoCheckResult("pass");
    } else {
      setAutoCheckResult("fail");
    }
  }

  @Override
  public void startFaceUpCheck(CheckCompleteListener checkCompleteListener) {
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
    // If the enable request returns false, the result is forced to fail and completion is
    // signalled at once so the flow does not wait for sensor data; on success, completion is left
    // to the observer, which holds the listener.
    boolean res =
        LocationHelper.requestSensorEnable(
            activity,
            (LifecycleOwner) activity,
            1,
            new SensorRequest(1, viewModel.sensorData));
    if (!res) {
      setAutoCheckResult("fail");
      setAutoCheckLog("sensor is not successfully enabled");
      if (checkCompleteListener != null) {
        checkCompleteListener.onCheckComplete(getCheckerName());
      }
    }
  }
}
