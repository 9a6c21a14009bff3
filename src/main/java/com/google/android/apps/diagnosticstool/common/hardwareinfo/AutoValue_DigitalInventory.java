package com.google.android.apps.diagnosticstool.common.hardwareinfo;

/**
 * Immutable value type. The builder rejects null and missing values, so equals and hashCode use
 * the fields without null checks.
 */
final class AutoValue_DigitalInventory extends DigitalInventory {

  private final String type;

  private final String serialNumber;

  private final String vendor;

  AutoValue_DigitalInventory(
        String type,
        String serialNumber,
        String vendor) {
    this.type = type;
    this.serialNumber = serialNumber;
    this.vendor = vendor;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public String getSerialNumber() {
    return serialNumber;
  }

  @Override
  public String getVendor() {
    return vendor;
  }

  @Override
  public String toString() {
    return "DigitalInventory{"
        + "type=" + type + ", "
        + "serialNumber=" + serialNumber + ", "
        + "vendor=" + vendor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DigitalInventory) {
      DigitalInventory that = (DigitalInventory) o;
      return this.type.equals(that.getType())
          && this.serialNumber.equals(that.getSerialNumber())
          && this.vendor.equals(that.getVendor());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field hash, so the order of the fields
    // changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= serialNumber.hashCode();
    h$ *= 1000003;
    h$ ^= vendor.hashCode();
    return h$;
  }

}
