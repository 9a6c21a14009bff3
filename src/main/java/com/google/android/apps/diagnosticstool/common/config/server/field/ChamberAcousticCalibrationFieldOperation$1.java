package com.google.android.apps.diagnosticstool.common.config.server.field;

import java.util.List;

import unnamed.CompensateParameters;
import unnamed.GenericTypeReference;

/**
 * The subclass keeps the List<CompensateParameters> type argument available at runtime.
 */
public class ChamberAcousticCalibrationFieldOperation$1 extends GenericTypeReference<List<CompensateParameters>> {}
