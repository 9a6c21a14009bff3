/*
 * A Function whose kind, fixed at construction, picks one of twenty conversions in apply. These
 * build a checker for a spec, parse or read a HardwareSpec, pull labels, keys and values out of
 * sensor ids and map entries, or read JSON elements; kind 16 builds the audio isolation row from a
 * JSON object. Kinds above 19 or below 0 take the default branch, the same as 19. andThen and
 * compose give the interface's standard behavior in every branch.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;


import java.util.Map;
import java.util.function.Function;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

public final class SpecMapper implements Function {
    /**
     * Final, so an instance applies the same conversion on every call.
     */
    private final int kind;

    public SpecMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch returns the default composition, so kind has no effect here.
     */
    @Override
    public final Function andThen(Function function) {
        switch (kind) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            case 3:
                return Function.super.andThen(function);
            case 4:
                return Function.super.andThen(function);
            case 5:
                return Function.super.andThen(function);
            case 6:
                return Function.super.andThen(function);
            case 7:
                return Function.super.andThen(function);
            case 8:
                return Function.super.andThen(function);
            case 9:
                return Function.super.andThen(function);
            case 10:
                return Function.super.andThen(function);
            case 11:
                return Function.super.andThen(function);
            case 12:
                return Function.super.andThen(function);
            case 13:
                return Function.super.andThen(function);
            case 14:
                return Function.super.andThen(function);
            case 15:
                return Function.super.andThen(function);
            case 16:
                return Function.super.andThen(function);
            case 17:
                return Function.super.andThen(function);
            case 18:
                return Function.super.andThen(function);
            case 19:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Casts obj to what the chosen kind expects; any other input type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return SensorSpecs.convert((HardwareSpec) obj);
            case 1:
                // Kinds 1, 3 and 5 ignore their input and return a new checker on each call, so
                // every spec gets its own state.
                return new SingleAxisChecker();
            case 2:
                return SensorSpecs.parse((HardwareSpec) obj);
            case 3:
                return new TriAxisChecker();
            case 4:
                return SensorSpecs.parse((HardwareSpec) obj);
            case 5:
                return new AmbientObjectChecker();
            case 6:
                return SpecReaders.readSpec((HardwareSpec) obj);
            case 7:
                return SpecReaders.readSpecDetails((HardwareSpec) obj);
            case 8:
                // The input must be a String; surrounding whitespace is removed, so " ab " becomes
                // "ab".
                return ((String) obj).trim();
            case 9:
                return ((SensorId) obj).label;
            case 10:
                JsonObject jsonObjectWrapper = (JsonObject) obj;
                GoogleLogger logger = BatteryHealthFieldOperation.logger;
                // Returns the "battery_health" object nested under "thresholds"; both members must
                // be present JSON objects.
                return jsonObjectWrapper.getAsJsonObject("thresholds").getAsJsonObject(
                        "battery_health");
            case 11:
                // getAsInt reads a number-like primitive, so 42 or "42" both give 42.
                return ((JsonElement) obj).getAsInt();
            case 12:
                // Kinds 12 and 13 split a map entry into its AcousticConfigKey key and its
                // CompensateParameters value.
                return (AcousticConfigKey) ((Map.Entry) obj).getKey();
            case 13:
                return (CompensateParameters) ((Map.Entry) obj).getValue();
            case 14:
                return ((AudioSensorId) obj).getKey();
            case 15:
                // Same as kind 9, the SensorId's label; kind 16 uses it as the key of the sensor
                // status map.
                return ((SensorId) obj).label;
            case 16:
                // Starts a fresh row: createBuilder gives a new builder with its own ConfigHolder,
                // so the shared default is not written here.
                ConfigHolder.Builder createBuilder = ConfigHolder.DEFAULT_INSTANCE.createBuilder();
                JsonObject jsonObjectWrapper2 = (JsonObject) obj;
                // One entry per sensor in SensorQualityConstants.allSensors, keyed by its label,
                // with the value from SwitchFunction kind 3 over the "sensor_status" object; two
                // sensors with the same label make toImmutableMap throw IllegalArgumentException.
                ImmutableMap immutableMap = (ImmutableMap) SensorQualityConstants.allSensors.stream().collect(
                        ImmutableMap.toImmutableMap(new SpecMapper(15), new SwitchFunction(
                                jsonObjectWrapper2.getAsJsonObject("sensor_status"), 3)));
                createBuilder.copyOnWrite();
                ConfigHolder configHolder = (ConfigHolder) createBuilder.instance;
                MapFieldLite sensorStatusMap = configHolder.sensorStatus;
                // A map from MapFieldLite.emptyMapField is immutable and putAll on it throws, so a
                // mutable copy replaces it before the first write.
                if (!sensorStatusMap.isMutable()) {
                    configHolder.sensorStatus = sensorStatusMap.mutableCopy();
                }
                configHolder.sensorStatus.putAll(immutableMap);
                // The same for the test results: keys come from sensorCriteriaKeys through kind
                // 14, and values from SwitchFunction kind 2 over "test_result".
                ImmutableMap immutableMap2 = (ImmutableMap) SensorQualityConstants.sensorCriteriaKeys.stream().collect(
                        ImmutableMap.toImmutableMap(new SpecMapper(14), new SwitchFunction(
                                jsonObjectWrapper2.getAsJsonObject("test_result"), 2)));
                createBuilder.copyOnWrite();
                ConfigHolder configHolder2 = (ConfigHolder) createBuilder.instance;
                MapFieldLite testResultsMap = configHolder2.testResults;
                if (!testResultsMap.isMutable()) {
                    configHolder2.testResults = testResultsMap.mutableCopy();
                }
                configHolder2.testResults.putAll(immutableMap2);
                // The result is the ObjectRefPair message, not a ConfigHolder.
                return createBuilder.build();
            case 17:
                // Kinds 17 and 18 expect a JSON object element and throw IllegalStateException for
                // anything else.
                return ((JsonElement) obj).getAsJsonObject();
            case 18:
                return ((JsonElement) obj).getAsJsonObject();
            case 19:
                // Kind 19 and every unlisted kind read the element as a string; a JSON object here
                // throws UnsupportedOperationException.
                return ((JsonElement) obj).getAsString();
            default:
                return ((JsonElement) obj).getAsString();
        }
    }

    @Override
    public final Function compose(Function function) {
        // As with andThen, every branch gives the interface's default, so kind changes nothing.
        switch (kind) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            case 3:
                return Function.super.compose(function);
            case 4:
                return Function.super.compose(function);
            case 5:
                return Function.super.compose(function);
            case 6:
                return Function.super.compose(function);
            case 7:
                return Function.super.compose(function);
            case 8:
                return Function.super.compose(function);
            case 9:
                return Function.super.compose(function);
            case 10:
                return Function.super.compose(function);
            case 11:
                return Function.super.compose(function);
            case 12:
                return Function.super.compose(function);
            case 13:
                return Function.super.compose(function);
            case 14:
                return Function.super.compose(function);
            case 15:
                return Function.super.compose(function);
            case 16:
                return Function.super.compose(function);
            case 17:
                return Function.super.compose(function);
            case 18:
                return Function.super.compose(function);
            case 19:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }

    /**
     * One row of the audio isolation table while kind 16 fills it: the sensor statuses (keyed by
     * sensor label) and the test results (keyed by sensor criteria key). Its builder hands out the
     * maps to fill the way a message builder does, and build() makes the ObjectRefPair message of
     * the row (first map: the sensor statuses; second map: the test results), which MultiFunction
     * 19 and 18 read back. Within SpecMapper this name stands for it, not for the package's
     * ConfigHolder.
     */
    static final class ConfigHolder {
        /**
         * Used only to reach createBuilder; its own maps stay empty.
         */
        static final ConfigHolder DEFAULT_INSTANCE = new ConfigHolder();
        /**
         * Both maps start as the shared empty map field, which cannot be written.
         */
        MapFieldLite sensorStatus = MapFieldLite.emptyMapField();
        MapFieldLite testResults = MapFieldLite.emptyMapField();

        /**
         * Does not read this instance; each call returns a new builder with a new, empty row.
         */
        Builder createBuilder() {
            return new Builder();
        }

        static final class Builder {
            /** The row being filled; each builder has its own. */
            final ConfigHolder instance = new ConfigHolder();

            /** The row is this builder's own, so there is nothing to copy before a write. */
            void copyOnWrite() {
            }

            /**
             * Copies both maps into the message in their iteration order; every key and value must
             * be a String, or the cast throws.
             */
            ObjectRefPair build() {
                ObjectRefPair.Builder message = ObjectRefPair.newBuilder();
                instance.sensorStatus.forEach((key, value) -> message.putFirstMap((String) key, (String) value));
                instance.testResults.forEach((key, value) -> message.putSecondMap((String) key, (String) value));
                return message.build();
            }
        }
    }
}
