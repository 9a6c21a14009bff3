/*
 * Sets screen brightness in step with the host activity's lifecycle: onResume calls
 * registerListener and onPause calls stopRunning. When a light-sensor listener is supplied, it is
 * registered with the platform SensorManager at UI rate and unregistered on pause. Without one, a
 * deferred action is scheduled on the main-thread handler instead and cancelled on pause. The
 * dimmed flag, which this class only clears, chooses between brightness 0 and 255 on resume. The
 * optional bright and dim runnables are handed to the same handler.
 */
package com.google.android.apps.diagnosticstool.login.barcode;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

import java.time.Duration;
import java.util.Optional;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BrightnessUtil;
import com.google.common.flogger.GoogleLogger;
import unnamed.DeferredAction;
import unnamed.HostActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LightSensorActions;
import unnamed.LightSensorListener;

import unnamed.PostToHandler;

/**
 * A manager to record the light status and adjust brightness on screen.
 */
public class LightStatusManager implements DefaultLifecycleObserver {

  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/android/apps/diagnosticstool/login/barcode/LightStatusManager");

  public static final int DEFAULT_MODE = 0;
  /**
   * Delay for the fallback action when no sensor listener exists: 60 s, passed to postDelayed as
   * 60000 ms.
   */
  private static final Duration TIMEOUT = Duration.ofSeconds(60L);

  private final HostActivity context;
  /**
   * The Optionals wrap nullable constructor arguments, so a null argument simply turns off that
   * part of the behavior.
   */
  private final Optional brightRunnable;
  public final Optional dimRunnable;
  private final SensorManager sensorManager;
  public final Handler handler;
  private final Optional lightSensorListener;
  /**
   * Holds the boolean returned by sensor registration, so it is true only while a registration
   * actually succeeded.
   */
  private final AtomicBoolean listening;
  public boolean dimmed;
  final Runnable timeoutRunnable;

  public LightStatusManager(HostActivity context, Runnable brightRunnable,
      Runnable dimRunnable, LightSensorListener sensorListener) {
    this.context = context;
    this.brightRunnable = Optional.ofNullable(brightRunnable);
    this.dimRunnable = Optional.ofNullable(dimRunnable);
    this.lightSensorListener = Optional.ofNullable(sensorListener);
    sensorManager = context.getSystemService(SensorManager.class);
    // Bound to the main looper, so the timeout and posted runnables run on the main thread.
    handler = new Handler(Looper.getMainLooper());
    listening = new AtomicBoolean();
    timeoutRunnable =
        new DeferredAction(
            this, context, 15);
  }

  // When the activity is displayed, check whether the status is dimmed or not.
  public final void registerListener() {

    // If there is a light sensor present, register the listener. If not, schedule the timeout
    // runnable.
    if (lightSensorListener.isPresent()) {
      ((LightSensorListener) lightSensorListener.get()).prepare();
      // Skips registration if a previous resume already registered successfully, avoiding a double
      // registration.
      if (!listening.get() && lightSensorListener.isPresent()) {
        ((GoogleLogger.Api)
            ((GoogleLogger.Api) logger.atInfo())
                .withInjectedLogSite("com/google/android/apps/diagnosticstool/login/barcode/LightStatusManager", "registerListener", 127, "LightStatusManager.java"))
                    .log("Register listener for light sensor");
        // A false result, for example when the sensor cannot be enabled, leaves listening false so
        // the next resume tries again.
        listening.set(
            sensorManager.registerListener(
                (SensorEventListener) lightSensorListener.get(),
                sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT),
                SensorManager.SENSOR_DELAY_UI));
      }
    } else {
      // Removing before posting keeps at most one pending timeout and restarts the 60 s countdown
      // on every resume.
      handler.removeCallbacks(timeoutRunnable);
      handler.postDelayed(timeoutRunnable, TIMEOUT.toMillis());
    }

    // The flag is consumed here: a resume while dimmed sets brightness 0 and clears it, so the
    // following resume takes the 255 branch.
    if (dimmed) {
      BrightnessUtil.setBrightness(context, 0);
      lightSensorListener.ifPresent(LightSensorActions.afterDefaultBrightness);
      dimmed = false;
    } else {
      BrightnessUtil.setBrightness(context, 255);
      lightSensorListener.ifPresent(LightSensorActions.afterFullBrightness);
      // Only the full-brightness branch hands brightRunnable to PostToHandler with the main-thread
      // handler.
      brightRunnable.ifPresent(new PostToHandler(handler, 0));
    }
  }

  public final void stopRunning() {
    if (lightSensorListener.isPresent()) {
      // getAndSet(false) both tests and clears the flag, so a repeated pause, or a pause after a
      // failed registration, skips unregistering.
      if (listening.getAndSet(false)) {
        ((GoogleLogger.Api)
            ((GoogleLogger.Api) logger.atInfo())
                .withInjectedLogSite("com/google/android/apps/diagnosticstool/login/barcode/LightStatusManager", "stopRunning", 105, "LightStatusManager.java"))
                    .log("Unregister listener for light sensor");
        sensorManager.unregisterListener((SensorEventListener) lightSensorListener.get());
        LightSensorListener listener = (LightSensorListener)
            lightSensorListener.get();
        // Cancels the listener's own pending runnable so none of its queued work runs after
        // unregistering.
        listener.handler.removeCallbacks(listener.pendingRunnable);
        listener.statusCallback.ifPresent(LightSensorActions.afterUnregister);
      }
    } else {
      // Without a sensor, cancel the pending timeout so it cannot fire while paused.
      handler.removeCallbacks(timeoutRunnable);
    }
    // The dim runnable is posted on every pause, whichever path ran above.
    dimRunnable.ifPresent(new PostToHandler(handler, 0));
  }

  @Override
  public final void onPause(LifecycleOwner owner) {
    stopRunning();
  }

  @Override
  public final void onCreate(LifecycleOwner owner) {}

  @Override
  public final void onResume(LifecycleOwner owner) {
    registerListener();
  }

  @Override
  public final void onStart(LifecycleOwner owner) {}

  @Override
  public final void onStop(LifecycleOwner owner) {}

  @Override
  public final void onDestroy(LifecycleOwner owner) {}
}
