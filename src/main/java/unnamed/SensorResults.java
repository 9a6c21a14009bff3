/*
 * Immutable value holding two sensor result strings, with equality and hashing over both fields
 * and a toString that labels the pair CameraSensorInfo.
 */
package unnamed;

public final class SensorResults {
    public final String rainbowSensorResult;
    public final String laserDetectionAutoFocusSensorResult;

    public SensorResults(String str, String str2) {
        this.rainbowSensorResult = str;
        this.laserDetectionAutoFocusSensorResult = str2;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SensorResults)) {
            return false;
        }
        SensorResults sensorResults = (SensorResults) obj;
        // Both fields are compared with equals, so a null field in this object throws
        // NullPointerException here; the constructor does not reject null.
        if (this.rainbowSensorResult.equals(sensorResults.rainbowSensorResult) && this.laserDetectionAutoFocusSensorResult.equals(sensorResults.laserDetectionAutoFocusSensorResult)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Multiply-xor mix with 1000003: the first hash is xored with the constant and multiplied,
        // then the second hash is xored in, so swapping the two strings usually changes the
        // result.
        return ((this.rainbowSensorResult.hashCode() ^ 1000003) * 1000003) ^ this.laserDetectionAutoFocusSensorResult.hashCode();
    }

    public final String toString() {
        String str = this.rainbowSensorResult;
        String str2 = this.laserDetectionAutoFocusSensorResult;
        // Reserves 108 characters beyond the two values, more than the 76 characters of fixed
        // text, so the buffer never has to grow.
        StringBuilder sb = new StringBuilder(str.length() + 108 + str2.length());
        sb.append("CameraSensorInfo{rainbowSensorResult=");
        sb.append(str);
        sb.append(", laserDetectionAutoFocusSensorResult=");
        sb.append(str2);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Always throws (throw null raises NullPointerException), so instances come only from the
     * two-string constructor.
     */
    public SensorResults() {
        throw null;
    }
}
