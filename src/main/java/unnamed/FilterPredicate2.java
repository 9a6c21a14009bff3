/*
 * Groups many unrelated checks in one Predicate type. Each case casts both the target and the
 * argument to its own types, so pairing a caseId with the wrong objects fails with
 * ClassCastException. Some cases build on others: cases 12 and 13 test a collection of points
 * through case 11, case 16 tests collected barcode results through case 17, and
 * IgnoredFieldFilter3 relies on case 0. The and, negate and or overrides give every caseId the
 * standard Predicate composition.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import com.google.gson.FieldAttributes;
import com.google.zxing.Result;

import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.text.TextUtils;

import java.util.stream.Stream;

import java.util.Collection;
import java.util.Map;
import java.util.function.Predicate;

public final class FilterPredicate2 implements Predicate {
    // Shared predicate class; caseId selects which check test() performs on the captured target.
    private final int caseId;
    /**
     * The target's runtime type must match what the chosen caseId casts it to. For example, case 0
     * needs a FieldAttributes, and cases 12 and 13 need a collection of Points.
     */
    public final Object target;

    public FilterPredicate2(Object filter, int i) {
        this.caseId = i;
        this.target = filter;
    }

    /**
     * Every branch, default included, uses Predicate's default and. It short-circuits when this
     * test is false, and it throws NullPointerException for a null argument.
     */
    public final Predicate and(Predicate predicate) {
        switch (this.caseId) {
            case 0:
                return Predicate.super.and(predicate);
            case 1:
                return Predicate.super.and(predicate);
            case 2:
                return Predicate.super.and(predicate);
            case 3:
                return Predicate.super.and(predicate);
            case 4:
                return Predicate.super.and(predicate);
            case 5:
                return Predicate.super.and(predicate);
            case 6:
                return Predicate.super.and(predicate);
            case 7:
                return Predicate.super.and(predicate);
            case 8:
                return Predicate.super.and(predicate);
            case 9:
                return Predicate.super.and(predicate);
            case 10:
                return Predicate.super.and(predicate);
            case 11:
                return Predicate.super.and(predicate);
            case 12:
                return Predicate.super.and(predicate);
            case 13:
                return Predicate.super.and(predicate);
            case 14:
                return Predicate.super.and(predicate);
            case 15:
                return Predicate.super.and(predicate);
            case 16:
                return Predicate.super.and(predicate);
            case 17:
                return Predicate.super.and(predicate);
            case 18:
                return Predicate.super.and(predicate);
            case 19:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    /**
     * Every branch returns Predicate's default negation, which inverts test() for the same caseId
     * and target.
     */
    @Override
    public final Predicate negate() {
        switch (this.caseId) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            case 3:
                return Predicate.super.negate();
            case 4:
                return Predicate.super.negate();
            case 5:
                return Predicate.super.negate();
            case 6:
                return Predicate.super.negate();
            case 7:
                return Predicate.super.negate();
            case 8:
                return Predicate.super.negate();
            case 9:
                return Predicate.super.negate();
            case 10:
                return Predicate.super.negate();
            case 11:
                return Predicate.super.negate();
            case 12:
                return Predicate.super.negate();
            case 13:
                return Predicate.super.negate();
            case 14:
                return Predicate.super.negate();
            case 15:
                return Predicate.super.negate();
            case 16:
                return Predicate.super.negate();
            case 17:
                return Predicate.super.negate();
            case 18:
                return Predicate.super.negate();
            case 19:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    /**
     * Every branch uses Predicate's default or, which evaluates the other predicate only when this
     * test is false.
     */
    public final Predicate or(Predicate predicate) {
        switch (this.caseId) {
            case 0:
                return Predicate.super.or(predicate);
            case 1:
                return Predicate.super.or(predicate);
            case 2:
                return Predicate.super.or(predicate);
            case 3:
                return Predicate.super.or(predicate);
            case 4:
                return Predicate.super.or(predicate);
            case 5:
                return Predicate.super.or(predicate);
            case 6:
                return Predicate.super.or(predicate);
            case 7:
                return Predicate.super.or(predicate);
            case 8:
                return Predicate.super.or(predicate);
            case 9:
                return Predicate.super.or(predicate);
            case 10:
                return Predicate.super.or(predicate);
            case 11:
                return Predicate.super.or(predicate);
            case 12:
                return Predicate.super.or(predicate);
            case 13:
                return Predicate.super.or(predicate);
            case 14:
                return Predicate.super.or(predicate);
            case 15:
                return Predicate.super.or(predicate);
            case 16:
                return Predicate.super.or(predicate);
            case 17:
                return Predicate.super.or(predicate);
            case 18:
                return Predicate.super.or(predicate);
            case 19:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override
    public final boolean test(Object testObject) {
        switch (this.caseId) {
            // The argument is a fragment matched against the field name as a case-sensitive
            // substring, so a field named bitField0_ matches the fragment bitField.
            case 0:
                {
                    String s = (String) testObject;
                    int flags = IgnoredFieldFilter3.NO_FLAGS;
                    return ((FieldAttributes) this.target).getName().contains(s);
                }
            // The argument is a camera id string, judged by the controller's rear-camera check.
            case 1:
                {
                    String s = (String) testObject;
                    return ((CameraSensorController) this.target).isRearCameraId(s);
                }
            // The argument is a map entry keyed by ComparedMicKey. The test is true when the
            // target string contains that key's comparedMicKey text as a substring.
            case 2:
                {
                    String comparedMicKey = ((ComparedMicKey) ((Map.Entry) testObject).getKey()).comparedMicKey;
                    return ((String) this.target).contains(comparedMicKey);
                }
            case 3:
                throw new UnsupportedOperationException("FilterPredicate2 kind 3: nothing in the tree creates it, see FilterPredicate2Spare");
            // Looks up a predicate in the target map under the entry's key and applies it to the
            // entry's value cast to String. A key with no mapping is tested by a new
            // SwitchPredicate built with 12.
            case 4:
                {
                    Map.Entry entry = (Map.Entry) testObject;
                    ImmutableMap messages = PinCheckerPresenter.failMessages;
                    Object key = entry.getKey();
                    SwitchPredicate fallback = new SwitchPredicate(12);
                    return ((Predicate) ((ImmutableMap) this.target).getOrDefault(key, fallback))
                            .test((String) entry.getValue());
                }
            // The listener's sensor filter is read again on every call, so a changed filter
            // applies to later tests. Matching is by sensor name.
            case 5:
                {
                    Sensor sensor = (Sensor) testObject;
                    return ((ImmutableList) ((SensorListener) this.target).sensorFilter.get()).contains(sensor.getName());
                }
            // Exact, case-sensitive equality with the target as receiver, so a null argument gives
            // false rather than throwing. Cases 9 and 15 run the same test.
            case 6:
                {
                    String s = (String) testObject;
                    return ((String) this.target).equals(s);
                }
            // True when the sensor's name is in the target collection. Case 10 runs the same
            // membership test.
            case 7:
                {
                    String name = ((Sensor) testObject).getName();
                    return ((Collection) this.target).contains(name);
                }
            // Unboxing a null Integer throws NullPointerException. Otherwise the test is true only
            // when checkers holds a non-null entry for that integer.
            case 8:
                {
                    int intValue = (Integer) testObject;
                    return ((SensorCheckerViewModel) this.target).checkers.get(intValue) != null;
                }
            case 9:
                {
                    String s = (String) testObject;
                    return ((String) this.target).equals(s);
                }
            case 10:
                {
                    Sensor sensor = (Sensor) testObject;
                    // (R8 left a read of the sensor helper's mode here; it has no effect.)
                    String name = sensor.getName();
                    return ((Collection) this.target).contains(name);
                }
            case 11:
                {
                    // True when the point lies within the target's tolerance on both axes.
                    Point point = (Point) testObject;
                    int x = point.x;
                    TouchMarker touchTarget = (TouchMarker) this.target;
                    Point center = touchTarget.position;
                    // The bound is strict on both axes and forms a square, not a circle. With
                    // center (100, 100) and radius 20, the point (119, 85) passes, but (120, 100)
                    // fails because 20 is not below 20.
                    int abs = StrictMath.abs(x - center.x);
                    int tolerance = touchTarget.radius;
                    return abs < tolerance && StrictMath.abs(point.y - center.y) < tolerance;
                }
            // Here the argument is the marker and the target is a collection of points. A marker
            // already reached is always rejected. Otherwise it passes when any point lies within
            // its radius as tested by case 11.
            case 12:
                {
                    TouchMarker touchTarget = (TouchMarker) testObject;
                    if (!touchTarget.reached) {
                        Stream stream = ((Collection) this.target).stream();
                        if (stream.anyMatch(new FilterPredicate2(touchTarget, 11))) {
                            return true;
                        }
                    }
                    return false;
                }
            // Performs exactly the same test as case 12.
            case 13:
                {
                    TouchMarker touchTarget = (TouchMarker) testObject;
                    if (!touchTarget.reached) {
                        Stream stream = ((Collection) this.target).stream();
                        if (stream.anyMatch(new FilterPredicate2(touchTarget, 11))) {
                            return true;
                        }
                    }
                    return false;
                }
            // True when the argument rectangle encloses or equals the target rectangle. An empty
            // argument rectangle never contains another.
            case 14:
                return ((Rect) testObject).contains((Rect) this.target);
            case 15:
                {
                    String s = (String) testObject;
                    return ((String) this.target).equals(s);
                }
            // Passes a barcode only when no result already held by the extraction has the same
            // text, checked through case 17. Repeat scans of one code are therefore dropped, and
            // an empty result list passes everything.
            case 16:
                {
                    Result barcode = (Result) testObject;
                    return (((BarcodeExtraction) this.target).results).stream().noneMatch(new FilterPredicate2(barcode, 17));
                }
            // TextUtils.equals treats two null texts as equal and a single null as unequal.
            case 17:
                return TextUtils.equals(((Result) testObject).getText(), ((Result) this.target).getText());
            // ChamberAudioFieldOperation.shouldLoad decides, with true as its third argument,
            // whether the target JSON selects the key's label. The decision is logged at warning
            // level and returned.
            case 18:
                {
                    AudioIsolationType config = ((SensorQualityMaskKey) testObject).sensorId;
                    String name = config.label;
                    Object target = this.target;
                    ImmutableList names = ImmutableList.of(name);
                    boolean load = ChamberAudioFieldOperation.shouldLoad((JsonObject) target, names, true);
                    ChamberAudioFieldOperation.logger.atWarning()
                            .withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberAudioFieldOperation",
                            "setFields", 83, "ChamberAudioFieldOperation.java")
                            .log("%s the audio sensor quality mask of %s", true != load ? "Not loading" : "Loading", config);
                    return load;
                }
            // getAsJsonObject throws IllegalStateException when the target element is not a JSON
            // object. Otherwise has checks for a member with the argument's name.
            case 19:
                {
                    String s = (String) testObject;
                    return ((JsonElement) this.target).getAsJsonObject().has(s);
                }
            // Any caseId outside 0 to 19 arrives here and checks the argument as a member name of
            // the target JsonObject.
            default:
                {
                    String s = (String) testObject;
                    return ((JsonObject) this.target).has(s);
                }
        }
    }
}
