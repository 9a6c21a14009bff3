/*
 * Hands the outcome of a self-test callback to a suspended Kotlin coroutine through the
 * continuation given at construction. A completed result resumes it with true or false. An error
 * result resumes it with an IOException, which the caller sees thrown.
 */
package com.google.android.libs.internal.touch.gingerbread.gia.core.selftest;

import com.google.input.gia.core.selftest.ISelfTestCallback;
import com.google.input.gia.core.selftest.SelfTestResult;
import com.google.input.gia.core.selftest.result.Completed;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class GiaSelfTestCallback extends ISelfTestCallback.Stub {

    private final Continuation<Boolean> continuation;

    public GiaSelfTestCallback(Continuation<? super Boolean> continuation) {
        // This is an unchecked generic cast; it holds because only Boolean values or failure
        // results are ever passed to resumeWith.
        this.continuation = (Continuation<Boolean>) continuation;
    }

    @Override
    public String getInterfaceHash() {
        return "7aad017efccdbd4a1aa4777bc64373e2fa017eaf";
    }

    @Override
    public int getInterfaceVersion() {
        return 2;
    }

    @Override
    public void onDone(SelfTestResult result) {
        switch (result.getTag()) {
            case SelfTestResult.Tag.completed -> {
                final Completed completed = result.getCompleted();
                // A result code of zero means the self-test passed.
                final var success = completed.resultCode == 0;
                // For example, resultCode 0 yields true and resultCode 2 yields false. Both are
                // normal returns, not exceptions.
                continuation.resumeWith(success);
            }
            case SelfTestResult.Tag.error -> {
                final var error = result.getError();
                // The error code becomes part of the message; errorCode 7 gives "Self-Test failed
                // with errorCode=7", rethrown inside the awaiting coroutine.
                continuation.resumeWith(
                        ResultKt.createFailure(
                                new IOException(
                                        "Self-Test failed with errorCode=" + error.errorCode)));
            }
            // Unrecognized tags throw from the callback itself and leave the continuation never
            // resumed.
            default ->
                    throw new IllegalStateException(
                            "Self-Test result type "
                                    + result.getTag()
                                    + " is not yet supported");
        }
    }
}
