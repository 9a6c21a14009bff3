/*
 * Runs the shared sensor hidden check on the sensor type given as an Integer in criteria, with
 * PassCriteriaSupplier(12) as pass criteria.
 */
package com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor;

import android.content.Context;

import unnamed.PassCriteriaSupplier;

public class HallHiddenChecker extends SensorHiddenChecker {
  public HallHiddenChecker(Context context, String checkName, Object criteria) {
    super(context, checkName, (Integer) criteria,
        new PassCriteriaSupplier(12));
  }

}
