/*
 * Tests an index against state held by a source object, and kind chooses both the source type and
 * the test. Kind 1 reads a camera checker's spec list, kind 5 reads a vibrator activity's results,
 * and kinds outside 0 to 5 read a results tracker's grouped directory data. The source is cast for
 * each kind, so a source of the wrong type fails with ClassCastException. The and, negate and or
 * overrides give every kind the interface's default combinators.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.chambertest.ChamberTestMainActivity;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.VibratorRunner;
import com.google.android.apps.diagnosticstool.checker.vibrator.VibratorCheckerActivity;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.util.Objects;

import java.util.List;
import java.util.function.IntPredicate;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

public final class IndexPredicate implements IntPredicate {
    /**
     * Fixed at construction; it selects the branch that test and the combinators take.
     */
    private final int kind;
    public final Object source;

    public IndexPredicate(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean test(int index) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("IndexPredicate kind 0: nothing in the tree creates it, see IndexPredicateSpare");

            case 1:
                // True only when the spec at index has test_type "crashes" and its normalized
                // device_name contains "camera". For example, test_type "stress" gives false
                // without the name being read.
                CameraAutoChecker checker = (CameraAutoChecker) this.source;
                if (TextUtils.equals(
                        ((HardwareSpec) checker.cameraList.get(index)).get("test_type").getAsString(),
                        "crashes")) {

                    if (DeviceNameUtils.normalize(
                            ((HardwareSpec) checker.cameraList.get(index)).get("device_name").getAsString())
                            .contains("camera")) {
                        return true;
                    }
                }
                return false;

            case 2:
                throw new UnsupportedOperationException("IndexPredicate kind 2: nothing in the tree creates it, see IndexPredicateSpare");

            case 3:
                throw new UnsupportedOperationException("IndexPredicate kind 3: nothing in the tree creates it, see IndexPredicateSpare");

            case 4:
                throw new UnsupportedOperationException("IndexPredicate kind 4: nothing in the tree creates it, see IndexPredicateSpare");

            case 5:
                // Objects.equals makes a null entry give false rather than throw.
                VibratorCheckerActivity vibratorActivity =
                        (VibratorCheckerActivity) this.source;
                Object vibratorStatus = vibratorActivity.results.get(index);
                return Objects.equals(vibratorStatus, "fail");

            default:
                // Looks only at the first item of the group at index. An empty group gives false
                // before any cast.
                ResultsTracker tracker = (ResultsTracker) this.source;
                List group = tracker.dataSource.getGroupItems(index);
                if (group.isEmpty()) {
                    return false;
                }

                DisplayDirectory directory =
                        (DisplayDirectory) tracker.dataSource.getGroupItems(index).get(0);
                // Matches when that item's activityName equals ChamberTestMainActivity's canonical
                // (fully qualified) name. A null activityName throws NullPointerException.
                Class cameraActivityClass = ChamberTestMainActivity.class;
                String cameraActivityClassName = cameraActivityClass.getCanonicalName();
                String checkerActivityClassName = directory.activityName;
                return checkerActivityClassName.equals(cameraActivityClassName);
        }
    }

    /**
     * Every kind uses IntPredicate's default and, which short-circuits: the other predicate is
     * tested only when this one returns true.
     */
    public final IntPredicate and(IntPredicate intPredicate) {
        switch (this.kind) {
            case 0:
                return IntPredicate.super.and(intPredicate);
            case 1:
                return IntPredicate.super.and(intPredicate);
            case 2:
                return IntPredicate.super.and(intPredicate);
            case 3:
                return IntPredicate.super.and(intPredicate);
            case 4:
                return IntPredicate.super.and(intPredicate);
            case 5:
                return IntPredicate.super.and(intPredicate);
            default:
                return IntPredicate.super.and(intPredicate);
        }
    }

    /**
     * Every kind uses the default negate, which returns the opposite of test for each index.
     */
    public final IntPredicate negate() {
        switch (this.kind) {
            case 0:
                return IntPredicate.super.negate();
            case 1:
                return IntPredicate.super.negate();
            case 2:
                return IntPredicate.super.negate();
            case 3:
                return IntPredicate.super.negate();
            case 4:
                return IntPredicate.super.negate();
            case 5:
                return IntPredicate.super.negate();
            default:
                return IntPredicate.super.negate();
        }
    }

    /**
     * Every kind uses the default or: the other predicate is tested only when this one returns
     * false.
     */
    public final IntPredicate or(IntPredicate intPredicate) {
        switch (this.kind) {
            case 0:
                return IntPredicate.super.or(intPredicate);
            case 1:
                return IntPredicate.super.or(intPredicate);
            case 2:
                return IntPredicate.super.or(intPredicate);
            case 3:
                return IntPredicate.super.or(intPredicate);
            case 4:
                return IntPredicate.super.or(intPredicate);
            case 5:
                return IntPredicate.super.or(intPredicate);
            default:
                return IntPredicate.super.or(intPredicate);
        }
    }
}
