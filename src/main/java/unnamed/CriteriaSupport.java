/*
 * Holds shared calibration state and builds the key for an acoustic criteria result. flags and
 * calibrationCriteriaAndResult are one HashMap, filled from items by ActionConsumer branch 0.
 * items starts empty and is replaced by assignment.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.diagnosticstool.main.results.log.AudioLogData;

import java.util.HashMap;
import java.util.Map;
import com.google.common.collect.ImmutableList;

public final class CriteriaSupport {
    public static CriteriaSupport instance;
    public final Context context;
    public static final Map flags = new HashMap<>();
    /** = flags: the calibration criteria and their results, by criteria key (what ActionConsumer 0 fills). */
    public static final Map calibrationCriteriaAndResult = flags;
    public static ImmutableList items;

    static {
        items = ImmutableList.of();
    }

    public CriteriaSupport(Context context) {
        this.context = context;
    }

    /**
     * The sensor is looked up by execution name value, an underscore and component id, so X and 3
     * give X_3. If the lookup returns null, the field access throws NullPointerException before
     * the explicit check runs.
     */
    public static AcousticDataKey buildCriteria(AudioLogData audioLogData, String str) {
        if (str == null) {
            throw new NullPointerException("Null criteriaName");
        }
        // The cast keeps only the low 32 bits of the epoch-millisecond time.
        int timestamp = (int) audioLogData.getLogTimestamp().toEpochMilli();
        String sensorIdType = ((SensorId) CalibrationConstants.speakerMicrophoneMap.get(audioLogData.getExecutionName().value + "_" + audioLogData.getComponentId())).sensorIdType;
        if (sensorIdType == null) {
            throw new NullPointerException("Null sensorIdType");
        }
        return new AcousticDataKey(sensorIdType, timestamp, str);
    }
}
