/*
 * Captures the generic type List of CompensateParameters as a Gson TypeToken, so a JSON array can
 * be read into that list type.
 */
package com.google.android.apps.diagnosticstool.chambertest.calibration.acoustics;

import java.util.List;

import unnamed.CompensateParameters;
import com.google.gson.reflect.TypeToken;

public class AcousticCompensatorConfigLoader$1 extends TypeToken<List<CompensateParameters>> {
    public AcousticCompensatorConfigLoader$1() {
    }
}
