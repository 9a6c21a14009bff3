/*
 * Tests one condition, chosen by the type given at construction, on an object whose expected class
 * depends on that type. The objects can be status strings, map entries, sensors, vibrators,
 * hardware specs, sensor ids, triage models or JSON config elements. Each test casts its argument,
 * so passing the wrong class for a type throws ClassCastException. and, negate and or use the
 * Predicate defaults for every type.
 */
package unnamed;

import android.hardware.Sensor;
import android.os.Vibrator;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.util.Objects;

import java.util.Map;
import java.util.function.Predicate;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class CheckerPredicate implements Predicate {
    /**
     * Selects the branch in test. Values outside 0 to 19 take the default, which checks that a
     * JsonElement is non-null.
     */
    private final int type;
    public CheckerPredicate(int predicateType) {
        this.type = predicateType;
    }
    public final Predicate and(Predicate predicate) {
        switch (this.type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    public final Predicate negate() {
        switch (this.type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    public final Predicate or(Predicate predicate) {
        switch (this.type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }
    @Override
    public final boolean test(Object object) {
        switch (this.type) {
            case 0: {
                String status = (String) object;
                // Exact, case-sensitive match, and type 1 is its negation. A null status throws
                // NullPointerException.
                return status.equals("not_ready");
            }
            case 1: {
                String status = (String) object;
                return !status.equals("not_ready");
            }
            case 2: {
                Map.Entry entry = (Map.Entry) object;
                // True for a key that has a message in DOCK_RESULT_MESSAGES and whose value is not
                // "pass". For example, DOCK_SPEAKER with "fail" or "not_ready" gives true, and
                // DOCK_SPEAKER with "pass" gives false.
                return !((String) entry.getValue()).equals("pass") && PinCheckerPresenter.DOCK_RESULT_MESSAGES.containsKey(entry.getKey());
            }
            case 3: {
                // Types 3 and 4 test the same thing: that the sensor is non-null.
                return Objects.nonNull((Sensor) object);
            }
            case 4: {
                return Objects.nonNull((Sensor) object);
            }
            case 5: {
                // Unlike types 3 and 4, a null sensor throws NullPointerException here.
                return ((Sensor) object).isWakeUpSensor();
            }
            case 6: {
                // Objects.equals accepts a null string type, so a sensor without one gives false.
                // Otherwise the type must match exactly.
                return Objects.equals(((Sensor) object).getStringType(), "com.google.sensor.hall_effect");
            }
            case 7: {
                HardwareSpec spec = (HardwareSpec) object;
                return spec.hasMember("triage_code");
            }
            case 8: {
                return Objects.equals(((Sensor) object).getStringType(), "com.google.sensor.fir_temperature");
            }
            case 9: {
                return ((TriageCodesModel) object).checked;
            }
            case 10: {
                return Objects.nonNull((Vibrator) object);
            }
            case 11: {
                SensorId sensorId = (SensorId) object;
                // Passes for any value other than the NA constant. Only identity is compared, so a
                // null id also passes.
                return sensorId != SensorId.NA;
            }
            case 12: {
                JsonObject config = (JsonObject) object;
                // A null config, or one without thresholds, is logged as severe and fails the test
                // instead of throwing.
                if (config == null || !config.has("thresholds")) {
                    BatteryHealthFieldOperation.logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/BatteryHealthFiledOperation", "verifyFields", 39, "BatteryHealthFiledOperation.java").log("Not found %s section in the json.", "thresholds");
                    return false;
                }
                JsonObject thresholds = config.getAsJsonObject("thresholds");
                // getAsJsonObject returns null when battery_health is missing, which fails the
                // test below. A battery_health value that is not an object throws
                // ClassCastException.
                JsonObject batteryHealth = thresholds.getAsJsonObject("battery_health");
                // All four criteria sections must be present; their contents are not checked.
                return batteryHealth != null && batteryHealth.has("health_status_criteria") && batteryHealth.has("health_index_criteria") && batteryHealth.has("capacity_index_criteria") && batteryHealth.has("performance_index_criteria");
            }
            case 13: {
                // Types 13, 14, 15, 17 and 18 and the default test only for a non-null reference.
                // JsonNull.INSTANCE is a real object, so it passes.
                return Objects.nonNull((JsonElement) object);
            }
            case 14: {
                return Objects.nonNull((JsonElement) object);
            }
            case 15: {
                return Objects.nonNull((JsonElement) object);
            }
            case 16: {
                Map.Entry entry2 = (Map.Entry) object;
                // Passes when the key matches either camera-by-id name under
                // DeviceNameUtils.matches. A key that is not a CharSequence throws
                // ClassCastException.
                return DeviceNameUtils.matches((CharSequence) entry2.getKey(), "rear_camera_by_id") || DeviceNameUtils.matches((CharSequence) entry2.getKey(), "front_camera_by_id");
            }
            case 17: {
                return Objects.nonNull((JsonElement) object);
            }
            case 18: {
                return Objects.nonNull((JsonElement) object);
            }
            case 19: {
                JsonElement configValue = (JsonElement) object;
                // Every name in VIBRATOR_FIELD_NAMES must satisfy a MatchPredicate3 built from
                // this element. An empty name set gives true.
                return ChamberVibratorByIdFields.VIBRATOR_FIELD_NAMES.stream().allMatch(new MatchPredicate3(configValue, 15));
            }
            default: {
                return Objects.nonNull((JsonElement) object);
            }
        }
    }
}
