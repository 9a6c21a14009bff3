/*
 * Abstract value type for an inventory entry with type, serial number and vendor, created only
 * through its builder.
 */
package com.google.android.apps.diagnosticstool.common.hardwareinfo;

public abstract class DigitalInventory {
    public abstract String getType();

    public abstract String getSerialNumber();

    public abstract String getVendor();

    /**
     * Returns a fresh builder; all three fields must be set before build.
     */
    public static DigitalInventory.Builder builder() {
        return new AutoValue_DigitalInventory.Builder();
    }

    public abstract static class Builder {
      public abstract DigitalInventory.Builder setType(String type);

      public abstract DigitalInventory.Builder setSerialNumber(String serialNumber);

      public abstract DigitalInventory.Builder setVendor(String vendor);

      public abstract DigitalInventory build();
    }
}
