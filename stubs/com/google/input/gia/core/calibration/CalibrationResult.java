// Stand-in for the GIA calibration result union (vendor AIDL com.google.input.gia.core.calibration.CalibrationResult),
// which this build cannot have: only the members the app reads, and the factories a service uses to
// make one.
package com.google.input.gia.core.calibration;

import com.google.input.gia.core.calibration.result.Completed;
import com.google.input.gia.core.calibration.result.Error;

/** The outcome of one calibration run: either completed (with a result code) or an error. */
public final class CalibrationResult {
    /** Which member the union holds. */
    public interface Tag {
        int completed = 0;
        int error = 1;
    }

    private final int tag;
    private final Object value;

    private CalibrationResult(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    /** A run that completed; completed.resultCode 0 is a pass. */
    public static CalibrationResult completed(Completed completed) {
        return new CalibrationResult(Tag.completed, completed);
    }

    /** A run that failed with error.errorCode. */
    public static CalibrationResult error(Error error) {
        return new CalibrationResult(Tag.error, error);
    }

    public int getTag() {
        return tag;
    }

    public Completed getCompleted() {
        if (tag != Tag.completed) {
            throw new IllegalStateException("bad access: tag is " + tag);
        }
        return (Completed) value;
    }

    public Error getError() {
        if (tag != Tag.error) {
            throw new IllegalStateException("bad access: tag is " + tag);
        }
        return (Error) value;
    }
}
