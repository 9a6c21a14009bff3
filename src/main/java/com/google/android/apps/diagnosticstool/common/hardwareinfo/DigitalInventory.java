package com.google.android.apps.diagnosticstool.common.hardwareinfo;

/**
 * Value type with three required string fields. Create instances through builder().
 */
public abstract class DigitalInventory {
    public abstract String getType();

    public abstract String getSerialNumber();

    public abstract String getVendor();

    public static DigitalInventory$Builder builder() {
        return new AutoValue_DigitalInventory$Builder();
    }
}
