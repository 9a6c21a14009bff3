// Stand-in for the GIA calibration "completed" result (vendor AIDL
// com.google.input.gia.core.calibration.result.Completed): only the field the app reads.
package com.google.input.gia.core.calibration.result;

/** A calibration run that completed. */
public final class Completed {
    /** 0 when the calibration passed. */
    public int resultCode;
}
