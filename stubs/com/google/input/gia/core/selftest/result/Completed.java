// Stand-in for the GIA self-test "completed" result (vendor AIDL
// com.google.input.gia.core.selftest.result.Completed): only the field the app reads.
package com.google.input.gia.core.selftest.result;

/** A self-test run that completed. */
public final class Completed {
    /** 0 when the self-test passed. */
    public int resultCode;
}
