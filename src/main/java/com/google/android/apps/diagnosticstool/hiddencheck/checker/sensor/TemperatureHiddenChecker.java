/*
 * Runs the shared sensor hidden check for the temperature sensor kind.
 */
package com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor;

import android.content.Context;

import unnamed.SensorKind;

public class TemperatureHiddenChecker extends SensorHiddenChecker {

  public TemperatureHiddenChecker(Context context, String tag, Object LoggingModule) {
    // Throws ClassCastException unless LoggingModule is an Integer.
    super(context, tag, (Integer) LoggingModule, SensorKind.TEMPERATURE);
  }
}
