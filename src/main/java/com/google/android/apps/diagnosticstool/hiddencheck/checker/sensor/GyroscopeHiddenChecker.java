/*
 * Runs the shared sensor hidden check on the gyroscope type, passing criteria through unchanged,
 * so it must be a Supplier of SensorPassCriteria.
 */
package com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor;

import android.content.Context;
import android.hardware.Sensor;

public class GyroscopeHiddenChecker extends SensorHiddenChecker {
  public GyroscopeHiddenChecker(Context context, String checkName, Object criteria) {
    super(context, checkName, Sensor.TYPE_GYROSCOPE, criteria);
  }

}
