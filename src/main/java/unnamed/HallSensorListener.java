/*
 * Receives sensor events for one of two owners, chosen by mode. Mode 0 turns Hall sensor readings
 * into the folded flag of a FoldState. Any other mode appends hinge-angle readings to the sample
 * list of the HingeCheckerActivity's current test.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.google.android.apps.diagnosticstool.checker.hinge.HingeCheckerActivity;

import java.util.List;

/**
 * {@link SensorEventListener} for the Hall sensor of {@link FoldState} (mode 0) or the hinge angle
 * sensor of {@link HingeCheckerActivity} (any other mode).
 */
public final class HallSensorListener implements SensorEventListener {
  private final int mode;
  /**
   * Cast to FoldState or HingeCheckerActivity according to mode, so the owner must match the mode
   * it was created with.
   */
  final Object owner;

  // Call this constructor to create HallSensorListener.
  public HallSensorListener(Object owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  // Called when a sensor value changes.
  @Override
  public final void onSensorChanged(SensorEvent sensorEvent) {
    switch (mode) {
      case 0:
        // from FoldState
        float sensorVal = sensorEvent.values[0]; // 1.0 is folded
        // Only an exact 1.0 counts as folded, and any other value, such as 0.0, gives false;
        // postValue is used because events may arrive off the main thread.
        boolean isFolded = sensorVal == 1.0;
        FoldState.logger.atInfo()
                    .withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/common/foldstate/FoldState$HallSensorListener",
                        "onSensorChanged",
                        136,
                        "FoldState.java")
            .log("sensor changed fold state = %s", isFolded);
        ((FoldState) owner).foldStateHolder.postValue(isFolded);
        break;

      default:
        // from HingeCheckerActivity
        if (sensorEvent.sensor.getType() != Sensor.TYPE_HINGE_ANGLE) {
          // Events from any sensor other than the hinge angle sensor are ignored.
          return;
        }
        if (0 < sensorEvent.values.length) {
          float value = sensorEvent.values[0];
          HingeCheckerActivity activity = (HingeCheckerActivity) owner;
          HingeTest test = activity.currentStep;
          if (test != null) {
            // The sample list is found by the current test's index in the static tests list, so
            // sampleLists must run parallel to tests; a step that is not in the list (index -1)
            // drops the reading.
            int i = HingeCheckerActivity.tests.indexOf(test);
            if (i != -1) {
              List<Float> sampleList = (List<Float>) activity.sampleLists.get(i);
              sampleList.add(value);
            }
          }
        }
        break;
    }
  }

  @Override
  public final void onAccuracyChanged(Sensor sensor, int accuracy) {}
}
