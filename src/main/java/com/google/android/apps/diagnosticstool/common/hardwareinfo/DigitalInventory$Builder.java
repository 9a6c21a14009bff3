package com.google.android.apps.diagnosticstool.common.hardwareinfo;

/**
 * With the builder shown, build fails unless all three fields have been set.
 */
public abstract class DigitalInventory$Builder {
  public abstract DigitalInventory$Builder setType(String type);

  public abstract DigitalInventory$Builder setSerialNumber(String serialNumber);

  public abstract DigitalInventory$Builder setVendor(String vendor);

  public abstract DigitalInventory build();
}
