package com.google.android.apps.diagnosticstool.common.hardwareinfo;

/**
 * Setters reject null at once. build lists every missing property in one message, for example
 * "Missing required properties: serialNumber vendor".
 */
final class AutoValue_DigitalInventory$Builder extends DigitalInventory$Builder {
  private String type;

  private String serialNumber;

  private String vendor;

  public AutoValue_DigitalInventory$Builder() {
  }

  @Override
  public DigitalInventory$Builder setType(String type) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    return this;
  }

  @Override
  public DigitalInventory$Builder setSerialNumber(String serialNumber) {
    if (serialNumber == null) {
      throw new NullPointerException("Null serialNumber");
    }
    this.serialNumber = serialNumber;
    return this;
  }

  @Override
  public DigitalInventory$Builder setVendor(String vendor) {
    if (vendor == null) {
      throw new NullPointerException("Null vendor");
    }
    this.vendor = vendor;
    return this;
  }

  @Override
  public DigitalInventory build() {
    String missing = "";
    if (this.type == null) {
      missing += " type";
    }
    if (this.serialNumber == null) {
      missing += " serialNumber";
    }
    if (this.vendor == null) {
      missing += " vendor";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AutoValue_DigitalInventory(
        this.type,
        this.serialNumber,
        this.vendor);
  }

}
