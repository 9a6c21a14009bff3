// Stand-in for the GIA calibration "error" result (vendor AIDL
// com.google.input.gia.core.calibration.result.Error): only the field the app reads.
package com.google.input.gia.core.calibration.result;

/** A calibration run that could not complete. */
public final class Error {
    /** The service's error code. */
    public int errorCode;
}
