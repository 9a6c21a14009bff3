package unnamed;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;


import java.util.Map;
import java.util.function.Function;

/**
 * A single Function whose mapping is chosen by kind. Any kind above 19 behaves like 19.
 */
public final class SpecMapper implements Function {
    private final int kind;

    public SpecMapper(int kind) {
        this.kind = kind;
    }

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
        // The expected input type depends on kind. Input of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return SensorSpecs.convert((HardwareSpec) obj);
            // Kinds 1, 3 and 5 ignore the input and return a new checker on every call, so each
            // spec gets its own state.
            case 1:
                return new SingleAxisChecker();
            case 2:
                return SensorSpecs.parse((HardwareSpec) obj);
            case 3:
                return new TriAxisChecker();
            // Kinds 2 and 4 map identically.
            case 4:
                return SensorSpecs.parse((HardwareSpec) obj);
            case 5:
                return new AmbientObjectChecker();
            case 6:
                return SpecReaders.readSpec((HardwareSpec) obj);
            case 7:
                return SpecReaders.readSpecDetails((HardwareSpec) obj);
            case 8:
                return ((String) obj).trim();
            case 9:
                return ((SensorId) obj).label;
            case 10:
                // Reads the battery_health object nested under thresholds.
                enk jsonObjectWrapper = (enk) obj;
                edw logger = BatteryHealthFieldOperation.logger;
                return jsonObjectWrapper.n("thresholds").n(
                        "battery_health");
            case 11:
                return ((enh) obj).c();
            case 12:
                return (AcousticConfigKey) ((Map.Entry) obj).getKey();
            case 13:
                return (CompensateParameters) ((Map.Entry) obj).getValue();
            case 14:
                return ((AudioSensorId) obj).getKey();
            case 15:
                // Kinds 9 and 15 both return the label.
                return ((SensorId) obj).label;
            case 16:
                // Builds a ConfigHolder from two JSON sections. sensor_status is keyed by the
                // label of each entry in allSensors, and test_result is keyed by getKey() of each
                // entry in sensorCriteriaKeys.
                esy createBuilder = ConfigHolder.DEFAULT_INSTANCE.createBuilder();
                enk jsonObjectWrapper2 = (enk) obj;
                eae immutableMap = (eae) SensorQualityConstants.allSensors.stream().collect(
                        dyg.a(new SpecMapper(15), new SwitchFunction(
                                jsonObjectWrapper2.n("sensor_status"), 3)));
                // copyOnWrite comes before each change to the builder's instance, so the message
                // being built is not shared with one already built.
                createBuilder.copyOnWrite();
                ConfigHolder configHolder = (ConfigHolder) createBuilder.instance;
                euj sensorStatusMap = configHolder.sensorStatus;
                // When b is false, the map is first replaced by sensorStatusMap.a(), and putAll
                // runs only after that.
                if (!sensorStatusMap.b) {
                    configHolder.sensorStatus = sensorStatusMap.a();
                }
                configHolder.sensorStatus.putAll(immutableMap);
                eae immutableMap2 = (eae) SensorQualityConstants.sensorCriteriaKeys.stream().collect(
                        dyg.a(new SpecMapper(14), new SwitchFunction(
                                jsonObjectWrapper2.n("test_result"), 2)));
                createBuilder.copyOnWrite();
                ConfigHolder configHolder2 = (ConfigHolder) createBuilder.instance;
                euj testResultsMap = configHolder2.testResults;
                // The same replacement is done for testResults before its putAll.
                if (!testResultsMap.b) {
                    configHolder2.testResults = testResultsMap.a();
                }
                configHolder2.testResults.putAll(immutableMap2);
                return (ConfigHolder) createBuilder.build();
            case 17:
                // Kinds 17 and 18 map identically, and so do 19 and the default.
                return ((enh) obj).l();
            case 18:
                return ((enh) obj).l();
            case 19:
                return ((enh) obj).g();
            default:
                return ((enh) obj).g();
        }
    }

    @Override
    public final Function compose(Function function) {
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
}
