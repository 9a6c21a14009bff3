package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.JsonObject;
import kotlin.jvm.functions.Function1;
import com.google.protobuf.GeneratedMessageLite;
import android.content.res.TypedArray;
import android.hardware.Sensor;
import com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetail;
import com.google.android.apps.diagnosticstool.chambertest.AutoDisplayProto.DisplayPredictionDetail.Builder;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.DisplayRunner;
import com.google.android.apps.diagnosticstool.checker.camera.CameraCheckerActivity;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayPredictionLogData;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayPredictionLogData.Builder;
import java.time.Instant;
import java.util.Optional;
import java.util.stream.Stream;
import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Kinds of FunctionDispatcher that nothing in the tree creates (0, 1, 2, 6, 7, 9 and the default, 20
 * and up; the tree makes 3, 4, 5, 11, 12, 15-19): another version's display size averages
 * (DisplayAnalyzer.sizes, DisplayReading), colour-shift float series written through proto builder
 * internals, the camera image checks over CameraImageAnalyzer (ImageResultMapper), the self-check
 * display runner's pattern-list lambdas, CameraCheckerActivity.resultsFor, and the audio threshold
 * criteria over SensorQualityMaskKey. Kept out of the build.
 */
final class FunctionDispatcherSpare {

    // case 0:
    static void case0() {
                String sizeType = (String) argument;
                lhs = this.target;
                List rawSizes = (List) ((DisplayAnalyzer) lhs).sizes.get(sizeType);
                flm sizes = (flm) Collection$_EL.stream(rawSizes).map(new CheckerFunction(lhs, sizeType, 1))
                    .collect(fju.a);
                // The count is a double so the divisions below are floating point. For x values 3
                // and 4, 7 / 2.0 = 3.5 rounds to 4. An empty list gives 0 / 0.0 = NaN, and
                // Math.round(NaN) is 0.
                double size = sizes.size();
                long avgXInt = Math.round(
                    Collection$_EL.stream(sizes).map(new IndexedFunction(15)).mapToInt(new ToIntMapper(0)).sum() / size);
                long avgYInt = Math.round(
                    Collection$_EL.stream(sizes).map(new IndexedFunction(16)).mapToInt(new ToIntMapper(0)).sum() / size);
                // An average of int values lies between their minimum and maximum, so narrowing
                // the rounded long back to int cannot overflow.
                return DisplayReading.create(sizeType, (int) avgXInt, (int) avgYInt);
    }

    // case 1:
    static void case1() {
                FileHistogramData histogram = (FileHistogramData) argument;
                flm factors = (flm) Collection$_EL.stream(histogram.histogramDataList)
                    .map(new IndexedFunction(19))
                    .map(new IndexedFunction(20))
                    .collect(fju.a);

                // Both series carry the same factors. The first names the original file and the
                // second its _Combined counterpart.
                FloatSeries[] series = new FloatSeries[2];
                gha defaultInstance = FloatSeries.defaultInstance;
                TestType testType = TestType.COLOR_SHIFT;
                String fileName = histogram.fileName;
                String directory = ((DisplayAnalyzer) this.target).directory;

                ApiStatusBuilder builder = (ApiStatusBuilder) defaultInstance.createBuilder();
                // copyOnWrite precedes each direct write to instance so that the builder's own
                // copy is changed.
                builder.copyOnWrite();
                ((FloatSeries) builder.instance).sampleCount = testType.getNumber();
                String path = new File(directory, fileName).getPath();
                builder.copyOnWrite();
                ((FloatSeries) builder.instance).name = path;
                builder.addAllValues(factors);
                series[0] = (FloatSeries) builder.build();

                // Second series points at the combined image next to the original.
                ApiStatusBuilder combinedBuilder = (ApiStatusBuilder) defaultInstance.createBuilder();
                combinedBuilder.copyOnWrite();
                ((FloatSeries) combinedBuilder.instance).sampleCount = testType.getNumber();
                // String.replace rewrites every ".jpg" in the whole path, directory included:
                // "d/a.jpg" becomes "d/a_Combined.jpg". A name without ".jpg" leaves the path
                // identical to series[0].
                String combinedPath = new File(directory, fileName).getPath().replace(".jpg", "_Combined.jpg");
                combinedBuilder.copyOnWrite();
                ((FloatSeries) combinedBuilder.instance).name = combinedPath;
                combinedBuilder.addAllValues(factors);
                series[1] = (FloatSeries) combinedBuilder.build();
                return Stream.of(series);
    }

    // case 2:
    static void case2() {
                Map.Entry entry = (Map.Entry) argument;
                lhs = entry.getValue();
                List images = (List) lhs;
                Stream imageStream = Collection$_EL.stream(images);
                Function paddingMapper = new MappingFunction(0);
                Stream resultStream = imageStream.map(paddingMapper);
                rhs = this.target;
                Function checker = new ImageResultMapper((CameraImageAnalyzer) rhs, entry);
                // Nothing is mapped until the caller runs a terminal operation on the returned
                // stream.
                return resultStream.map(checker);
    }

    // case 6:
    static void case6() {
                gyp ignoreHistorySet = (gyp) this.target;
                return DisplayRunner.createDisplayPatternFileList$lambda$1(ignoreHistorySet, argument);
    }

    // case 7:
    static void case7() {
                gyp ignoreHistorySet = (gyp) this.target;
                return DisplayRunner.createDisplayPatternFileList$lambda$3(ignoreHistorySet, argument);
    }

    // case 9:
    static void case9() {
                String item = (String) argument;
                lhs = this.target;
                Map results = ((CameraCheckerActivity) lhs).resultsFor(item);
                return Collection$_EL.stream(results.entrySet());
    }

    // default:
    static void caseDefault() {
                SensorQualityMaskKey maskKey = (SensorQualityMaskKey) argument;
                AudioIsolationType sensor = maskKey.sensorId;
                String sensorId = sensor.thresholdKey;

                // Both bounds below are read from the entry for this sensor's threshold key under
                // "thresholds".
                gau sensorThreshold = ((gau) this.target).n("thresholds").n(sensorId);

                TestType testType = maskKey.testType;
                flm upperSensors = ChamberAudioFieldVerifier.toList(
                    sensorThreshold.h(maskKey.correspondentUpperBound.jsonKey));
                flm lowerSensors = ChamberAudioFieldVerifier.toList(
                    sensorThreshold.h(maskKey.correspondentLowerBound.jsonKey));
                CriteriaResult criteriaResult = new CriteriaResult(
                    sensor,
                    testType, upperSensors, lowerSensors
                );

                return criteriaResult;
    }
}
