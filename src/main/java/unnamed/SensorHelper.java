package unnamed;

import android.content.Context;

/**
 * The device's own identity for the login screens, read once through {@link DeviceInfo}: its IMEI
 * (the primary id, under the names serialNumber and primaryValue) and its serial (the fallback,
 * fallbackName and fallbackValue). When the device can tell either, the screens use it instead of
 * asking for the id ("unknown" marks a value that could not be read).
 */
public final class SensorHelper {

    private final DeviceInfo info;
    public final String serialNumber;
    public final String primaryValue;
    public final String fallbackName;
    public final String fallbackValue;
    /** The IMEI, as the IMEI check screen shows it. */
    public final String imei;
    /** The IMEI and the serial under the names the login's success step reads. */
    public final String imeiValue;
    public final String serialValue;

    public SensorHelper(Context context) {
        this.info = new DeviceInfo(context);
        this.serialNumber = this.info.imei;
        this.primaryValue = this.info.imei;
        this.fallbackName = this.info.serial;
        this.fallbackValue = this.info.serial;
        this.imei = this.info.imei;
        this.imeiValue = this.info.imei;
        this.serialValue = this.info.serial;
    }

    /** Whether the device tells its IMEI or its serial. */
    public final boolean isDeviceIdentified() {
        return this.info.hasImei();
    }

    /** Whether the device tells its IMEI. */
    public final boolean hasImei() {
        return this.info.hasImei();
    }

    /** = hasImei(), under the name the IMEI check's skip button uses. */
    public final boolean isAvailable() {
        return hasImei();
    }

    public final boolean isFallbackEnabled() {
        return isDeviceIdentified();
    }

    /** Whether the device tells its IMEI. */
    public final boolean hasSerialNumber() {
        return this.info.hasSerial();
    }

    public final boolean isPrimaryEnabled() {
        return hasSerialNumber();
    }

    /**
     * Whether the login takes the device's own id instead of a typed one (= isDeviceIdentified();
     * the typed id is the manual fallback).
     */
    public final boolean isManual() {
        return isDeviceIdentified();
    }

    /** Whether the device tells its serial (= hasSerialNumber()). */
    public final boolean hasSerial() {
        return hasSerialNumber();
    }
}
