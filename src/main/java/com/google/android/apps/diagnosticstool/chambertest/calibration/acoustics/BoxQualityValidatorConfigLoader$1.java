package com.google.android.apps.diagnosticstool.chambertest.calibration.acoustics;

import java.util.List;

import unnamed.BoxQualityControlMask;
import com.google.gson.reflect.TypeToken;

/**
 * Subclassing fixes List<BoxQualityControlMask> in the class signature, so reflection can read the
 * element type.
 */
public class BoxQualityValidatorConfigLoader$1 extends TypeToken<List<BoxQualityControlMask>> {
    public BoxQualityValidatorConfigLoader$1() {
    }

    /** The same token; the argument is the class-merge kind some callers pass (always 0). */
    public BoxQualityValidatorConfigLoader$1(int kind) {
        this();
    }
}
