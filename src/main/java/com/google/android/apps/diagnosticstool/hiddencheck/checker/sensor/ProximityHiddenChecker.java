/*
 * Runs the shared sensor hidden check on the proximity sensor type, with criteria from
 * PassCriteriaSupplier(16); the criteria argument is not passed on.
 */
package com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor;

import android.content.Context;
import android.hardware.Sensor;

import unnamed.PassCriteriaSupplier;

public class ProximityHiddenChecker extends SensorHiddenChecker {
  public ProximityHiddenChecker(Context context, String checkName, Object criteria) {
    super(context, checkName, Sensor.TYPE_PROXIMITY, new PassCriteriaSupplier(16));
  }

}
