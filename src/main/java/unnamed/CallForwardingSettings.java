/*
 * An immutable value holding one call-forwarding setup: whether it is on, the reason, the target
 * number and a timeout. Equality and hashing cover all four fields, so two instances built from
 * the same values are equal and hash alike. The number may be null; the hash maps a null number to
 * 0.
 */
package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;

public final class CallForwardingSettings {
    private final boolean enabled;
    private final CallForwardingReason reason;
    private final String number;
    private final Duration timeout;

    public CallForwardingSettings(boolean z, CallForwardingReason callForwardingReason, String str, Duration duration) {
        this.enabled = z;
        this.reason = callForwardingReason;
        this.number = str;
        this.timeout = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        // If both are the same reference, every field check is skipped and the result is true;
        // otherwise each field must match in turn, with number and timeout compared by
        // null-tolerant equality.
        if (this != obj) {
            if (!(obj instanceof CallForwardingSettings)) {
                return false;
            }
            CallForwardingSettings callForwardingSettings = (CallForwardingSettings) obj;
            if (this.enabled != callForwardingSettings.enabled) {
                return false;
            }
            if (this.reason != callForwardingSettings.reason) {
                return false;
            }
            if (!Intrinsics.areEqual(this.number, callForwardingSettings.number)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.timeout, callForwardingSettings.timeout)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with enabled true, Boolean.hashCode gives 1231, so the hash is ((1231*31 +
        // reason hash)*31 + number hash or 0)*31 + timeout hash.
        int hashBoolean = (Boolean.hashCode(this.enabled) * 31) + this.reason.hashCode();
        String str = this.number;
        return (((hashBoolean * 31) + (str == null ? 0 : str.hashCode())) * 31) + this.timeout.hashCode();
    }

    @Override
    public final String toString() {
        return "BdlCallForwardingSettings(enabled=" + this.enabled + ", reason=" + this.reason + ", number=" + this.number + ", timeout=" + this.timeout + ")";
    }
}
