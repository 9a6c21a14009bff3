/*
 * Runs the shared sensor hidden check on the light sensor type, with criteria from
 * PassCriteriaSupplier(14); the criteria argument is not passed on.
 */
package com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor;

import android.content.Context;
import android.hardware.Sensor;

import unnamed.PassCriteriaSupplier;

public class LightHiddenChecker extends SensorHiddenChecker {
  public LightHiddenChecker(Context context, String checkName, Object criteria) {
    super(context, checkName, Sensor.TYPE_LIGHT, new PassCriteriaSupplier(14));
  }

}
