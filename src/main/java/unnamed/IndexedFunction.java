/*
 * Packs many small mapping steps into one Function class, and the case id given to the constructor
 * picks which step apply runs. Most steps cast the input to an expected type and pull out one
 * value: a key or value of a Map.Entry, a field of a camera, histogram or display record, or a
 * formatted log line. An input of the wrong type fails with ClassCastException at the cast.
 * andThen and compose behave the same for every id.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayLogData;
import com.google.android.apps.diagnosticstool.main.results.log.ImageLogData;


import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

public final class IndexedFunction implements Function {
    /**
     * Set once per instance. Ids 0 to 19 have their own branches, and any other id takes the
     * default branch of each switch.
     */
    private final int caseId;

    public IndexedFunction(int i) {
        this.caseId = i;
    }

    @Override
    public final Function andThen(Function function) {
        // Every branch, default included, calls the interface default, so chaining never depends
        // on the case id.
        switch (this.caseId) {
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
        switch (this.caseId) {
            case 0:
                {
                    throw new UnsupportedOperationException("IndexedFunction kind 0: nothing in the tree creates it, see IndexedFunctionSpare");
                }
            case 1:
                return ((AnalysisRequest) obj).key();
            case 2:
                // Ids 2 and 5 read the entry value, as a String and as a List; ids 4 and 10 both
                // return the entry key as a String.
                return (String) ((Map.Entry) obj).getValue();
            case 3:
                return DiagnosticsUtils.getTriageCode((HardwareSpec) obj);
            case 4:
                return (String) ((Map.Entry) obj).getKey();
            case 5:
                return (List) ((Map.Entry) obj).getValue();
            case 6:
                // Widens an Integer to a float, so 7 gives 7.0f. The default branch does the same,
                // and a null input throws NullPointerException on unboxing.
                return Float.valueOf((float) ((Integer) obj).intValue());
            case 7:
                return ((PeakInfo) obj).physicalCameraId;
            case 8:
                // Returns the name of the folder holding the series file, so ".../cam2/data.txt"
                // gives "cam2". A path with no parent makes getParentFile return null, which
                // throws NullPointerException.
                return new File(((FloatSeries) obj).getFilePath()).getParentFile().getName();
            case 9:
                // Takes only the first element; an empty list throws IndexOutOfBoundsException.
                return (FloatSeries) ((List) obj).get(0);
            case 10:
                return (String) ((Map.Entry) obj).getKey();
            case 11:
                // Returns a stream rather than a value, so this id suits flatMap, which joins a
                // list of lists into one stream.
                return ((List) obj).stream();
            case 12:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    // The value list must hold a Float at index 0 and a number at index 1 that
                    // %.2f can format. The first value is cut to an int, not rounded, and the
                    // default locale can change the decimal separator. For example, the key
                    // "/d/img.jpg" with [1.0, 0.527] gives "File:img.jpg FlashFired:1
                    // SceneBrightness:0.53".
                    return String.format(Locale.getDefault(), "File:%s FlashFired:%d SceneBrightness:%.2f", new Object[]{new File((String) entry.getKey()).getName(), Integer.valueOf((int) ((Float) ((List) entry.getValue()).get(0)).floatValue()), ((List) entry.getValue()).get(1)});
                }
            case 13:
                {
                    throw new UnsupportedOperationException("IndexedFunction kind 13: nothing in the tree creates it, see IndexedFunctionSpare");
                }
            case 14:
                // Ids 14 and 19 read the two HistogramData fields, and ids 15 to 17 read one
                // getter each of ColorPatternPeakInfo.
                return ((HistogramData) obj).grayLevelIndex;
            case 15:
                return ((ColorPatternPeakInfo) obj).getLowerBound();
            case 16:
                return ((ColorPatternPeakInfo) obj).getUpperBound();
            case 17:
                return ((ColorPatternPeakInfo) obj).getDisplayPattern();
            case 18:
                // Whatever DisplayTester.evaluateDisplay returns for the record passes through
                // unchanged.
                return DisplayTester.evaluateDisplay((ColorPatternPeakInfo) obj);
            case 19:
                return ((HistogramData) obj).amountOfPixels;
            default:
                return Float.valueOf((float) ((Integer) obj).intValue());
        }
    }

    public final Function compose(Function function) {
        // Like andThen, every id uses the interface default compose.
        switch (this.caseId) {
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
