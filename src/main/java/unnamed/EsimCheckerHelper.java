package unnamed;

import android.content.Context;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import java.util.List;

/**
 * Judges the device's eSIM profiles ({@link SimInfoBuilder.SimInfo}s): it passes when every
 * profile is ready, warns when there is no profile to check, and fails otherwise.
 */
public final class EsimCheckerHelper {
    /** The system's {@link SubscriptionManager}. */
    public final Object subscriptionManager;
    /** The system's {@link TelephonyManager}. */
    public final Object telephonyManager;

    public EsimCheckerHelper(Context context) {
        this.subscriptionManager = context.getSystemService(SubscriptionManager.class);
        this.telephonyManager = context.getSystemService(TelephonyManager.class);
    }

    public EsimCheckResult check(List sims) {
        StringBuilder detail = new StringBuilder();
        StringBuilder summary = new StringBuilder();
        if (sims == null || sims.isEmpty()) {
            return new EsimCheckResult("warning", "No eSIM profile detected",
                    "No eSIM profile detected");
        }
        sims.forEach(new SimDetailsAppender(detail, summary, 6));
        String status = sims.stream().allMatch(new SimPredicate(4)) ? "pass" : "fail";
        return new EsimCheckResult(status, summary.toString(), detail.toString());
    }

    /** The same judgement, for the eSIM screen. */
    public EsimCheckResult map(List sims) {
        return check(sims);
    }
}
