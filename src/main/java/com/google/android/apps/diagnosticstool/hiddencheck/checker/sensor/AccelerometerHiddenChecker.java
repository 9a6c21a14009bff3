/*
 * Runs the shared sensor hidden check on the accelerometer type, with criteria from
 * PassCriteriaSupplier(10); the criteria argument is not passed on.
 */
package com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor;

import android.content.Context;
import android.hardware.Sensor;

import unnamed.PassCriteriaSupplier;

public class AccelerometerHiddenChecker extends SensorHiddenChecker {
  public AccelerometerHiddenChecker(Context context, String checkName, Object criteria) {
    super(context, checkName, Sensor.TYPE_ACCELEROMETER, new PassCriteriaSupplier(10));
  }


}
