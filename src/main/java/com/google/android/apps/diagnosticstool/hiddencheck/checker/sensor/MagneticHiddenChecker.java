/*
 * Configures the inherited sensor hidden check with the context, the logged string, the fixed
 * value 2 and HiddenCheckType.MAGNETIC.
 */
package com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor;

import android.content.Context;

import unnamed.HiddenCheckType;

public class MagneticHiddenChecker extends SensorHiddenChecker {
  public MagneticHiddenChecker(Context context, String logged,
      Object send) {
    super(context, logged, 2, HiddenCheckType.MAGNETIC);
  }
}
