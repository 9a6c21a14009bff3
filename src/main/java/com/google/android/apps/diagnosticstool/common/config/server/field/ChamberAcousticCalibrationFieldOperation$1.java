/*
 * Subclassing TypeToken captures List<CompensateParameters> at runtime so Gson can deserialize a
 * JSON array into that list type.
 */
package com.google.android.apps.diagnosticstool.common.config.server.field;

import java.util.List;

import unnamed.CompensateParameters;
import com.google.gson.reflect.TypeToken;

public class ChamberAcousticCalibrationFieldOperation$1 extends TypeToken<List<CompensateParameters>> {}
