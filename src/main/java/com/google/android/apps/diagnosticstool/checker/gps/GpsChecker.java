/*
 * Checks whether the device gets a location fix or sees GNSS satellites. Starting the face-up
 * check subscribes the observer to the activity-scoped view model's location data and binds the
 * location helper; when a listener is given, it also starts a five-second countdown timer. Results
 * are read from gpsResult, and missing data yields "warning" rather than a failure, stored either
 * in this checker's own auto result or through the base checker's result.
 */
package com.google.android.apps.diagnosticstool.checker.gps;

import android.app.Activity;
import android.location.GnssStatus;
import android.os.CountDownTimer;

import com.google.android.apps.diagnosticstool.R;

import java.util.concurrent.TimeUnit;

import unnamed.ActionDispatcher;
import unnamed.BaseChecker;
import unnamed.CheckCompleteListener;
import unnamed.GpsCountdownTimer;
import unnamed.GpsResult;
import unnamed.GpsViewModel;
import unnamed.LocationChangeListener;
import unnamed.LocationHelper;
import unnamed.LocationObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

public class GpsChecker extends BaseChecker {

  /**
   * Total countdown length is 5000 ms, with a tick every INTERVAL of 1000 ms, so about five ticks
   * before the timer ends.
   */
  private static final long TIME_OUT = TimeUnit.SECONDS.toMillis(5);
  private static final long INTERVAL = TimeUnit.SECONDS.toMillis(1);

  public CheckCompleteListener autoCheckListener;

  public CountDownTimer countdownTimer;

  private final Activity activity;

  final LocationObserver observer;

  public final LocationChangeListener onChanged;

  public GpsResult gpsResult;

  private final GpsViewModel viewModel;

  private String autoResult;
  private String manualResult;

  public GpsChecker(Activity activity) {
    this(activity, null);
  }

  /**
   * The activity must be a FragmentActivity that is also a LifecycleOwner, because it is cast to
   * both here and when checks start. The view model comes from the activity's own store, so every
   * checker built for the same activity shares one GpsViewModel.
   */
  public GpsChecker(Activity activity, LocationChangeListener listener) {
    super.setCheckerName(GpsChecker.class.getSimpleName());
    this.activity = activity;
    this.onChanged = listener;
    autoResult = "not_ready";
    manualResult = "not_ready";
    FragmentActivity hostActivity = (FragmentActivity) activity;
    ViewModelStore viewModelStore = hostActivity.getViewModelStore();
    ViewModelProvider.Factory viewModelFactory = hostActivity.getDefaultViewModelProviderFactory();
    CreationExtras creationExtras = hostActivity.getDefaultViewModelCreationExtras();
    viewModel =
        (GpsViewModel) new ViewModelProvider(viewModelStore, viewModelFactory, creationExtras).get(GpsViewModel.class);
    observer = new LocationObserver(this);
  }

  private void bindLocationHelper() {
    LocationHelper.bind(activity, (LifecycleOwner) activity, viewModel);
  }


  public final void checkAutoResult() {
    if (isGpsAvailable()) {
      setAutoResult("pass");
    } else {
      setAutoResult("warning");
    }
  }

  public String getAutoResult() {
    return autoResult;
  }

  public String getManualResult() {
    return manualResult;
  }

  @Override
  public void checkResult() {
    if (isGpsAvailable()) {
      setAutoCheckResult("pass");
    } else {
      setAutoCheckResult("warning");

    }
  }

  public String getGpsInfoLog() {
    // gpsResult must be non-null here and in isGpsAvailable, since both dereference it without
    // checking.
    if (gpsResult.gnssStatus == null) {
      return String.format(
          "Fail: %s", activity.getString(R.string.gps_not_get_satcount));
    } else {
      return String.format("GPS satellite count: %d", gpsResult.gnssStatus.getSatelliteCount());
    }
  }

  @Override
  public void startFaceUpCheck(CheckCompleteListener autoCheckListener) {
    viewModel.locationData.observe((LifecycleOwner) activity, observer);
    bindLocationHelper();
    this.autoCheckListener = autoCheckListener;
    if (autoCheckListener != null) {
      startCountdownTimerCallback();
    }
  }

  @Override
  public void saveFaceUpResult() {

  }

  @Override
  public void startFaceDownCheck(CheckCompleteListener listener) {
    // Nothing is checked face down; the listener is told at once and must not be null.
    listener.onCheckComplete(getCheckerName());
  }

  @Override
  public void saveFaceDownResult() {

  }

  private void startCountdownTimerCallback() {
    // The timer is built once and reused, so a second face-up check restarts the same timer
    // instead of creating another.
    if (countdownTimer == null) {
      countdownTimer = new GpsCountdownTimer(TIME_OUT, INTERVAL, new ActionDispatcher(this));
    }
    countdownTimer.start();
  }

  public void setAutoResult(String result) {
    this.autoResult = result;
  }

  public void setManualResult(String result) {
    this.manualResult = result;
  }

  public final boolean isGpsAvailable() {
    // && binds before ||, so this is available when both coordinates are nonzero, or when a status
    // with at least one satellite exists. For example, latitude 0.0, longitude 12.3 and no status
    // gives false.
    return (gpsResult.latitude != 0.0 && gpsResult.longitude != 0.0)
        || gpsResult.gnssStatus != null && gpsResult.gnssStatus.getSatelliteCount() != 0;
  }
}
