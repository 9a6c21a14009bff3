/*
 * An immutable outcome for one microphone or speaker. It holds the sensor id, an error type text
 * that is also exposed as status, and a required triage code. equals, hashCode and toString use
 * sensorId, audioErrorType and triageCode only.
 */
package unnamed;

/** This class stores audio test result for each microphone and speaker */
public final class AudioTestResult
{
    /**
     * Private, so it is visible to other classes only through toString.
     */
    private final SensorId sensorId;
    public final String audioErrorType;
    /** = audioErrorType (the outcome text, e.g. "Sound quality passed", as the filters read it). */
    public final String status;
    public final String triageCode;

    public AudioTestResult()
    {
        throw null;
    }

    public AudioTestResult(SensorId sensorId, String audioErrorType, String triageCode)
    {
        this.sensorId = sensorId;
        this.audioErrorType = audioErrorType;
        // status is always the same String as audioErrorType, so equals and hashCode do not need
        // to compare it separately.
        this.status = audioErrorType;
        // Only triageCode is checked here. sensorId and audioErrorType are accepted as given but
        // are dereferenced later by equals, hashCode and toString.
        if (triageCode == null)
        {
            throw new NullPointerException("Null triageCode");
        }
        this.triageCode = triageCode;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (o instanceof AudioTestResult)
        {
            AudioTestResult that = (AudioTestResult) o;
            // The sensor id is compared first, so results for different sensors are told apart
            // before the strings are compared.
            return sensorId.equals(that.sensorId)
                    && audioErrorType.equals(that.audioErrorType)
                    && triageCode.equals(that.triageCode);
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        int h = 1;
        h *= 1000003;
        h ^= sensorId.hashCode();
        h *= 1000003;
        h ^= audioErrorType.hashCode();
        h *= 1000003;
        h ^= triageCode.hashCode();
        return h;
    }

    @Override
    public final String toString()
    {
        // sensorId.toString() is called explicitly, so a null sensor id throws here rather than
        // printing "null".
        return "AudioTestResult{sensorId=" + sensorId.toString() + ", audioErrorType=" + audioErrorType
                + ", triageCode=" + triageCode + "}";
    }

}
