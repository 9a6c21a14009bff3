package unnamed;

import android.telephony.SubscriptionInfo;

/** Builds what a SIM check knows of one SIM subscription. */
public final class SimInfoBuilder {
    /** One SIM subscription and the state of the SIM and of mobile data when it was read. */
    public static final class SimInfo {
        public final String simOperatorName;
        /** A {@code TelephonyManager.SIM_STATE_*} value. */
        public final int simState;
        public final boolean dataEnabled;
        /** A {@code TelephonyManager.DATA_*} value. */
        public final int dataState;
        public final SubscriptionInfo subscriptionInfo;

        SimInfo(String simOperatorName, int simState, boolean dataEnabled, int dataState,
                SubscriptionInfo subscriptionInfo) {
            this.simOperatorName = simOperatorName;
            this.simState = simState;
            this.dataEnabled = dataEnabled;
            this.dataState = dataState;
            this.subscriptionInfo = subscriptionInfo;
        }

        /** The name the SIM shows to the user: its carrier, else its display name. */
        public String getName() {
            if (subscriptionInfo != null && subscriptionInfo.getCarrierName() != null) {
                return subscriptionInfo.getCarrierName().toString();
            }
            if (subscriptionInfo != null && subscriptionInfo.getDisplayName() != null) {
                return subscriptionInfo.getDisplayName().toString();
            }
            return simOperatorName == null ? "" : simOperatorName;
        }

        @Override
        public String toString() {
            return getName();
        }
    }

    private String simOperatorName = "";
    private int simState;
    private boolean dataEnabled;
    private int dataState;
    private SubscriptionInfo subscriptionInfo;

    public SimInfoBuilder setSimOperatorName(String simOperatorName) {
        this.simOperatorName = simOperatorName;
        return this;
    }

    public SimInfoBuilder setSimState(int simState) {
        this.simState = simState;
        return this;
    }

    public SimInfoBuilder setDataEnabled(boolean dataEnabled) {
        this.dataEnabled = dataEnabled;
        return this;
    }

    public SimInfoBuilder setDataState(int dataState) {
        this.dataState = dataState;
        return this;
    }

    public SimInfoBuilder setSubscriptionInfo(SubscriptionInfo subscriptionInfo) {
        this.subscriptionInfo = subscriptionInfo;
        return this;
    }

    public SimInfo build() {
        return new SimInfo(simOperatorName, simState, dataEnabled, dataState, subscriptionInfo);
    }
}
