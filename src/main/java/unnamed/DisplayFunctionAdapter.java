/*
 * A single Function implementation whose behaviour is fixed by an integer kind given at
 * construction. apply switches on the kind and casts both the captured object and the input to the
 * types that branch needs. The branches cover averaging a pattern's peak bounds from prediction
 * scores, naming combined image files, indexed lookups into lists, arrays and typed arrays, and
 * picking the first matching candidate from a collection. Kinds 1, 2, 4, 7, 8, 10 and 16 throw
 * UnsupportedOperationException. Any kind without its own case, including negative ones, takes the
 * default branch.
 */
package unnamed;

import android.content.res.TypedArray;
import android.hardware.Sensor;
import android.os.VibratorManager;

import com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetail;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.DisplayRunner;
import com.google.android.apps.diagnosticstool.checker.camera.CameraCheckerActivity;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayPredictionLogData;

import java.time.Instant;
import java.util.stream.Stream;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.protobuf.GeneratedMessageLite;

public final class DisplayFunctionAdapter implements Function {

    /**
     * A captured object of the wrong type for the kind fails with ClassCastException when apply
     * casts it.
     */
    private final int kind;
    public final Object captured;

    public DisplayFunctionAdapter(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    /**
     * Every kind falls through to the interface's default composition, so the switch adds no
     * per-kind behaviour here.
     */
    @Override
    public final Function andThen(Function function) {
        switch (this.kind) {
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                // The display self-check's analysis gives the pattern's peak range itself.
                if (this.captured instanceof com.google.android.apps.diagnosticstool.chambertest.checker.display.imageanalysis.ImageAnalysis) {
                    return ((com.google.android.apps.diagnosticstool.chambertest.checker.display.imageanalysis.ImageAnalysis) this.captured)
                            .colorResult((String) obj);
                }
                // This is the fallback for a DisplayImageAnalysis. Each prediction score for the
                // pattern is mapped through ResultMapper2. The two bounds are then rounded means
                // over that list, taken through IndexedValueExtractor 13 and 14 respectively.
                String displayPattern = (String) obj;
                Object analysis = this.captured;
                // A pattern missing from predictionScores gives a null list here and a
                // NullPointerException on stream().
                Stream stream = ((List) ((DisplayImageAnalysis) analysis).predictionScores.get(displayPattern)).stream()
                        .map(new ResultMapper2(analysis, displayPattern, 1));
                ImmutableList immutableList = (ImmutableList) stream.collect(ImmutableList.toImmutableList());
                // Dividing by a double size avoids integer truncation: values 60 and 75 give 135 /
                // 2.0 = 67.5, rounded to 68. An empty list gives 0 / 0.0 = NaN, which Math.round
                // turns into 0.
                double size = immutableList.size();
                return ColorPatternPeakInfo.create(
                        displayPattern,
                        (int) Math.round(
                                immutableList.stream()
                                        .map(new IndexedValueExtractor(13))
                                        .mapToInt(new IntValueExtractor(0))
                                        .sum()
                                        / size),
                        (int) Math.round(
                                immutableList.stream()
                                        .map(new IndexedValueExtractor(14))
                                        .mapToInt(new IntValueExtractor(0))
                                        .sum()
                                        / size));
            }
            case 1: {
                throw new UnsupportedOperationException("DisplayFunctionAdapter kind 1: only DisplayImageAnalysis.toMediaRequests (moved to DisplayImageAnalysisSpare) makes it; see DisplayFunctionAdapterSpare");
            }
            case 2: {
                throw new UnsupportedOperationException("DisplayFunctionAdapter kind 2: nothing in the tree creates it; see DisplayFunctionAdapterSpare");
            }
            case 3: {
                // Every ".jpg" occurrence is replaced, so "shot.jpg" becomes "shot_Combined.jpg"
                // inside the captured directory; a name without ".jpg" is kept as it is.
                String fileName = (String) obj;
                String combinedName = fileName.replace(".jpg", "_Combined.jpg");
                String directory = (String) this.captured;
                return new File(directory, combinedName);
            }
            case 4: {
                throw new UnsupportedOperationException("DisplayFunctionAdapter kind 4: only ResultMapper2 kind 3, which nothing creates, makes it; see DisplayFunctionAdapterSpare");
            }
            case 5: {
                // Unboxing a null input throws NullPointerException, and an index outside the
                // captured list throws IndexOutOfBoundsException.
                int index = (Integer) obj;
                return (Double) ((List) this.captured).get(index);
            }
            case 6: {
                int vibratorId = (Integer) obj;
                return ((VibratorManager) this.captured).getVibrator(vibratorId);
            }
            case 7:
                throw new UnsupportedOperationException("DisplayFunctionAdapter kind 7: nothing in the tree creates it; see DisplayFunctionAdapterSpare");
            case 8:
                throw new UnsupportedOperationException("DisplayFunctionAdapter kind 8: nothing in the tree creates it; see DisplayFunctionAdapterSpare");
            case 9:
                // Hands the whole input to the captured ValueTransform, with no cast on the input.
                return ((ValueTransform) this.captured).transform(obj);
            case 10: {
                throw new UnsupportedOperationException("DisplayFunctionAdapter kind 10: nothing in the tree creates it; see DisplayFunctionAdapterSpare");
            }
            case 11: {
                String cameraId = (String) obj;
                return this.captured;
            }
            case 12: {
                Integer index = (Integer) obj;
                int indexValue = index;
                // The integer picks an entry of the captured string array, which is wrapped as a
                // MicrophoneId; kinds 14 and 15 index the same way, and an out-of-range index
                // throws ArrayIndexOutOfBoundsException.
                String label = ((String[]) this.captured)[indexValue];
                return new MicrophoneId(label);
            }
            case 13: {
                Integer index = (Integer) obj;
                int indexValue = index;
                // Yields 0, the default passed, when the typed array holds no resource at that
                // index.
                return ((TypedArray) this.captured).getResourceId(indexValue, 0);
            }
            case 14: {
                Integer index = (Integer) obj;
                int indexValue = index;
                String label = ((String[]) this.captured)[indexValue];
                return new ComparedMicKey(label);
            }
            case 15: {
                Integer index = (Integer) obj;
                int indexValue = index;
                String label = ((String[]) this.captured)[indexValue];
                return new MicrophoneId(label);
            }
            case 16: {
                throw new UnsupportedOperationException("DisplayFunctionAdapter kind 16: nothing in the tree creates it; see DisplayFunctionAdapterSpare");
            }
            case 17: {
                ImmutableList ids = (ImmutableList) obj;
                // Returns an Optional holding the first candidate, in the collection's iteration
                // order, that passes CheckerPredicate 3 and then the CameraIdPredicate built with
                // the input ids; the Optional is empty when none does.
                return ((Collection) this.captured).stream()
                        .filter(new CheckerPredicate(3))
                        .filter(new CameraIdPredicate(ids, 19))
                        .findFirst();
            }
            case 18: {
                int index = (Integer) obj;
                return (Sensor) ((List) this.captured).get(index);
            }
            case 19: {
                HardwareSpec spec = (HardwareSpec) obj;
                return (SensorValueChecker) ((SensorViewModelFactory) this.captured).viewModelSupplier.get();
            }
            // Reached by kind 20 and by every other kind without a case. It runs the same
            // first-match search as kind 17, but with CheckerPredicate 4 and ListPredicate.
            default: {
                ImmutableList ids = (ImmutableList) obj;
                Object candidates = this.captured;
                return ((Collection) candidates).stream()
                        .filter(new CheckerPredicate(4))
                        .filter(new ListPredicate(ids, 2))
                        .findFirst();
            }
        }
    }

    /**
     * As with andThen, every kind uses the interface default.
     */
    @Override
    public final Function compose(Function function) {
        switch (this.kind) {
            default:
                return Function.super.compose(function);
        }
    }
}
