/*
 * A settings reply pairing an ApiStatusMessage with optional SettingsData. The only constructor
 * sets the map and failure fields to null, so no instance holds values there. Equality and hashing
 * use the response and the data, and toString prints the other three as the fixed text null.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsResponse {
    private final Map dataMap;
    public final SettingsData data;
    private final FailureResult failureResult;
    private final Map failureResultMap;
    public final ApiStatusMessage response;

    public SettingsResponse(ApiStatusMessage apiStatusMessage, SettingsData settingsData) {
        this.response = apiStatusMessage;
        this.data = settingsData;
        // These three are never assigned anything but null here, and toString does not read them.
        this.dataMap = null;
        this.failureResult = null;
        this.failureResultMap = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsResponse)) {
            return false;
        }
        SettingsResponse settingsResponse = (SettingsResponse) obj;
        if (!Intrinsics.areEqual(this.response, settingsResponse.response)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, settingsResponse.data)) {
            return false;
        }
        Map map = settingsResponse.dataMap;
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        FailureResult failureResult = settingsResponse.failureResult;
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        Map map2 = settingsResponse.failureResultMap;
        return Intrinsics.areEqual((Object) null, null);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.response.hashCode() * 31;
        SettingsData settingsData = this.data;
        // 29791 is 31*31*31: three more fold steps, each adding 0 for a null field, collapse into
        // one multiply. response must be non-null, as its hashCode is called directly.
        return (hashCode + (settingsData == null ? 0 : settingsData.hashCode())) * 29791;
    }

    @Override
    public final String toString() {
        ApiStatusMessage apiStatusMessage = this.response;
        SettingsData settingsData = this.data;
        return "SettingsResponse(response=" + apiStatusMessage + ", data=" + settingsData + ", dataMap=null, failureResult=null, failureResultMap=null)";
    }
}
