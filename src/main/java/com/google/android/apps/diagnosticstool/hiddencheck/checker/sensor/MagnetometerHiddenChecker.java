/*
 * Runs the shared sensor hidden check with PassCriteriaSupplier(15). The sensor type depends on
 * whether the check name has triage codes: if it does, the type is looked up from them, and if
 * not, the magnetic field type is used.
 */
package com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import unnamed.PassCriteriaSupplier;
import unnamed.SensorUtils;
import unnamed.TriageCodes;

public class MagnetometerHiddenChecker extends SensorHiddenChecker {
  public MagnetometerHiddenChecker(Context context, String checkName, Object criteria) {
    // The sensor type must be worked out before super runs, which is why the lookup sits inline in
    // the call.
    super(context, checkName, TriageCodes.containsTriageCode(checkName) ?
            SensorUtils.findSensorType(context.getSystemService(SensorManager.class),
            TriageCodes.getTriageCodesFor(checkName)) : Sensor.TYPE_MAGNETIC_FIELD,
        new PassCriteriaSupplier(15));
  }

}
