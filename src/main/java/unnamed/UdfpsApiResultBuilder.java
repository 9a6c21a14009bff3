/*
 * Collects UdfpsApiResult properties and builds a UdfpsApiResultParcel, throwing
 * IllegalStateException if any required property is missing.
 */
package unnamed;

public final class UdfpsApiResultBuilder {
    private int apiRequestId;
    public String apiName;
    private int apiResultStatus;
    public String apiResultDescription;
    private int retryTime;
    private byte[] outputDataValue;
    /**
     * Bit 1 marks apiRequestId as set, bit 2 apiResultStatus and bit 4 retryTime, so 7 means all
     * three are set. Reference fields are checked for null instead.
     */
    private byte initFlags;

    public final UdfpsApiResult build() {
        if (this.initFlags == 7 && this.apiName != null && this.apiResultDescription != null && this.outputDataValue != null) {
            return new UdfpsApiResultParcel(this.apiName, this.apiRequestId, this.apiResultStatus, this.apiResultDescription, this.retryTime, this.outputDataValue, 0);
        } else {
            // Lists every missing property by name. For example, flags of 5 with all references
            // set yield "Missing required properties: apiResultStatus".
            StringBuilder builder = new StringBuilder();
            if (this.apiName == null) {
                builder.append(" apiName");
            }

            if ((this.initFlags & 1) == 0) {
                builder.append(" apiRequestId");
            }

            if ((this.initFlags & 2) == 0) {
                builder.append(" apiResultStatus");
            }

            if (this.apiResultDescription == null) {
                builder.append(" apiResultDescription");
            }

            if ((this.initFlags & 4) == 0) {
                builder.append(" retryTime");
            }

            if (this.outputDataValue == null) {
                builder.append(" outputDataValue");
            }

            String missing = String.valueOf(builder);
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
    }

    public final void setApiRequestId(int apiRequestId) {
        this.apiRequestId = apiRequestId;
        this.initFlags |= 1;
    }

    public final void setApiResultStatus(int apiResultStatus) {
        this.apiResultStatus = apiResultStatus;
        this.initFlags |= 2;
    }

    /**
     * Null is rejected here at once rather than at build().
     */
    public final void setOutputDataValue(byte[] outputDataValue) {
        if (outputDataValue == null) {
            throw new NullPointerException("Null outputDataValue");
        } else {
            this.outputDataValue = outputDataValue;
        }
    }

    public final void setRetryTime(int retryTime) {
        this.retryTime = retryTime;
        this.initFlags |= 4;
    }
}
