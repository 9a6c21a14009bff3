/*
 * Runs the shared sensor hidden check on sensor type 36 with PassCriteriaSupplier(13). A non-null
 * Boolean in criteria switches data collection on or off.
 */
package com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor;

import android.content.Context;

import unnamed.PassCriteriaSupplier;

public class HingeHiddenChecker extends SensorHiddenChecker {
  public HingeHiddenChecker(Context context, String checkName, Object criteria) {
    super(context, checkName, 36, new PassCriteriaSupplier(13));
    setSupportDataCollection((Boolean) criteria);
  }

}
