/*
 * Merges two partial results into one as a BinaryOperator, with kind choosing the value types and
 * the strategy. Most kinds fold the right value into the left and return the left; kind 1 keeps
 * the right string and kind 0 returns the left record. The default kind combines two error records
 * through mergeErrorKey, which can throw instead of returning.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.camera.CameraCheckerActivity;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class ResultMerger implements BinaryOperator {

    private final int kind;

    public ResultMerger(int type) {
        this.kind = type;
    }

    public final BiFunction andThen(Function after) {

        switch (kind) {
            case 0:
            case 1:
            case 2:
                return BiFunction.super.andThen(after);
            case 3:
            case 4:
            case 5:
                return BiFunction.super.andThen(after);

        }
        return BiFunction.super.andThen(after);
    }

    @Override
    public final Object apply(Object left, Object right) {

        switch (this.kind) {
            case 0: {
                return mergeStringKey(left, right);
            }
            case 3: {
                flc tmp1 = (fli) left;
                fli tmp2 = (fli) right;
                tmp1.b(tmp2.a, tmp2.b);
                return tmp1;
            }
            case 4: {
                fmd field1 = (fmd) left;
                fmd field2 = (fmd) right;
                field1.k(field2);
                return field1;
            }
            case 5: {
                flo tmp1 = (flo) left;
                flo tmp2 = (flo) right;
                // getClass makes a null right value throw NullPointerException before the left
                // value is touched.
                tmp2.getClass();
                tmp1.c(tmp1.b + tmp2.b);
                // Copies tmp2.b << 1 elements from tmp2.a into tmp1.a from index tmp1.b << 1, then
                // adds tmp2.b to tmp1.b; e.g. 3 and 2 copy 4 elements into indices 6 to 9 and
                // leave tmp1.b at 5.
                System.arraycopy(tmp2.a, 0, tmp1.a, tmp1.b << 1, tmp2.b << 1);
                tmp1.b += tmp2.b;
                return tmp1;
            }
            case 2: {
                WindowSession session = (WindowSession) left;
                // Adds every element of the right session's target iterable to the left session
                // through addRange.
                Iterator iterator = ((Iterable) ((WindowSession) right).target).iterator();
                while (iterator.hasNext()) {
                    session.addRange((foe) iterator.next());
                }

                return session;
            }
            case 1: {
                String tmp = (String) left;
                String res = (String) right;
                int defaultType = CameraCheckerActivity.DEFAULT_TYPE;
                // Kind 1 keeps the later string and drops the left one.
                return res;
            }
            default: {
                return mergeErrorKey(left, right);
            }
        }
    }

    private ActivityInfo2 mergeStringKey(Object target, Object source) {
        ActivityInfo2 target1 = (ActivityInfo2) target;
        ActivityInfo2 source2 = (ActivityInfo2) source;
        Comparator order = Comparators.ORDER;

        return (ActivityInfo2) target;
    }

    private fns mergeErrorKey(Object target, Object source) {

        fns targetError = (fns) target;
        fns sourceError = (fns) source;

        boolean isReprocessException;

        // A record whose a field is null contributes nothing, so the other record is returned as
        // it is.
        if (targetError.a == null) {
            return sourceError;
        }

        if (sourceError.a == null) {

            return targetError;
        }

        if (((List) targetError.b).isEmpty()) {
            targetError.b = new ArrayList();
        }

        ((List) targetError.b).add(sourceError.a);
        ((List) targetError.b).addAll((Collection) sourceError.b);

        // At most 4 entries are kept: e.g. a left list of 2 plus the right's a and 2 more gives 5,
        // the list is cut back to 4, and the value of targetError.a(true) is thrown instead of
        // returned.
        if (((List) targetError.b).size() > 4) {
            List tmp = (List) targetError.b;
            int maxCauses = 4;
            tmp.subList(maxCauses, tmp.size()).clear();
            isReprocessException = true;

            throw targetError.a(isReprocessException);
        }

        return targetError;
    }
}
