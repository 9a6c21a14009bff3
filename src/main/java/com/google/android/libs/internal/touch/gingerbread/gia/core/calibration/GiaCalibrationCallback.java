/*
 * Turns a one-shot calibration callback into the result of a suspended Kotlin coroutine. The
 * caller passes in its continuation. onDone resumes it with a Boolean for a completed result, or
 * with an IOException failure for an error result.
 */
package com.google.android.libs.internal.touch.gingerbread.gia.core.calibration;

import com.google.input.gia.core.calibration.CalibrationResult;
import com.google.input.gia.core.calibration.ICalibrationCallback;
import com.google.input.gia.core.calibration.result.Completed;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class GiaCalibrationCallback extends ICalibrationCallback.Stub {

    private final Continuation<Boolean> continuation;

    public GiaCalibrationCallback(Continuation<? super Boolean> continuation) {
        // The cast is unchecked, but the field is only resumed with a Boolean or a failure result.
        this.continuation = (Continuation<Boolean>) continuation;
    }

    /**
     * The interface hash and version below are fixed values describing the interface this stub was
     * built against.
     */
    @Override
    public String getInterfaceHash() {
        return "7aad017efccdbd4a1aa4777bc64373e2fa017eaf";
    }

    @Override
    public int getInterfaceVersion() {
        return 2;
    }

    @Override
    public void onDone(CalibrationResult result) {
        switch (result.getTag()) {
            case CalibrationResult.Tag.completed -> {
                final Completed completed = result.getCompleted();
                // A result code of zero means the calibration succeeded.
                final var success = completed.resultCode == 0;
                // A non-zero code such as 3 resumes with false instead of failing. The raw Boolean
                // can be passed because Kotlin's Result holds a success value unwrapped.
                continuation.resumeWith(success);
            }
            case CalibrationResult.Tag.error -> {
                final var error = result.getError();
                // createFailure makes the suspended caller throw on resumption; errorCode 5
                // surfaces as IOException "Calibration failed with errorCode=5".
                continuation.resumeWith(
                        ResultKt.createFailure(
                                new IOException(
                                        "Calibration failed with errorCode=" + error.errorCode)));
            }
            // Any other tag throws here before the continuation is resumed, so the waiting
            // coroutine stays suspended.
            default ->
                    throw new IllegalStateException(
                            "Calibration result type "
                                    + result.getTag()
                                    + " is not yet supported");
        }
    }
}
