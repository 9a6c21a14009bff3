/*
 * Registers a new Hall sensor listener for a FoldState in the background so the fold state is
 * re-read from the sensor, then schedules follow-up work on the FoldState's handler two seconds
 * later. FoldState.updateListener reads running to skip starting a second run while one is active,
 * and skips entirely when the user has set the fold mode. When no Hall sensor is known, the task
 * only logs and returns.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import com.google.common.flogger.GoogleLogger;

/** Update the listener of the Hall sensor. */
public final class HallSensorUpdateTask extends BackgroundTask {
  public final FoldState foldState;
  public boolean running;

  public HallSensorUpdateTask(FoldState foldState) {
    running = false;
    this.foldState = foldState;
  }

  @Override
  protected final void doInBackground() {
    FoldState foldState = this.foldState;
    // hallSensor starts unassigned in FoldState, so it must be set before the task executes; an
    // empty Optional only skips the task.
    if (foldState.hallSensor.isEmpty()) {
      FoldState.logger.atInfo()
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/common/foldstate/FoldState$UpdateHallSensorAsyncTask",
                      "doInBackground",
                      113,
                      "FoldState.java")
          .log("Hall sensor does not exit. Skip update listener");
      return;
    }
    running = true;
    GoogleLogger logger = FoldState.logger;
    logger.atInfo()
                .withInjectedLogSite(
                    "com/google/android/apps/diagnosticstool/common/foldstate/FoldState$UpdateHallSensorAsyncTask",
                    "doInBackground",
                    117,
                    "FoldState.java")
        .log("Update hall sensor listener");
    HallSensorListener listener = new HallSensorListener(/* owner= */ foldState, /* mode= */ 0);
    SensorManager sensorManager = foldState.sensorManager;
    Sensor sensor = foldState.hallSensor.get();
    Handler handler = foldState.handler;
    // Events arrive at the fastest rate and are delivered on the FoldState handler's looper, which
    // is the main looper.
    boolean success =
        sensorManager.registerListener(
            listener, sensor, SensorManager.SENSOR_DELAY_FASTEST, handler);
    logger.atInfo()
                .withInjectedLogSite(
                    "com/google/android/apps/diagnosticstool/common/foldstate/FoldState",
                    "registerSensorListener",
                    92,
                    "FoldState.java")
        .log("Register hall sensor listener %s", success ? "success" : "failure or skip");
    logger.atInfo()
                .withInjectedLogSite(
                    "com/google/android/apps/diagnosticstool/common/foldstate/FoldState$UpdateHallSensorAsyncTask",
                    "doInBackground",
                    120,
                    "FoldState.java")
        .log("Finish update hall sensor listener");
    // After 2000 ms the handler runs IndexedRunnable kind 11 with this task and the new listener.
    handler.postDelayed(new IndexedRunnable(this, listener, 11, (byte[]) null), 2000L);
    // running is cleared as soon as the delayed work is posted, not when that work runs.
    running = false;
  }
}
