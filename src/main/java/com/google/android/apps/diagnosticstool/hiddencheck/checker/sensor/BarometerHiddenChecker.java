/*
 * Runs the shared sensor hidden check on the pressure sensor type, with criteria from
 * PassCriteriaSupplier(11); the criteria argument is not passed on.
 */
package com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor;

import android.content.Context;
import android.hardware.Sensor;

import unnamed.PassCriteriaSupplier;

public class BarometerHiddenChecker extends SensorHiddenChecker {
  public BarometerHiddenChecker(Context context, String checkName, Object criteria) {
    super(context, checkName, Sensor.TYPE_PRESSURE,
        new PassCriteriaSupplier(11));
  }
}
