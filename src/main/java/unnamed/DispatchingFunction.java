/*
 * Packs many small conversions into one Function class, choosing the behaviour in apply by the
 * caseId given at construction. Most cases are one-step accessors: fields of a HardwareSpec,
 * string trimming, enum names, JSON element values, and the key or value of a Map.Entry. Case 9
 * builds a MetadataMap from a JsonObject. For this it makes its own DispatchingFunction instances
 * for cases 8 and 7 as map-key functions, paired with MultiModeFunction value functions over the
 * "sensor_status" and "test_result" sub-objects. andThen and compose take no account of caseId.
 */
package unnamed;

import android.hardware.Sensor;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;


import java.util.Map;
import java.util.function.Function;
import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

public final class DispatchingFunction implements Function {
    /**
     * Selects the apply branch. Values 0–19 have their own branch, and anything else falls to the
     * default, which expects a Map.Entry.
     */
    private final int caseId;

    public DispatchingFunction(int caseId) {
        this.caseId = caseId;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function after) {
        // Every branch returns the interface default, so composition behaves the same whatever
        // caseId is.
        switch (this.caseId) {
            case 0:
                return Function.super.andThen(after);
            case 1:
                return Function.super.andThen(after);
            case 2:
                return Function.super.andThen(after);
            case 3:
                return Function.super.andThen(after);
            case 4:
                return Function.super.andThen(after);
            case 5:
                return Function.super.andThen(after);
            case 6:
                return Function.super.andThen(after);
            case 7:
                return Function.super.andThen(after);
            case 8:
                return Function.super.andThen(after);
            case 9:
                return Function.super.andThen(after);
            case 10:
                return Function.super.andThen(after);
            case 11:
                return Function.super.andThen(after);
            case 12:
                return Function.super.andThen(after);
            case 13:
                return Function.super.andThen(after);
            case 14:
                return Function.super.andThen(after);
            case 15:
                return Function.super.andThen(after);
            case 16:
                return Function.super.andThen(after);
            case 17:
                return Function.super.andThen(after);
            case 18:
                return Function.super.andThen(after);
            case 19:
                return Function.super.andThen(after);
            default:
                return Function.super.andThen(after);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Map.Entry entry;
        // Each case casts its input to a fixed type, so passing the wrong type for the caseId
        // throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return VibratorHardwareUtils.getTriageCode((HardwareSpec) obj);
            case 1:
                return VibratorHardwareUtils.getVibratorId((HardwareSpec) obj);
            case 2:
                return ((String) obj).trim();
            case 3:
                return ((AudioIsolationType) obj).name;
            case 4:
                return ((JsonElement) obj).getAsString();
            case 5:
                return (AcousticConfigKey) ((Map.Entry) obj).getKey();
            case 6:
                return (CompensateParameters) ((Map.Entry) obj).getValue();
            case 7:
                return ((AnalysisRequest) obj).name();
            case 8:
                return ((AudioIsolationType) obj).name;
            case 9:
                JsonObject configObject = (JsonObject) obj;
                GeneratedMessageLite.Builder createBuilder = MetadataMap.DEFAULT_INSTANCE.createBuilder();
                // Builds a String-to-Boolean map keyed by each speaker/mic sensor's
                // AudioIsolationType name (case 8). Guava's toImmutableMap throws
                // IllegalArgumentException if two sensors share a name.
                ImmutableMap<String, Boolean> stringBooleanMap = (ImmutableMap) AudioSensorConfig.speakerAndMicSensors.stream().collect(ImmutableMap.toImmutableMap(new DispatchingFunction(8), new MultiModeFunction(configObject.getAsJsonObject("sensor_status"), 0)));
                // copyOnWrite makes the builder's instance its own copy before its fields are
                // mutated directly.
                createBuilder.copyOnWrite();
                MetadataMap metadataMap = (MetadataMap) createBuilder.instance;
                MapFieldLite<String, Boolean> mapField = metadataMap.metadata;
                // The map field may be immutable (for example the default empty map), and putAll
                // on it would throw. It is replaced by a mutable copy first.
                if (!mapField.isMutable()) {
                    metadataMap.metadata = mapField.mutableCopy();
                }
                metadataMap.metadata.putAll(stringBooleanMap);
                // Second map: keys are AnalysisRequest.name() of each expected sensor (case 7),
                // values come from MultiModeFunction mode 1 over "test_result".
                ImmutableMap<String, String> strStrMap = (ImmutableMap) AudioSensorConfig.expectedSensorList.stream().collect(ImmutableMap.toImmutableMap(new DispatchingFunction(7), new MultiModeFunction(configObject.getAsJsonObject("test_result"), 1)));
                // Repeated because the builder instance is touched again after the first putAll.
                createBuilder.copyOnWrite();
                MetadataMap metadataMap2 = (MetadataMap) createBuilder.instance;
                MapFieldLite<String, String> mapField2 = metadataMap2.attributes;
                if (!mapField2.isMutable()) {
                    metadataMap2.attributes = mapField2.mutableCopy();
                }
                metadataMap2.attributes.putAll(strStrMap);
                return (MetadataMap) createBuilder.build();
            case 10:
                return ((JsonElement) obj).getAsString();
            case 11:
                return ((JsonElement) obj).getAsString();
            case 12:
                return ((JsonElement) obj).getAsBoolean();
            case 13:
                return ((JsonElement) obj).getAsBoolean();
            case 14:
                return (String) obj;
            case 15:
                return ((JsonElement) obj).getAsString();
            case 16:
                return new HardwareSpec((JsonObject) obj);
            case 17:
                return ((JsonElement) obj).getAsString();
            case 18:
                return ((Sensor) obj).getName();
            case 19:
                entry = (Map.Entry) obj;
                return (Boolean) entry.getValue();
            default:
                entry = (Map.Entry) obj;
                return a$$ExternalSyntheticApiModelOutline0.m_3(entry.getValue());
        }
    }

    @Override // java.util.function.Function
    public final Function compose(Function before) {
        return Function.super.compose(before);
    }
}
