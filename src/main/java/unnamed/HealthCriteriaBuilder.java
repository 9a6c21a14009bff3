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
    /**
     * The same values under the server configuration's names (its battery_health criteria):
     * setBits = bitField, healthIndexCriteria = batteryStatus, capacityIndexCriteria =
     * maxChargingMicroWatt, performanceIndexCriteria = pluggedType; each setter keeps both.
     */
    public int setBits;
    public int healthIndexCriteria;
    public int capacityIndexCriteria;
    public int performanceIndexCriteria;

    public final void setPluggedType(int type) {
        this.pluggedType = type;
        bitField |= 4;
        this.performanceIndexCriteria = type;
        this.setBits = bitField;
    }

    public final void setBatteryStatus(int status) {
        this.batteryStatus = status;
        bitField |= 1;
        this.healthIndexCriteria = status;
        this.setBits = bitField;
    }

    public final void setMaxChargingMicroWatt(int maxChargingMicroWatt) {
        this.maxChargingMicroWatt = maxChargingMicroWatt;
        this.bitField |= 2;
        this.capacityIndexCriteria = maxChargingMicroWatt;
        this.setBits = bitField;
    }

    public final void setHealthStatusCriteria(ImmutableList healthStatusCriteria) {
        // Null is rejected here rather than when the value is used.
        if (healthStatusCriteria == null) {
            throw new NullPointerException("Null healthStatusCriteria");
        } else {
            this.healthStatusCriteria = healthStatusCriteria;
        }
    }

    /** The defaults' names for the setters (the configuration without battery_health criteria). */
    public final void setFields(ImmutableList healthStatusCriteria) {
        setHealthStatusCriteria(healthStatusCriteria);
    }

    /** = setBatteryStatus (the health index criterion). */
    public final void setLowerBound(int healthIndex) {
        setBatteryStatus(healthIndex);
    }

    /** = setMaxChargingMicroWatt (the capacity index criterion). */
    public final void setUpperBound(int capacityIndex) {
        setMaxChargingMicroWatt(capacityIndex);
    }

    /** = setPluggedType (the performance index criterion). */
    public final void setThreshold(int performanceIndex) {
        setPluggedType(performanceIndex);
    }
}
