/*
 * Tests one object by a rule chosen by the kind fixed at construction. test casts its argument to
 * the type that rule expects, so an object of another type throws ClassCastException. The rules
 * cover sensor string types, non-null checks, embedded subscriptions, touch markers,
 * vibrator-by-id JSON config and production stages. Kind 18 applies kind 15 to each array element,
 * and kind 15 in turn tests each of ChamberVibratorByIdFieldOperation.FIELDS against that element.
 * and, negate and or ignore the kind.
 */
package unnamed;

import android.hardware.Sensor;
import android.os.Vibrator;
import android.telephony.SubscriptionInfo;

import com.google.android.apps.diagnosticstool.checker.sim.psim.PSimCheckerActivity;


import java.util.Map;

import com.google.common.base.Ascii;
import com.google.common.flogger.GoogleLogger;
import com.google.gson.JsonElement;
import java.util.function.Predicate;

public final class KindPredicate implements Predicate {

    /**
     * Picks the rule in test; it is the same for the whole life of the instance.
     */
    private final int kind;

    public KindPredicate(int kind) {
        this.kind = kind;
    }

    /**
     * Every branch returns the same default composition; the kind matters only through test, which
     * the composed predicate calls.
     */
    @Override
    public final Predicate and(Predicate predicate) {
        switch (kind) {
            case 0 -> {
                return Predicate.super.and(predicate);
            }
            case 1 -> {
                return Predicate.super.and(predicate);
            }
            case 2 -> {
                return Predicate.super.and(predicate);
            }
            case 3 -> {
                return Predicate.super.and(predicate);
            }
            case 4 -> {
                return Predicate.super.and(predicate);
            }
            case 5 -> {
                return Predicate.super.and(predicate);
            }
            case 6 -> {
                return Predicate.super.and(predicate);
            }
            case 7 -> {
                return Predicate.super.and(predicate);
            }
            case 8 -> {
                return Predicate.super.and(predicate);
            }
            case 9 -> {
                return Predicate.super.and(predicate);
            }
            case 10 -> {
                return Predicate.super.and(predicate);
            }
            case 11 -> {
                return Predicate.super.and(predicate);
            }
            case 12 -> {
                return Predicate.super.and(predicate);
            }
            case 13 -> {
                return Predicate.super.and(predicate);
            }
            case 14 -> {
                return Predicate.super.and(predicate);
            }
            case 15 -> {
                return Predicate.super.and(predicate);
            }
            case 16 -> {
                return Predicate.super.and(predicate);
            }
            case 17 -> {
                return Predicate.super.and(predicate);
            }
            case 18 -> {
                return Predicate.super.and(predicate);
            }
            case 19 -> {
                return Predicate.super.and(predicate);
            }
            default -> {
                return Predicate.super.and(predicate);
            }
        }
    }

    /**
     * Same for every kind: the default logical negation of test.
     */
    @Override
    public final Predicate negate() {
        switch (kind) {
            case 0 -> {
                return Predicate.super.negate();
            }
            case 1 -> {
                return Predicate.super.negate();
            }
            case 2 -> {
                return Predicate.super.negate();
            }
            case 3 -> {
                return Predicate.super.negate();
            }
            case 4 -> {
                return Predicate.super.negate();
            }
            case 5 -> {
                return Predicate.super.negate();
            }
            case 6 -> {
                return Predicate.super.negate();
            }
            case 7 -> {
                return Predicate.super.negate();
            }
            case 8 -> {
                return Predicate.super.negate();
            }
            case 9 -> {
                return Predicate.super.negate();
            }
            case 10 -> {
                return Predicate.super.negate();
            }
            case 11 -> {
                return Predicate.super.negate();
            }
            case 12 -> {
                return Predicate.super.negate();
            }
            case 13 -> {
                return Predicate.super.negate();
            }
            case 14 -> {
                return Predicate.super.negate();
            }
            case 15 -> {
                return Predicate.super.negate();
            }
            case 16 -> {
                return Predicate.super.negate();
            }
            case 17 -> {
                return Predicate.super.negate();
            }
            case 18 -> {
                return Predicate.super.negate();
            }
            case 19 -> {
                return Predicate.super.negate();
            }
            default -> {
                return Predicate.super.negate();
            }
        }
    }

    /**
     * Same for every kind: the default short-circuit or with the argument.
     */
    @Override
    public final Predicate or(Predicate predicate) {
        switch (kind) {
            case 0 -> {
                return Predicate.super.or(predicate);
            }
            case 1 -> {
                return Predicate.super.or(predicate);
            }
            case 2 -> {
                return Predicate.super.or(predicate);
            }
            case 3 -> {
                return Predicate.super.or(predicate);
            }
            case 4 -> {
                return Predicate.super.or(predicate);
            }
            case 5 -> {
                return Predicate.super.or(predicate);
            }
            case 6 -> {
                return Predicate.super.or(predicate);
            }
            case 7 -> {
                return Predicate.super.or(predicate);
            }
            case 8 -> {
                return Predicate.super.or(predicate);
            }
            case 9 -> {
                return Predicate.super.or(predicate);
            }
            case 10 -> {
                return Predicate.super.or(predicate);
            }
            case 11 -> {
                return Predicate.super.or(predicate);
            }
            case 12 -> {
                return Predicate.super.or(predicate);
            }
            case 13 -> {
                return Predicate.super.or(predicate);
            }
            case 14 -> {
                return Predicate.super.or(predicate);
            }
            case 15 -> {
                return Predicate.super.or(predicate);
            }
            case 16 -> {
                return Predicate.super.or(predicate);
            }
            case 17 -> {
                return Predicate.super.or(predicate);
            }
            case 18 -> {
                return Predicate.super.or(predicate);
            }
            case 19 -> {
                return Predicate.super.or(predicate);
            }
            default -> {
                return Predicate.super.or(predicate);
            }
        }
    }

    @Override
    public final boolean test(Object actionObject) {
        // Kinds above 19 and negative kinds take the default branch, which is a non-null
        // JsonElement check.
        switch (kind) {
            case 0: {
                Sensor sensor = (Sensor) actionObject;
                // Objects.equals tolerates a null string type, which gives false, but a null
                // sensor throws NullPointerException on getStringType.
                return java.util.Objects.equals(sensor.getStringType(), "com.google.sensor.hall_effect");
            }
            case 1: {
                Sensor sensor = (Sensor) actionObject;
                // Casting null succeeds, so a null argument yields false rather than an exception;
                // the same holds for every non-null check below.
                return java.util.Objects.nonNull(sensor);
            }
            case 2: {
                Sensor sensor = (Sensor) actionObject;
                // Same null rules as kind 0, here matched against the fir_temperature string type.
                return java.util.Objects.equals(sensor.getStringType(), "com.google.sensor.fir_temperature");
            }
            case 3: {
                throw new UnsupportedOperationException("KindPredicate kind 3: only HardwareTestConfigSpare creates it, see KindPredicateSpare");
            }
            case 4: {
                throw new UnsupportedOperationException("KindPredicate kind 4: nothing in the tree creates it, see KindPredicateSpare");
            }
            case 5: {
                SubscriptionInfo info = (SubscriptionInfo) actionObject;
                // True for an embedded subscription, false otherwise; a null info throws
                // NullPointerException.
                return info.isEmbedded();
            }
            case 6: {
                TouchMarker marker = (TouchMarker) actionObject;
                // Reads the marker's reached field directly; a null marker throws
                // NullPointerException.
                return marker.reached;
            }
            case 7: {
                Vibrator vibrator = (Vibrator) actionObject;
                // A null vibrator gives false; any Vibrator object gives true, with nothing asked
                // of the object itself.
                return java.util.Objects.nonNull(vibrator);
            }
            case 8: {
                throw new UnsupportedOperationException("KindPredicate kind 8: nothing in the tree creates it, see KindPredicateSpare");
            }
            case 9: {
                JsonElement config = (JsonElement) actionObject;
                // Kinds 9, 10, 11, 13, 14 and 16 are this same test: true for any non-null
                // JsonElement, including a JsonNull instance.
                return java.util.Objects.nonNull(config);
            }
            case 10: {
                JsonElement config = (JsonElement) actionObject;
                return java.util.Objects.nonNull(config);
            }
            case 11: {
                JsonElement config = (JsonElement) actionObject;
                return java.util.Objects.nonNull(config);
            }
            case 12: {
                throw new UnsupportedOperationException("KindPredicate kind 12: nothing in the tree creates it, see KindPredicateSpare");
            }
            case 13: {
                JsonElement config = (JsonElement) actionObject;
                return java.util.Objects.nonNull(config);
            }
            case 14: {
                JsonElement config = (JsonElement) actionObject;
                return java.util.Objects.nonNull(config);
            }
            case 15: {
                JsonElement config = (JsonElement) actionObject;
                // True only when every field in FIELDS passes FilterPredicate3 kind 0 built on
                // this element; an empty FIELDS list gives true.
                return ChamberVibratorByIdFieldOperation.FIELDS.stream().allMatch(new FilterPredicate3(config, 0));
            }
            case 16: {
                JsonElement config = (JsonElement) actionObject;
                return java.util.Objects.nonNull(config);
            }
            case 17: {
                Map.Entry entry = (Map.Entry) actionObject;
                GoogleLogger logger = ChamberVibratorByIdFieldOperation.LOG;
                // Case-insensitive key match, so "Vibrator_By_Id" passes. A key that is not a
                // CharSequence throws ClassCastException.
                return Ascii.equalsIgnoreCase((CharSequence) entry.getKey(), "vibrator_by_id");
            }
            case 18: {
                Map.Entry entry = (Map.Entry) actionObject;
                GoogleLogger logger = ChamberVibratorByIdFieldOperation.LOG;
                // The entry's value must be a JSON array, else getAsJsonArray throws
                // IllegalStateException. Every element must pass kind 15, so a two-element array
                // needs both to pass, and an empty array passes.
                return (((JsonElement) entry.getValue()).getAsJsonArray().asList()).stream().allMatch(new KindPredicate(15));
            }
            case 19: {
                // A null stage throws NullPointerException on ordinal().
                ProductionStage stage = (ProductionStage) actionObject;
                GoogleLogger logger = FeatureFlags.LOG;
                // Dispatch on the stage's ordinal, 0 to 5; each ordinal maps to one FeatureFlags
                // build query.
                switch (stage.ordinal()) {
                    case 0:
                        return FeatureFlags.isFldBuild();
                    case 1: {
                        // Ordinal 1 needs both isFldBuild and a station equal to DeviceType.DEPOT;
                        // either one false gives false.
                        boolean flag = FeatureFlags.isFldBuild();
                        if (flag) {
                            return java.util.Objects.equals(FeatureFlags.station, DeviceType.DEPOT);
                        }
                        return false;
                    }
                    case 2:
                        return FeatureFlags.isEvtBuild();
                    case 3:
                        return FeatureFlags.isDvtBuild();
                    case 4:
                        return FeatureFlags.isPvtBuild();
                    case 5:
                        return FeatureFlags.isAutobahnBuild();
                    default:
                        // An ordinal above 5 throws a RuntimeException with no message and no
                        // cause.
                        throw new RuntimeException(null, null);
                }
            }
            default: {
                JsonElement config = (JsonElement) actionObject;
                return java.util.Objects.nonNull(config);
            }
        }
    }
}
