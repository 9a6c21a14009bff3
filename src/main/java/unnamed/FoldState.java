package unnamed;

import java.util.function.Supplier;

import androidx.lifecycle.MutableLiveData;

import com.google.common.flogger.GoogleLogger;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

import java.util.Optional;

/**
 * Fold state object for holding foldable state and providing APIs for listening to Hall sensor.
 */
public final class FoldState {
  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/foldstate/FoldState");

  /**
   * Set by setFoldableState. While it is true, updateListener neither starts nor re-registers the
   * Hall sensor listener.
   */
  private boolean foldModeSetByUser;
  private final HallSensorUpdateTask updateTask;
  /**
   * The constructor does not set hallSensor or sensorManager. Both must be assigned before
   * updateListener starts the task, which reads them.
   */
  public Optional<Sensor> hallSensor;
  public volatile boolean listening;
  public final Handler handler;
  public final MutableLiveData foldStateHolder;
  /** foldStateHolder as the screens observe it. */
  public final StateHolder stateHolder;
  public SensorManager sensorManager;
  /** The current fold state (true = folded), as the camera check reads it for the lens poses. */
  public final Supplier<Object> flagSupplier;
  /** = flagSupplier (the name the chamber camera check reads it by). */
  public final Supplier<Object> isFolded;
  /** foldStateHolder as the fold request screen observes it. */
  public final MutableLiveData foldStateData;
  /**
   * Set by the activity callbacks when they first look for the Hall sensor, so that later
   * activities do not look again.
   */
  public boolean initialized;

  public FoldState() {
    foldModeSetByUser = false;
    // Fold state starts as folded until a sensor reading or a user choice replaces it.
    foldStateHolder = new MutableLiveData(/* value= */ true);
    stateHolder = new StateHolder(foldStateHolder);
    foldStateData = foldStateHolder;
    flagSupplier = foldStateHolder::getValue;
    isFolded = flagSupplier;
    updateTask = new HallSensorUpdateTask(/* foldState= */ this);
    // Sensor callbacks and the task's delayed runnable run on the main thread through this
    // handler.
    handler = new Handler(Looper.getMainLooper());
    listening = false;
  }

  /** updates fold state by user */
  public final void setFoldableState(boolean isFold) {
    logger.atInfo()
                .withInjectedLogSite(
                    "com/google/android/apps/diagnosticstool/common/foldstate/FoldState",
                    "setFoldableState",
                    73,
                    "FoldState.java")
        .log("Set fold state[%s] by user", isFold);
    foldStateHolder.setValue(isFold);
    // Stores isFold itself, so choosing unfolded leaves sensor updates enabled. Only a folded
    // choice stops them.
    foldModeSetByUser = isFold;
  }

  public final void updateListener() {
    if (foldModeSetByUser) {
      logger.atInfo()
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/common/foldstate/FoldState",
                      "updateListener",
                      61,
                      "FoldState.java")
          .log("fold mode set by user. Skip update listener");
      return;
    }
    HallSensorUpdateTask updateTask = this.updateTask;
    // Skips the run while an earlier one is still registering.
    if (updateTask.running) {
      logger.atInfo()
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/common/foldstate/FoldState",
                      "updateListener",
                      65,
                      "FoldState.java")
          .log("update listener is running");
      return;
    }
    updateTask.execute();
  }

  /** = updateListener (the screens' name): re-reads the fold state from the Hall sensor. */
  public final void refresh() {
    updateListener();
  }

  /** = updateListener (the activity callbacks' name), once the Hall sensor is known. */
  public final void start() {
    updateListener();
  }

  /** = updateListener (the fold request screen's name). */
  public final void updateFoldState() {
    updateListener();
  }
}
