/*
 * Builds stream filters over sensors, touch points, rectangles, barcode results, JSON config and
 * checker plans, with one rule per kind fixed at construction and target as the value each test
 * compares against. The and, negate and or methods delegate to Predicate's defaults for every
 * kind, so only test differs between kinds. Some kinds nest new instances: touch kinds 4 and 5
 * build a kind 3 instance per target, and barcode kind 9 builds a kind 10 instance per existing
 * result. Kind 11 also writes a log entry each time it is tested.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;


import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import com.google.common.base.Ascii;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.Result;

public final class MatchPredicate3 implements Predicate {

    /**
     * Rule selector for test; 0 to 19 have their own rules and any other value falls to the list
     * rule at the end.
     */
    private final int kind;
    /**
     * Comparison value for test, cast to the type the kind expects on each call.
     */
    public final Object target;

    public MatchPredicate3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Every branch calls the default and, so combining behaves the same for all kinds.
     */
    @Override
    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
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
     * Every branch calls the default negate.
     */
    @Override
    public final Predicate negate() {
        switch (this.kind) {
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
     * Every branch calls the default or.
     */
    @Override
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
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
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 7 are an exact, case-sensitive match against the target string; a
                // null element gives false and a null target throws.
                return ((String) this.target).equals((String) obj);
            case 1:
                // Matches a sensor only when its name equals the first candidate for the first
                // hardware spec in the target list; an empty target list throws
                // IndexOutOfBoundsException.
                if (!TextUtils.equals(((Sensor) obj).getName(), (CharSequence) CheckerResultUtils.getSensorCandidates((HardwareSpec) ((ImmutableList) this.target).get(0)).get(0))) {
                    return false;
                }
                return true;
            case 2:
                // Membership test by sensor name, using the collection's own equality.
                return ((Collection) this.target).contains(((Sensor) obj).getName());
            case 3: {
                // Point lies within the target's square radius
                Point point = (Point) obj;
                TouchTarget touchTarget = (TouchTarget) this.target;
                Point center = touchTarget.center;
                int radius = touchTarget.radius;
                // Both offsets must be strictly under radius, so the hit area is a square of side
                // 2 * radius - 1; with center (100, 100) and radius 20, (119, 81) matches but
                // (119, 80) does not.
                return StrictMath.abs(point.x - center.x) < radius && StrictMath.abs(point.y - center.y) < radius;
            }
            case 4: {
                TouchTarget touchTarget2 = (TouchTarget) obj;
                // Kinds 4 and 5 are identical: a target counts only while untouched and when some
                // point in the collection falls in its square, checked by a kind 3 instance whose
                // target is the touch target.
                return !touchTarget2.touched && ((Collection) this.target).stream().anyMatch(new MatchPredicate3(touchTarget2, 3));
            }
            case 5: {
                TouchTarget touchTarget3 = (TouchTarget) obj;
                return !touchTarget3.touched && ((Collection) this.target).stream().anyMatch(new MatchPredicate3(touchTarget3, 3));
            }
            case 6:
                // True when the tested rectangle fully encloses the target rectangle.
                return ((Rect) obj).contains((Rect) this.target);
            case 7:
                return ((String) this.target).equals((String) obj);
            case 8:
                // Compares the error's string form to target with equals, so a non-string target
                // never matches.
                return ((CalibrationError) obj).toString().equals(this.target);
            case 9: {
                Result exa = (Result) obj;
                // Keeps a decoded result only when no result already held by the decoder has the
                // same text, which drops repeat scans.
                return (((BarcodeDecoder) this.target).results).stream().noneMatch(new MatchPredicate3(exa, 10));
            }
            case 10:
                // TextUtils.equals treats two null texts as equal.
                return TextUtils.equals(((Result) obj).getText(), ((Result) this.target).getText());
            case 11: {
                SensorQualityMaskAssociativeKey key = (SensorQualityMaskAssociativeKey) obj;
                String sensorLabel = key.sensorId.label;
                // Verifies the target JSON's thresholds for just this key's sensor label, then
                // logs whether that sensor's quality mask will be loaded; the log is written on
                // every test, and the verify result is what the test returns.
                boolean verifyThresholds = ChamberAudioFieldOperation.verifyThresholds((JsonObject) this.target, ImmutableList.of(sensorLabel), true);
                ChamberAudioFieldOperation.logger.atWarning()
                        .withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberAudioFieldOperation",
                                "setFields", 83, "ChamberAudioFieldOperation.java")
                        .log("%s the audio sensor quality mask of %s", true != verifyThresholds ? "Not loading" : "Loading", key.sensorId);
                return verifyThresholds;
            }
            case 12:
                // Kinds 12 and 15 do a key lookup on the target viewed as an object;
                // getAsJsonObject throws IllegalStateException when the element is not a JSON
                // object.
                return ((JsonElement) this.target).getAsJsonObject().has((String) obj);
            case 13:
                return ((JsonObject) this.target).has((String) obj);
            case 14:
                // A missing key gives null from get and so false; nested objects, arrays and JSON
                // null also give false.
                return ((JsonObject) this.target).get((String) obj) instanceof JsonPrimitive;
            case 15:
                return ((JsonElement) this.target).getAsJsonObject().has((String) obj);
            case 16:
                // ASCII case-insensitive prefix test of target by the location's string form; for
                // example, target "ab-cd" and location "AB" compare as "AB-CD" and "AB", giving
                // true.
                return Ascii.toUpperCase((String) this.target).startsWith(Ascii.toUpperCase(((ServiceLocation) obj).toString()));
            case 17:
                // Same case folding as kind 16, but as a suffix test against the inspection type's
                // string form.
                return Ascii.toUpperCase((String) this.target).endsWith(Ascii.toUpperCase(((InspectionType) obj).toString()));
            case 18:
                // Matches a map entry whose key equals the activity's class name.
                return ((ActivityInfo) this.target).name.equals(((Map.Entry) obj).getKey());
            case 19:
                // True while the device identity's name is still among the planner's pending
                // checkers.
                return ((IsolationCheckerPlanner) this.target).pendingCheckers.contains(((DeviceIdentity) obj).getName());
            default: {
                List list = (List) obj;
                // With the flag on, the list is matched against the auto speaker, auto top speaker
                // and auto microphone test values; with it off, the list is ignored and the result
                // is whether any isolation status is "undetermined".
                if (FeatureFlags.isEnabled("support_receiver")) {
                    return list.contains(TestType.AUTO_SPEAKER.value) || list.contains(TestType.AUTO_TOP_SPEAKER.value) || list.contains(TestType.AUTO_MICROPHONE.value);
                }
                Map d = ((IsolationCheckerPlanner) this.target).settingsProvider.getIsolatedStatus();
                return d.containsValue("undetermined");
            }
        }
    }
}
