/*
 * Runs the shared sensor hidden check on the sensor type given as an Integer in criteria, with
 * PassCriteriaSupplier(17) as pass criteria.
 */
package com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor;

import android.content.Context;

import unnamed.PassCriteriaSupplier;

public class ThermometerHiddenChecker extends SensorHiddenChecker {
  public ThermometerHiddenChecker(Context context, String checkName, Object criteria) {
    super(context, checkName, (Integer) criteria,
        new PassCriteriaSupplier(17));
  }

}
