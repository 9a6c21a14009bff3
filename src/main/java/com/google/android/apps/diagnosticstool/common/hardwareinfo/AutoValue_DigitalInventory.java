/*
 * Immutable value class behind DigitalInventory with three required string fields. The nested
 * Builder rejects null on each setter and refuses to build until all three are set, so instances
 * built through it never hold null. Equality, hashing and toString all use the three fields in the
 * order type, serialNumber, vendor.
 */
package com.google.android.apps.diagnosticstool.common.hardwareinfo;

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
      // Compares through the getters, so it also matches other DigitalInventory implementations
      // with equal field values.
      return this.type.equals(that.getType())
          && this.serialNumber.equals(that.getSerialNumber())
          && this.vendor.equals(that.getVendor());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in turn by multiplying by 1000003 and XORing in its hash, so swapping
    // serialNumber and vendor values usually changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= serialNumber.hashCode();
    h$ *= 1000003;
    h$ ^= vendor.hashCode();
    return h$;
  }


 final static class Builder extends DigitalInventory.Builder {
   private String type;

   private String serialNumber;

   private String vendor;

   public Builder() {
   }

   @Override
   public DigitalInventory.Builder setType(String type) {
     // Nulls are refused at set time, which keeps null out of the unset check in build.
     if (type == null) {
       throw new NullPointerException("Null type");
     }
     this.type = type;
     return this;
   }

   @Override
   public DigitalInventory.Builder setSerialNumber(String serialNumber) {
     if (serialNumber == null) {
       throw new NullPointerException("Null serialNumber");
     }
     this.serialNumber = serialNumber;
     return this;
   }

   @Override
   public DigitalInventory.Builder setVendor(String vendor) {
     if (vendor == null) {
       throw new NullPointerException("Null vendor");
     }
     this.vendor = vendor;
     return this;
   }

   @Override
   public DigitalInventory build() {
     // Collects every unset field before failing: with type and vendor unset the message reads
     // "Missing required properties: type vendor".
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
}
