/*
 * Holds one immutable result of an API call (name, request id, status, description, retry time and
 * raw output bytes) behind the getters of UdfpsApiResult. The constructor rejects null for the
 * three reference fields, so equals, hashCode and toString can use them without null checks.
 * Equality and hashing treat the byte array by content, not by identity.
 */
package com.google.android.apps.diagnosticstool.checker.biometric;

import java.util.Arrays;

import unnamed.UdfpsApiResult;

/** AutoValue implementation for UdfpsApiResult. */
public abstract class $AutoValue_BdlUdfpsApiResult extends UdfpsApiResult {
  public $AutoValue_BdlUdfpsApiResult(
      String apiName,
      int apiRequestId,
      int apiResultStatus,
      String apiResultDescription,
      int retryTime,
      byte[] outputDataValue) {
    if (apiName == null) {
      throw new NullPointerException("Null apiName");
    }
    this.apiName = apiName;
    this.apiRequestId = apiRequestId;
    this.apiResultStatus = apiResultStatus;
    if (apiResultDescription == null) {
      throw new NullPointerException("Null apiResultDescription");
    }
    this.apiResultDescription = apiResultDescription;
    this.retryTime = retryTime;
    if (outputDataValue == null) {
      throw new NullPointerException("Null outputDataValue");
    }
    // The array is kept as passed and getOutputDataValue hands back that same reference, so later
    // writes to it change what equals, hashCode and toString see.
    this.outputDataValue = outputDataValue;
  }

  private final String apiName;

  @Override
  public String getApiName() {
    return apiName;
  }

  private final int apiRequestId;

  @Override
  public int getApiRequestId() {
    return apiRequestId;
  }

  private final int apiResultStatus;

  @Override
  public int getApiResultStatus() {
    return apiResultStatus;
  }

  private final String apiResultDescription;

  @Override
  public String getApiResultDescription() {
    return apiResultDescription;
  }

  private final int retryTime;

  @Override
  public int getRetryTime() {
    return retryTime;
  }

  private final byte[] outputDataValue;

  @Override
  public byte[] getOutputDataValue() {
    return outputDataValue;
  }

  @Override
  public String toString() {
    // Arrays.toString lists the elements, for example "[1, 2]", where plain concatenation would
    // print only the array's type and identity hash.
    String outputDataValueString = Arrays.toString(outputDataValue);
    return "BdlUdfpsApiResult{"
        + "apiName="
        + apiName
        + ", apiRequestId="
        + apiRequestId
        + ", apiResultStatus="
        + apiResultStatus
        + ", apiResultDescription="
        + apiResultDescription
        + ", retryTime="
        + retryTime
        + ", outputDataValue="
        + outputDataValueString
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any UdfpsApiResult can compare equal, not only this class; when the other object is this
    // class, its array field is read directly instead of through the getter.
    if (o instanceof UdfpsApiResult) {
      UdfpsApiResult that = (UdfpsApiResult) o;
      return (this.apiName.equals(that.getApiName()))
          && (this.apiRequestId == that.getApiRequestId())
          && (this.apiResultStatus == that.getApiResultStatus())
          && (this.apiResultDescription.equals(that.getApiResultDescription()))
          && (this.retryTime == that.getRetryTime())
          && (Arrays.equals(
              this.outputDataValue,
              (o instanceof $AutoValue_BdlUdfpsApiResult)
                  ? (($AutoValue_BdlUdfpsApiResult) o).outputDataValue
                  : that.getOutputDataValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XORing, so swapping two field
    // values changes the hash; int overflow simply wraps. The fields match those in equals, so
    // equal objects get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= apiName.hashCode();
    h$ *= 1000003;
    h$ ^= apiRequestId;
    h$ *= 1000003;
    h$ ^= apiResultStatus;
    h$ *= 1000003;
    h$ ^= apiResultDescription.hashCode();
    h$ *= 1000003;
    h$ ^= retryTime;
    h$ *= 1000003;
    h$ ^= Arrays.hashCode(outputDataValue);
    return h$;
  }
}
