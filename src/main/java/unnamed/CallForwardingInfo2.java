/*
 * Immutable result of a call-forwarding query: an enabled flag, a reason, an optional number and a
 * timeout, with value-based equals and hashCode.
 */
package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;

/** Call forwarding information. */
public final class CallForwardingInfo2 {
    public final boolean enabled;
    public final CallForwardingReason2 reason;
    public final String number;
    public final Duration timeout;

    public CallForwardingInfo2(
        boolean enabled, CallForwardingReason2 reason, String number, Duration timeout) {
        this.enabled = enabled;
        this.reason = reason;
        this.number = number;
        this.timeout = timeout;
    }

    /**
     * reason is an enum, so reference comparison suffices. number and timeout go through
     * Intrinsics.areEqual, which treats two nulls as equal.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CallForwardingInfo2)) return false;
        CallForwardingInfo2 that = (CallForwardingInfo2) other;
        if (this.enabled != that.enabled) return false;
        if (this.reason != that.reason) return false;
        if (!Intrinsics.areEqual(this.number, that.number)) return false;
        return Intrinsics.areEqual(this.timeout, that.timeout);
    }

    public final int hashCode() {
        // For enabled true, Boolean.hashCode gives 1231, so the hash starts at 1231 * 31 plus the
        // reason hash. A null reason throws NullPointerException here.
        int hash = Boolean.hashCode(enabled) * 31 + reason.hashCode();
        int numberHash = this.number == null ? 0 : this.number.hashCode();
        // Only number is null-guarded and counts as 0 when absent. The number hash and the timeout
        // hash are each folded in after another multiply by 31, and a null timeout throws.
        return (hash * 31 + numberHash) * 31 + this.timeout.hashCode();
    }

    public final String toString() {
        // The printed label is BdlCallForwardingInfo, not the class name.
        return "BdlCallForwardingInfo(enabled=" + enabled + ", reason=" + reason + ", number=" + number + ", timeout=" + timeout + ")";
    }
}
