/*
 * Bridges TelephonyManager's call-forwarding callback to a coroutine. A successful answer is
 * converted into a CallForwardingInfo2 that resumes the continuation, while an error hands the
 * continuation to PhoneCallUtil.abortCall.
 */
package unnamed;

import android.telephony.CallForwardingInfo;
import android.telephony.TelephonyManager;

import java.time.Duration;
import kotlinx.coroutines.CancellableContinuation;

public final class CallForwardingCallback implements TelephonyManager.CallForwardingInfoCallback {
    final CancellableContinuation callback;

    public CallForwardingCallback(CancellableContinuation callback) {
        this.callback = callback;
    }

    public final void onCallForwardingInfoAvailable(CallForwardingInfo callForwardingInfo) {
        // A null info throws NullPointerException here, before anything is read from it.
        callForwardingInfo.getClass();
        CancellableContinuation callback = this.callback;
        // Nothing is delivered once the continuation is no longer active, for example after
        // cancellation.
        if (callback.isActive()) {
            boolean enabled = callForwardingInfo.isEnabled();
            int reason = callForwardingInfo.getReason();
            CallForwardingReason2 defaultReason = CallForwardingReason2.REASON_UNCONDITIONAL;
            CallForwardingReason2 mappedReason = PhoneCallUtil.callForwardingReasonFromValue(reason);
            // A platform reason that PhoneCallUtil cannot map returns null and falls back to
            // REASON_UNCONDITIONAL.
            if (mappedReason != null) {
                defaultReason = mappedReason;
            }
            String number = callForwardingInfo.getNumber();
            // The platform reports whole seconds, so a value of 20 becomes a Duration printed as
            // PT20S.
            Duration timeout = Duration.ofSeconds(callForwardingInfo.getTimeoutSeconds());
            timeout.getClass();
            callback.resumeWith(new CallForwardingInfo2(enabled, defaultReason, number, timeout));
        }
    }
    
    /**
     * The error code n is not passed on, so every error takes the same abort path.
     */
    public final void onError(final int n) {
        PhoneCallUtil.abortCall(this.callback);
    }
}
