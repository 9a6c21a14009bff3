package unnamed;

import com.google.common.collect.ImmutableList;

public final class HealthCriteriaBuilder {
    /**
     * Records which setters ran: 1 for batteryStatus, 2 for maxChargingMicroWatt and 4 for
     * pluggedType. A field that was never set is otherwise indistinguishable from one set to zero.
     */
    public byte bitField;
    public int pluggedType;
    public int batteryStatus;
    public int maxChargingMicroWatt;
    public ImmutableList healthStatusCriteria;

    public final void setPluggedType(int type) {
        this.pluggedType = type;
        bitField |= 4;
    }

    public final void setBatteryStatus(int status) {
        this.batteryStatus = status;
        bitField |= 1;
    }

    public final void setMaxChargingMicroWatt(int maxChargingMicroWatt) {
        this.maxChargingMicroWatt = maxChargingMicroWatt;
        this.bitField |= 2;
    }

    public final void setHealthStatusCriteria(ImmutableList healthStatusCriteria) {
        // Null is rejected here rather than when the value is used.
        if (healthStatusCriteria == null) {
            throw new NullPointerException("Null healthStatusCriteria");
        } else {
            this.healthStatusCriteria = healthStatusCriteria;
        }
    }
}
