/*
 * Index predicate whose test behavior is picked by a kind number fixed at construction: kinds 2
 * and 3 look up an entry in a SensorCheckerViewModel's criteria, kind 4 in a
 * SequentialSensorChecker's checkers, and every other kind throws UnsupportedOperationException.
 * The untyped target is cast to the class its kind expects only when test runs, so a mismatched
 * target fails then with ClassCastException. The and, or and negate overrides ignore the kind and
 * use the interface defaults, which call back into test.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.chambertest.ChamberTestMainActivity;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.VibratorRunner;
import com.google.android.apps.diagnosticstool.checker.vibrator.VibratorCheckerActivity;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.util.Objects;

import java.util.function.IntPredicate;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

public final class RunnerPredicate implements IntPredicate {
    private final int caseId;
    public final Object target;

    public RunnerPredicate(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Every branch returns the same default, a short-circuiting predicate that runs this test
     * before other's; a null other throws NullPointerException here.
     */
    @Override
    public final IntPredicate and(IntPredicate other) {
        if (caseId != 0) {
            if (caseId != 1) {
                if (caseId != 2) {
                    if (caseId != 3) {
                        if (caseId != 4) {
                            if (caseId != 5) {
                                return IntPredicate.super.and(other);
                            }
                            return IntPredicate.super.and(other);
                        }
                        return IntPredicate.super.and(other);
                    }
                    return IntPredicate.super.and(other);
                }
                return IntPredicate.super.and(other);
            }
            return IntPredicate.super.and(other);
        }
        return IntPredicate.super.and(other);
    }

    @Override
    public final IntPredicate negate() {
        // Default inversion: the result returns the opposite of test, so the throwing kinds still
        // throw.
        if (caseId != 0) {
            if (caseId != 1) {
                if (caseId != 2) {
                    if (caseId != 3) {
                        if (caseId != 4) {
                            if (caseId != 5) {
                                return IntPredicate.super.negate();
                            }
                            return IntPredicate.super.negate();
                        }
                        return IntPredicate.super.negate();
                    }
                    return IntPredicate.super.negate();
                }
                return IntPredicate.super.negate();
            }
            return IntPredicate.super.negate();
        }
        return IntPredicate.super.negate();
    }

    @Override
    public final IntPredicate or(IntPredicate other) {
        // Short-circuits: other is consulted only when this test yields false.
        if (caseId != 0) {
            if (caseId != 1) {
                if (caseId != 2) {
                    if (caseId != 3) {
                        if (caseId != 4) {
                            if (caseId != 5) {
                                return IntPredicate.super.or(other);
                            }
                            return IntPredicate.super.or(other);
                        }
                        return IntPredicate.super.or(other);
                    }
                    return IntPredicate.super.or(other);
                }
                return IntPredicate.super.or(other);
            }
            return IntPredicate.super.or(other);
        }
        return IntPredicate.super.or(other);
    }

    @Override
    public final boolean test(int index) {
        // Kinds 0 and 1 throw before the target is read, so their target is never cast or checked.
        if (caseId != 0) {
            if (caseId != 1) {
                if (caseId == 2) {
                    Object target = this.target;
                    // Objects.equals gives false for a null status instead of failing; the match
                    // against "fail" is case-sensitive.
                    return Objects.equals(((SensorChecker) ((SensorCheckerViewModel) target).criteria.get(index)).status, "fail");
                }
                if (caseId == 3) {
                    Object target = this.target;
                    SensorChecker criterion = (SensorChecker) ((SensorCheckerViewModel) target).criteria.get(index);
                    // Null and empty messages count as no error; any other text, even a single
                    // space, counts as one.
                    if (!Strings.isNullOrEmpty(criterion.errorMessage)) {
                        return true;
                    }
                    return false;
                }
                // Reached by 5, anything larger and any negative kind, all of which throw.
                if (caseId != 4) {
                    Object target = this.target;
                    if (caseId != 5) {
                        throw new UnsupportedOperationException("RunnerPredicate kind above 5: nothing in the tree creates it, see RunnerPredicateSpare");
                    }
                    throw new UnsupportedOperationException("RunnerPredicate kind 5: nothing in the tree creates it, see RunnerPredicateSpare");
                } else {
                    Object target = this.target;
                    // Same case-sensitive "fail" check as kind 2, applied to the checkers list of
                    // a sequential checker.
                    SensorChecker criterion = (SensorChecker) ((SequentialSensorChecker) target).checkers.get(index);
                    if (Objects.equals(criterion.status, "fail")) {
                        return true;
                    }
                    return false;
                }
            } else {
                throw new UnsupportedOperationException("RunnerPredicate kind 1: only CameraFlashCallback creates it, which nothing of the app reaches; see RunnerPredicateSpare");
            }
        } else {
            throw new UnsupportedOperationException("RunnerPredicate kind 0: nothing in the tree creates it, see RunnerPredicateSpare");
        }
    }
}
