/*
 * Immutable battery snapshot holding a health supplier, a status code, a plug type and a maximum
 * charging power, with value-style equals, hashCode and toString over all four.
 */
package unnamed;

public final class BatteryInfo {
    private final BatteryHealthSupplier batteryHealthSupplier;
    public final int batteryStatus;
    public final int pluggedType;
    public final int maxChargingMicroWatt;

    public BatteryInfo() {
        // Always throws a NullPointerException, so instances come only from the four-argument
        // constructor.
        throw null;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof BatteryInfo) {
            BatteryInfo batteryInfo = (BatteryInfo) object;
            // The supplier is compared with its own equals, which BatteryHealthSupplier inherits
            // from Object, so two infos match only when they share one supplier instance.
            return this.batteryHealthSupplier.equals(batteryInfo.batteryHealthSupplier) && this.batteryStatus == batteryInfo.batteryStatus && this.pluggedType == batteryInfo.pluggedType && this.maxChargingMicroWatt == batteryInfo.maxChargingMicroWatt;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int r3 = this.batteryHealthSupplier.hashCode();
        int r2 = this.batteryStatus;
        int r1 = this.pluggedType;
        // Folds the fields in order, multiplying the running value by 1000003 and XORing in the
        // next field; int overflow wraps, and a null supplier throws.
        return (((r3 ^ 1000003) * 1000003 ^ r2) * 1000003 ^ r1) * 1000003 ^ this.maxChargingMicroWatt;
    }

    @Override
    public final String toString() {
        return "BatteryInfo{batteryHealthSupplier=" + this.batteryHealthSupplier.toString() + ", batteryStatus=" + this.batteryStatus + ", pluggedType=" + this.pluggedType + ", maxChargingMicroWatt=" + this.maxChargingMicroWatt + "}";
    }

    public BatteryInfo(BatteryHealthSupplier batteryHealthSupplier, int batteryStatus, int pluggedType, int maxChargingMicroWatt) {
        this.batteryHealthSupplier = batteryHealthSupplier;
        this.batteryStatus = batteryStatus;
        this.pluggedType = pluggedType;
        this.maxChargingMicroWatt = maxChargingMicroWatt;
    }
}
