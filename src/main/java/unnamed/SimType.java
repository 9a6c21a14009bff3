package unnamed;

/** The kind of SIM a SIM check looks at. */
public enum SimType {
    /** A physical SIM card. */
    P_SIM,
    /** An embedded SIM profile. */
    E_SIM;

    /** Whether {@code info} is a subscription of this kind. */
    public boolean matches(android.telephony.SubscriptionInfo info) {
        return info.isEmbedded() == (this == E_SIM);
    }
}
