/*
 * Bundles several int-indexed lookups into one IntFunction. The case id picks the branch, and
 * source is the object that branch reads, most often a list read at index i. Other branches build
 * a file name, a histogram entry, an error text or a countdown timer. Any throwable raised by a
 * branch leaves apply unchanged.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Vibrator;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.VibratorRunner;
import com.google.android.apps.diagnosticstool.checker.vibrator.VibratorCheckerActivity;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.io.File;
import java.util.List;
import java.util.function.IntFunction;
import com.google.common.collect.ImmutableList;

public final class IndexedMapper implements IntFunction {
    private final int caseId;
    /**
     * Shared by all branches but cast differently for each id, so a source of the wrong type fails
     * with ClassCastException inside apply.
     */
    public final Object source;

    public IndexedMapper(Object obj, int i) {
        this.caseId = i;
        this.source = obj;
    }

    @Override
    public final Object apply(int i) {
        try {
            switch (this.caseId) {
                case 0:
                    // Ids 0, 4, 7, 9, 12 and the default all do the same thing: take element i of
                    // a List and cast it to HardwareSpec. An index outside the list throws
                    // IndexOutOfBoundsException.
                    return (HardwareSpec) ((List) this.source).get(i);
                case 1:
                    return (Double) ((List) this.source).get(i);
                case 2:
                    // Appends the index and the suffix, so the source "shot_" and index 3 give
                    // "shot_3.jpg".
                    return ((String) this.source) + i + ".jpg";
                case 3:
                    // Pairs the index with the count stored at that index, so mapping 0..n-1 over
                    // a list of counts gives one HistogramData per position.
                    return new HistogramData(i, ((Integer) ((ImmutableList) this.source).get(i)).intValue());
                case 4:
                    return (HardwareSpec) ((List) this.source).get(i);
                case 5:
                    throw new UnsupportedOperationException("IndexedMapper kind 5: nothing in the tree creates it, see IndexedMapperSpare");
                case 6:
                    throw new UnsupportedOperationException("IndexedMapper kind 6: nothing in the tree creates it, see IndexedMapperSpare");
                case 7:
                    return (HardwareSpec) ((List) this.source).get(i);
                case 8:
                    throw new UnsupportedOperationException("IndexedMapper kind 8: nothing in the tree creates it, see IndexedMapperSpare");
                case 9:
                    return (HardwareSpec) ((List) this.source).get(i);
                case 10:
                    SensorCheckerViewModel sensorCheckerViewModel = (SensorCheckerViewModel) this.source;
                    // With a count of at most one, the bare message is returned. Otherwise each
                    // message is prefixed with the device_name of the matching spec, as in "[dev]
                    // message", so criteria and specs must line up by index.
                    if (sensorCheckerViewModel.count <= 1) {
                        return ((SensorChecker) sensorCheckerViewModel.criteria.get(i)).errorMessage;
                    }
                    return String.format("[%s] %s", new Object[]{((HardwareSpec) sensorCheckerViewModel.specs.get(i)).getAsString("device_name"), ((SensorChecker) sensorCheckerViewModel.criteria.get(i)).errorMessage});
                case 11:
                    Object obj = this.source;
                    // Ignores i, so each call builds a new timer from the same source plus a kind
                    // 5 IndexedRunnable on that source.
                    return new CountdownTimer((SequentialSensorChecker) obj, new IndexedRunnable(obj, 5));
                case 12:
                    return (HardwareSpec) ((List) this.source).get(i);
                case 13:
                    throw new UnsupportedOperationException("IndexedMapper kind 13: nothing in the tree creates it, see IndexedMapperSpare");
                default:
                    return (HardwareSpec) ((List) this.source).get(i);
            }
        } catch (Throwable thrown) {
            // T is erased, so the cast inside sneakyThrow checks nothing and the original
            // throwable leaves unchanged, whether checked or not. The RuntimeException return type
            // only lets this line be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reflective construction without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
