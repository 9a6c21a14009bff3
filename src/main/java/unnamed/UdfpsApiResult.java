/*
 * Value type for a UDFPS API call result, created through builder().
 */
package unnamed;

import android.os.Parcelable;

public abstract class UdfpsApiResult implements Parcelable {
    public static UdfpsApiResultBuilder builder() {
        // Every required property is preset to an empty or zero default, so build() succeeds even
        // if no setter is called afterwards.
        UdfpsApiResultBuilder builder = new UdfpsApiResultBuilder();
        builder.apiName = "";
        builder.setApiRequestId(0);
        builder.setApiResultStatus(0);
        builder.apiResultDescription = "";
        builder.setRetryTime(0);
        builder.setOutputDataValue(new byte[0]);
        return builder;
    }

    public abstract String getApiName();

    public abstract int getApiRequestId();

    public abstract int getApiResultStatus();

    public abstract String getApiResultDescription();

    public abstract int getRetryTime();

    public abstract byte[] getOutputDataValue();
}
