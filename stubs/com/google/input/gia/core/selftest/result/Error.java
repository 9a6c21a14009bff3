// Stand-in for the GIA self-test "error" result (vendor AIDL
// com.google.input.gia.core.selftest.result.Error): only the field the app reads.
package com.google.input.gia.core.selftest.result;

/** A self-test run that could not complete. */
public final class Error {
    /** The service's error code. */
    public int errorCode;
}
