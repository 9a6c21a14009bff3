/*
 * Maps one image file to ImagePredictionLogData for a single keyed entry. Unless the entry key is
 * among the ResAnalyzer labels, apply runs native color cast, IRCF peeling and blurriness checks
 * and stores the outcomes in a CalibrationState. It then asks the ImagePredictor for scores,
 * rounded to three decimals. applyImpl picks one prediction, either the top score a
 * PredicateDispatcher accepts or the winner of getSortedPredictions' margin rule. It then builds
 * summary, ML and resolution detail protos into the log data. apply returns null when there are no
 * scores or the checks threw.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.AutoCameraProto;
import com.google.android.apps.diagnosticstool.chambertest.AutoCameraProto.MlDetail;
import com.google.android.apps.diagnosticstool.chambertest.AutoCameraProto.MlDetail.Builder;
import com.google.android.apps.diagnosticstool.chambertest.AutoCameraProto.ResDetail;
import com.google.android.apps.diagnosticstool.chambertest.AutoCameraProto.SummaryResult;
import com.google.android.apps.diagnosticstool.main.results.log.ImagePredictionLogData;
import com.google.android.apps.pixel.resimagesolution.functions.jni.NativeOpenCvImageAnalysis;

import java.time.Instant;
import java.util.Comparator;
import java.util.Optional;
import java.util.stream.Stream;

import java.io.File;
import java.util.Map;
import java.util.function.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class ImageResultMapper implements Function {
    public final CameraImageAnalyzer analyzer;
    public final Map.Entry entry;

    public ImageResultMapper(CameraImageAnalyzer analyzer, Map.Entry entry) {
        this.analyzer = analyzer;
        this.entry = entry;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object input) {
        File file = (File) input;
        long resPredictionStart = Instant.now().toEpochMilli();
        CameraImageAnalyzer analyzer = this.analyzer;
        ResAnalyzer rearResAnalyzer = analyzer.verdict;
        String tempKey = (String) entry.getKey();
        String path = file.getPath();
        Optional resResult;
        try {
            ImmutableList.Builder lowErrorList = new ImmutableList.Builder<>();
            double blurryScore;
            double blurryThreshold;
            boolean notBlurry;
            boolean noIrcfPeeling;
            boolean noColorCast;
            // Keys in the labels list skip the image quality checks and count as passing.
            if (!rearResAnalyzer.labels.contains(tempKey)) {
                long cStartTime = System.currentTimeMillis();
                // Each native check reads the image by path and is timed on its own; these timings
                // are only logged and are not stored in the result.
                boolean colorCast = NativeOpenCvImageAnalysis.nativeCheckColorCastHsv(path);
                long cEndTime = System.currentTimeMillis();
                ColorCastDetectionLogger.LOGGER.atInfo()
                        .withInjectedLogSite("com/google/android/apps/pixel/resimagesolution/functions/ColorCastDetection",
                                "checkColorCastHsv", 24, "ColorCastDetection.java")
                        .log("%s() execution time : %dms", Thread.currentThread().getStackTrace()[2].getMethodName(),
                                cEndTime - cStartTime);
                long irStartTime = System.currentTimeMillis();
                boolean irPeeling = NativeOpenCvImageAnalysis.nativeGetIrPeelingResult(path);
                long irEndTime = System.currentTimeMillis();
                noColorCast = !colorCast;
                IrcfPeelingDetectionLogger.LOGGER.atInfo()
                        .withInjectedLogSite("com/google/android/apps/pixel/resimagesolution/functions/IrcfPeelingDetection",
                                "getIrPeelingResult", 29, "IrcfPeelingDetection.java")
                        .log("%s() execution time : %dms", Thread.currentThread().getStackTrace()[2].getMethodName(),
                                irEndTime - irStartTime);
                long blurStartTime = System.currentTimeMillis();
                blurryScore = NativeOpenCvImageAnalysis.nativeGetBlurryScore(path);
                long blurEndTime = System.currentTimeMillis();
                noIrcfPeeling = !irPeeling;
                BlurryDetectionLogger.LOGGER.atInfo()
                        .withInjectedLogSite("com/google/android/apps/pixel/resimagesolution/functions/BlurryDetection",
                                "getBlurryScoreFft", 40, "BlurryDetection.java")
                        .log("%s() execution time : %dms", Thread.currentThread().getStackTrace()[2].getMethodName(),
                                blurEndTime - blurStartTime);
                blurryThreshold = rearResAnalyzer.config.getBlurryThreshold();
                // Higher scores count as sharp. With a threshold of 50, a score of 50 passes,
                // while 49.9 is blurry and adds the "blurry" label.
                notBlurry = blurryScore >= blurryThreshold;
                // Only color cast and blur add labels. IRCF peeling is recorded in the state but
                // adds no label and does not affect resPassed.
                if (colorCast) {
                    lowErrorList.add("color_cast");
                }
                if (!notBlurry) {
                    lowErrorList.add("blurry");
                }
            } else {
                // Skipped keys record a zero score and threshold with every check passing, so
                // resPassed is true and the label list stays empty.
                blurryScore = 0.0;
                blurryThreshold = 0.0;
                noColorCast = true;
                notBlurry = true;
                noIrcfPeeling = true;
            }
            // CalibrationState fields carry the check results: isCalibrated is the overall pass,
            // isStereo means no color cast, isMuted means no IRCF peeling and isLooping means not
            // blurry. startTime holds the blurry score, endTime its threshold and points the
            // labels. applyImpl reads them back with this same mapping, so both places must change
            // together.
            CalibrationState.Builder currBuilder = CalibrationState.newBuilder();
            boolean resPassed = noColorCast && notBlurry;
            currBuilder.setIsCalibrated(resPassed);
            currBuilder.setIsStereo(noColorCast);
            currBuilder.setIsMuted(noIrcfPeeling);
            currBuilder.setIsLooping(notBlurry);
            currBuilder.setStartTime(blurryScore);
            currBuilder.setEndTime(blurryThreshold);
            ImmutableList errorTypes = lowErrorList.build();
            currBuilder.addAllPoints(errorTypes);
            resResult = Optional.of((CalibrationState) currBuilder.build());
        } catch (RuntimeException e) {
            // Any RuntimeException from the checks is logged with the path and leaves resResult
            // empty. This makes apply return null even when the model produced scores.
            ResAnalyzer.logger.atSevere().withCause(e)
                    .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/prediction/ResAnalyzer",
                            "analyze", 91, "ResAnalyzer.java")
                    .log("Failed to analyze an image: %s", path);
            resResult = Optional.empty();
        }
        // minusMillis followed by toEpochMilli gives the elapsed milliseconds: a start of 1000 and
        // a current time of 1250 yield 250.
        long resDuration = Instant.now().minusMillis(resPredictionStart).toEpochMilli();

        // Get the prediction scores.
        long mlPredictionStart = Instant.now().toEpochMilli();
        ImagePredictor predictor = analyzer.predictor;
        ImagePredictionConfig thresholds = analyzer.thresholds;
        // Only the types in allPredictionTypeList are requested. Each returned entry keeps its key
        // and gets its score rounded by roundedScore, so later comparisons and the stored scores
        // use the rounded values.
        Map prediction_scores =
                (Map) predictor.predict(file, thresholds.allPredictionTypeList).entrySet().stream()
                        .collect(ImmutableMap.toImmutableMap(ImageResultMapper::predictionType, ImageResultMapper::roundedScore));
        long mlDuration = Instant.now().minusMillis(mlPredictionStart).toEpochMilli();

        ImagePredictionLogData data = null;
        if (!prediction_scores.isEmpty() && resResult.isPresent()) {
            data = applyImpl(file, (CalibrationState) resResult.get(), resDuration, prediction_scores,
                    analyzer, thresholds, mlDuration);
        }
        return data;
    }

    private ImagePredictionLogData applyImpl(
            File file,
            CalibrationState resResult,
            long resDuration,
            Map scores,
            CameraImageAnalyzer analyzer,
            ImagePredictionConfig thresholds,
            long mlDuration) {

        // Among the entries accepted by the PredicateDispatcher built from the analyzer, the
        // highest score wins. On ties, the earlier entry in the map's iteration order is kept.
        Optional optionalScores =
                scores.entrySet().stream()
                        .filter(new PredicateDispatcher(analyzer, 4))
                        .max(Map.Entry.comparingByValue(Comparator.naturalOrder()));
        if (optionalScores.isPresent()) {
            Map.Entry maxEntry = (Map.Entry) optionalScores.get();
            // The winning entry becomes a single-entry map, so selected_preds holds at most one
            // prediction on every path.
            optionalScores = Optional.ofNullable(ImmutableMap.of((String) maxEntry.getKey(), (Float) maxEntry.getValue()));
        }

        ImmutableMap selected_preds = (ImmutableMap) optionalScores.orElse(ImmutableMap.of());
        // No prediction passed the filter.
        if (selected_preds.isEmpty()) {
            selected_preds =
                    getSortedPredictions(scores, thresholds);
        }

        // When getSortedPredictions also yields nothing, for example with fewer than two scores,
        // log data with no fields set is returned instead of null.
        if (selected_preds == null || selected_preds.isEmpty()) {
            return ImagePredictionLogData.builder().build();
        }

        ImagePredictionLogData.Builder log_data_builder = ImagePredictionLogData.builder();

        ImmutableList errorTypeList = thresholds.predictionErrorTypeList;
        Stream stream = errorTypeList.stream();
        ImmutableSet selectedTypes = selected_preds.keySet();
        // predictedError is true when any configured error type is accepted by the
        // PredicateDispatcher built from the selected prediction's key set. errorMatched asks the
        // same of ErrorMatchPredicate with the selected scores.
        boolean predictedError = stream.anyMatch(new PredicateDispatcher(selectedTypes, 3));
        boolean errorMatched = errorTypeList.stream()
                .anyMatch(new ErrorMatchPredicate(analyzer, selected_preds, 0));
        AutoCameraProto.SummaryResult.Builder summary_res_builder = AutoCameraProto.SummaryResult.newBuilder();
        summary_res_builder.setFile(file.toString());
        Vector3Sample thresholdConfig = analyzer.thresholdConfig;
        // The summary passes only when all three hold: the blurry score is not below
        // blurryThresholdToJudgeFail, either no error is predicted or the image checks passed, and
        // errorMatched is false. With score 30, fail threshold 20 and predictedError true,
        // isCalibrated true gives pass and false gives fail.
        summary_res_builder.setResult(!(resResult.getStartTime() < thresholdConfig.getBlurryThresholdToJudgeFail())
                && (!predictedError || resResult.isCalibrated())
                && !errorMatched
                ? "pass" : "fail");
        AutoCameraProto.MlDetail.Builder ml_detail_builder = AutoCameraProto.MlDetail.newBuilder();
        ml_detail_builder.setMlResult(true != predictedError ? "pass" : "fail");
        // Every rounded score is stored, not just the selected one, along with the thresholds used
        // to choose it.
        ml_detail_builder.putAllImagePredictionScores(scores);
        ml_detail_builder.setConfidenceScore(thresholds.confidenceScore);
        ml_detail_builder.setDifferenceScore(thresholds.differenceScore);
        ml_detail_builder.setHighConfidenceScore(thresholds.highConfidenceScore);
        ml_detail_builder.setMlDurationMs(mlDuration);
        summary_res_builder.setMlDetail(ml_detail_builder.build());

        AutoCameraProto.ResDetail.Builder res_detail_builder = AutoCameraProto.ResDetail.newBuilder();
        // Each flag reads back the CalibrationState field that apply set for that check; the
        // blurry score and threshold come from startTime and endTime.
        res_detail_builder.setResResult(true != resResult.isCalibrated() ? "fail" : "pass");
        res_detail_builder.setColorCastResult(true != resResult.isStereo() ? "fail" : "pass");
        res_detail_builder.setIrcfPeelingResult(true != resResult.isMuted() ? "fail" : "pass");
        res_detail_builder.setBlurryResult(true != resResult.isLooping() ? "fail" : "pass");
        res_detail_builder.setBlurryScore(resResult.getStartTime());
        res_detail_builder.setBlurryThreshold(resResult.getEndTime());
        res_detail_builder.setBlurryThresholdToJudgeFail(thresholdConfig.getBlurryThresholdToJudgeFail());
        res_detail_builder.setResDurationMs(resDuration);
        summary_res_builder.setResDetail(res_detail_builder.build());
        AutoCameraProto.SummaryResult summary_res = summary_res_builder.build();

        ExecutionName settings = analyzer.settings;
        log_data_builder.setExecutionName(settings);
        // Every "auto_" in the value is removed, so "auto_rear" becomes the title "rear".
        log_data_builder.setTitle(settings.value.replace("auto_", ""));
        // The component id is the image's parent directory name. For a file without a parent,
        // getParentFile returns null and this line throws.
        log_data_builder.setComponentId(file.getParentFile().getName());
        log_data_builder.setFileFullPath(file.toString());
        ImmutableList.Builder pred_builder = new ImmutableList.Builder<>();
        // The list starts with the single selected type, followed by any "color_cast" and "blurry"
        // labels from the image checks.
        pred_builder.add((String) ((Map) selected_preds).keySet().iterator().next());
        pred_builder.addAll(resResult.getPointsList());
        log_data_builder.setPredictionTypeList(pred_builder.build());

        log_data_builder.setSummaryResult(summary_res);
        log_data_builder.setResult(summary_res.getResult());
        return log_data_builder.build();
    }

    private ImmutableMap getSortedPredictions(
            Map scores, ImagePredictionConfig thresholds) {

        // Null or fewer than two scores give an empty map, since the margin rule needs both a
        // first and a second score.
        if (scores == null || scores.size() < 2) {
            return ImmutableMap.of();
        }

        ImmutableList sorted_entries = (ImmutableList) scores.entrySet().stream()
                .sorted(Map.Entry.comparingByValue(Comparator.reverseOrder()))
                .limit(2L)
                .collect(ImmutableList.toImmutableList());

        Map.Entry first_entry = (Map.Entry) sorted_entries.get(0);
        Map.Entry second_entry = (Map.Entry) sorted_entries.get(1);

        // With differenceScore 0.3, scores 0.7 and 0.2 differ by 0.5, so the top type is chosen.
        // Scores 0.5 and 0.4 differ by only 0.1, so the first pass type is chosen instead.
        if ((Float) first_entry.getValue() - (Float) second_entry.getValue()
                >= thresholds.differenceScore) {
            return ImmutableMap.of(
                    (String) first_entry.getKey(), (Float) first_entry.getValue());
        } else {
            // predictionPassTypeList must be non-empty, and its first type must have a score in
            // scores. ImmutableMap.of throws on a null value, so a missing score fails here.
            ImmutableList passTypes = thresholds.predictionPassTypeList;
            return ImmutableMap.of(
                    (String) passTypes.get(0),
                    (Float) scores.get(passTypes.get(0)));
        }
    }

    /** The prediction type of a model score (an entry of ImagePredictor.predict). */
    private static String predictionType(Object scoreEntry) {
        return (String) ((Map.Entry) scoreEntry).getKey();
    }

    /** The score of a model score entry, rounded to three decimal places (0.12345 gives 0.123). */
    private static Float roundedScore(Object scoreEntry) {
        float score = ((Float) ((Map.Entry) scoreEntry).getValue()).floatValue();
        return (float) (Math.round(score * 1000.0) / 1000.0);
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
