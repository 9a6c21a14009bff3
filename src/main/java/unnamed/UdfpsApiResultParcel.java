/*
 * Parcelable form of a UDFPS API result built by UdfpsApiResultBuilder, written to a Parcel field
 * by field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.diagnosticstool.checker.biometric.$AutoValue_BdlUdfpsApiResult;

public final class UdfpsApiResultParcel extends $AutoValue_BdlUdfpsApiResult {
    public static final Parcelable.Creator<UdfpsApiResultParcel> CREATOR = new ExecutionNameCreator(8);

    public UdfpsApiResultParcel(String apiName, int apiRequestId, int apiResultStatus, String apiResultDescription, int retryTime, byte[] outputDataValue) {
        super(apiName, apiRequestId, apiResultStatus, apiResultDescription, retryTime, outputDataValue);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order is name, request id, status, description, retry time, data. CREATOR must
        // read the fields back in this same order, or they shift.
        parcel.writeString(this.getApiName());
        parcel.writeInt(this.getApiRequestId());
        parcel.writeInt(this.getApiResultStatus());
        parcel.writeString(this.getApiResultDescription());
        parcel.writeInt(this.getRetryTime());
        parcel.writeByteArray(this.getOutputDataValue());
    }

    /**
     * Same as the six-argument constructor. The trailing int is not used, and build() calls this
     * form.
     */
    public UdfpsApiResultParcel(String apiName, int apiRequestId, int apiResultStatus, String apiResultDescription, int retryTime, byte[] outputDataValue, int unused) {
        super(apiName, apiRequestId, apiResultStatus, apiResultDescription, retryTime, outputDataValue);
    }
}
