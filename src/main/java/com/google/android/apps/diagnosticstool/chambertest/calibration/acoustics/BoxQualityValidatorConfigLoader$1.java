package com.google.android.apps.diagnosticstool.chambertest.calibration.acoustics;

import java.util.List;

import unnamed.BoxQualityControlMask;
import unnamed.TypeCapture;

/**
 * Subclassing fixes List<BoxQualityControlMask> in the class signature, so reflection can read the
 * element type.
 */
public class BoxQualityValidatorConfigLoader$1 extends TypeCapture<List<BoxQualityControlMask>> {
    public BoxQualityValidatorConfigLoader$1() {
    }
}
