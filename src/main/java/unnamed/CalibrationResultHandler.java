/*
 * Handles the result coming back from the chamber test started by the calibration screen. It
 * reports the returned results, rebuilds the shared CriteriaSupport state from the chamber logger,
 * grades each calibration entry against the box quality configuration, and shows the outcome in a
 * dialog. Data moves from the returned Intent into the application, then into CriteriaSupport's
 * static items and criteria map, then into a QualityUtils holder whose ValidationResultBuilder
 * collects per-calibration maps and the overall failure rate. CriteriaSupport and
 * BoxQualityConfigLoader are static singletons shared with other code, so the reset step has to
 * run before new items are gathered.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.apps.diagnosticstool.chambertest.CalibrationMainActivity;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.android.apps.diagnosticstool.main.results.log.ResultLogger;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Streams;
import com.google.android.apps.diagnosticstool.R;

/**
 * App behavior for showing calibration result.
 */
public final class CalibrationResultHandler implements ActivityResultCallback {
  public final CalibrationMainActivity activity;

  public CalibrationResultHandler(CalibrationMainActivity cal_main_activity) {
    this.activity = cal_main_activity;
  }

  @Override
  public void onActivityResult(Object activity_result) {
    ActivityResult result = (ActivityResult) activity_result;
    CalibrationMainActivity activity = this.activity;
    Context context =  activity.getApplicationContext();
    DiagnosticsToolApplication application = activity.application;
    Intent intent = result.getData();
    // A result without data ends handling here, before anything is reported and before any shared
    // criteria state is reset.
    if (intent == null) {
      return;
    }

    // The box id extra becomes the application's comment. The parcelable chamber results are then
    // copied into an immutable list and reported with the application context.
    application.setComment(intent.getStringExtra("box id"));
    activity.application.reportChamberResults(
        context,
        ImmutableList.copyOf(intent.getParcelableArrayListExtra("chamber test result")));
    // The first result creates the singleton. Later results empty the static criteria map and item
    // list, so entries from an earlier run are not graded a second time.
    if (CriteriaSupport.instance == null) {
      CriteriaSupport.instance = new CriteriaSupport(context);
    } else {
      CriteriaSupport.calibrationCriteriaAndResult.clear();
      CriteriaSupport.items = ImmutableList.of();
    }
    CriteriaSupport criteria_support = CriteriaSupport.instance;
    ResultLogger logger = activity.application.getChamberLogger();

    // The current items come first (empty after a reset), followed by the speaker, top speaker and
    // microphone calibration logs. flatMap with MultiFunction(1) merges them into one list in that
    // order.
    ImmutableList[] listArray = {
      CriteriaSupport.items,
      logger.get(TestType.CALIBRATION_SPEAKER),
      logger.get(TestType.CALIBRATION_TOP_SPEAKER),
      logger.get(TestType.CALIBRATION_MICROPHONE)
    };
    CriteriaSupport.items =
        (ImmutableList) Stream.of(listArray)
                .flatMap(
                    new MultiFunction(1))
                .collect(ImmutableList.toImmutableList());

    QualityUtils quality_utils = new QualityUtils();
    // This runs over the acoustic metric spec before the criteria map is copied. Anything it adds
    // to CriteriaSupport.calibrationCriteriaAndResult is therefore part of the snapshot graded
    // below.
    CalibrationConstants.acousticMetricDataSpec.forEach(new ActionConsumer(0));
    // This is an immutable snapshot. Later changes to the static map cannot change the keys,
    // values or size used in this grading pass.
    ImmutableMap immutable_calibrations_map = ImmutableMap.copyOf(CriteriaSupport.calibrationCriteriaAndResult);
    Context criteria_context = criteria_support.context;
    // The quality config loader is created lazily with the CriteriaSupport context and reused on
    // every later result.
    if (BoxQualityConfigLoader.instance == null) {
      BoxQualityConfigLoader.instance = new BoxQualityConfigLoader(criteria_context);
    }
    quality_utils.config = BoxQualityConfigLoader.instance;

    // A new builder is used for each result, so no rate or map from a previous run can reach this
    // ValidationResult.
    quality_utils.limits = new ValidationResultBuilder();
    ImmutableList values = immutable_calibrations_map.values().asList();
    ImmutableList.Builder item_list_builder = new ImmutableList.Builder<>();
    // Each criteria value is expanded by CallbackConsumer into the builder. distinct() then drops
    // repeats while keeping first-seen order, so each item reaches the override builder once.
    values.forEach(new CallbackConsumer(
            item_list_builder, 1));
    ImmutableList distinct_item_list =
        (ImmutableList) Streams
            .stream(item_list_builder.build())
            .distinct()
            .collect(
                ImmutableList.toImmutableList());
    ImmutableMap.Builder override_builder = new ImmutableMap.Builder();
    distinct_item_list.forEach(new MultiCaseConsumer(quality_utils, override_builder, 0));

    quality_utils.overrideMap = override_builder.build();
    // The per-item threshold has to be set before CriteriaResultCollector runs, because the
    // collector reads it from quality_utils.
    quality_utils.threshold = 0.05;
    AtomicInteger failed_count = new AtomicInteger();
    ImmutableMap.Builder failure_result_logs_on_each_calibration_map_builder = new ImmutableMap.Builder();
    ImmutableMap.Builder validate_result_on_each_calibration_map_builder = new ImmutableMap.Builder();
    ImmutableMap.Builder frequency_bin_failure_rate_on_each_calibration_map_builder = new ImmutableMap.Builder();
    // Each calibration entry is visited once. The collector fills the three per-calibration maps
    // and counts into failed_count, which is used for the overall rate below.
    immutable_calibrations_map.entrySet().iterator().forEachRemaining(new CriteriaResultCollector(
            quality_utils,
            failure_result_logs_on_each_calibration_map_builder,
            validate_result_on_each_calibration_map_builder,
            failed_count,
            frequency_bin_failure_rate_on_each_calibration_map_builder,
            1));
    ImmutableMap failure_result_logs_on_each_calibration_map =
        failure_result_logs_on_each_calibration_map_builder.build();
    ImmutableMap validate_result_on_each_calibration_map =
        validate_result_on_each_calibration_map_builder.build();
    ImmutableMap frequency_bin_failure_rate_on_each_calibration_map =
        frequency_bin_failure_rate_on_each_calibration_map_builder.build();
    quality_utils.limits.failureResultLogsOnEachCalibrationMap =
        failure_result_logs_on_each_calibration_map;
    quality_utils.limits.frequencyBinFailureRateOnEachCalibrationMap =
        frequency_bin_failure_rate_on_each_calibration_map;
    quality_utils.limits.validateResultOnEachCalibrationMap =
        validate_result_on_each_calibration_map;
    // The overall rate is failed entries divided by all entries: 1 failed out of 4 gives 0.25.
    // Both operands are doubles, so an empty criteria map gives 0.0/0.0 = NaN instead of throwing.
    double failed_calibrations = failed_count.get();
    double calibrations_size = immutable_calibrations_map.size();
    quality_utils.limits.overallFailureRate = failed_calibrations / calibrations_size;
    // setBits records which primitive properties were assigned. Bit 2 is overallFailureRate and
    // bit 1 is overallResult, and the check below needs both (value 3).
    quality_utils.limits.setBits |= 2;
    // The overall verdict uses a 0.06 limit, which is separate from the 0.05 per-item threshold
    // set above.
    quality_utils.limits.overallResult =
        QualityUtils.meetsLimit(0.06, quality_utils.limits.overallFailureRate);
    quality_utils.limits.setBits = 3;
    ImmutableMap.Builder sensor_criteria_failure_rates_map_builder =
        new ImmutableMap.Builder();
    ImmutableMap.Builder sensor_criteria_failure_results_map_builder =
        new ImmutableMap.Builder();
    // Sensor criteria failure rates and results are built per override map key, from the
    // per-calibration frequency bin failure rates collected above.
    quality_utils.overrideMap.keySet().forEach(new ResultConsumer2(
            quality_utils,
            frequency_bin_failure_rate_on_each_calibration_map,
            sensor_criteria_failure_rates_map_builder,
            sensor_criteria_failure_results_map_builder, 1));
    quality_utils.limits.sensorCriteriaFailureRatesMap =
        sensor_criteria_failure_rates_map_builder.build();
    quality_utils.limits.sensorCriteriaFailureResultsMap =
        sensor_criteria_failure_results_map_builder.build();
    ValidationResultBuilder limits = quality_utils.limits;
    // Any unset primitive bit or null map makes the block name every missing property in one
    // message and throw IllegalStateException. This way a ValidationResult is never built from
    // partial data.
    if (limits.setBits != 3
        || limits.sensorCriteriaFailureRatesMap == null
        || limits.sensorCriteriaFailureResultsMap == null
        || limits.failureResultLogsOnEachCalibrationMap == null
        || limits.validateResultOnEachCalibrationMap == null
        || limits.frequencyBinFailureRateOnEachCalibrationMap == null) {
      StringBuilder string_builder_vast = new StringBuilder();
      if ((limits.setBits & 1) == 0) {
        string_builder_vast.append(" overallResult");
      }
      if (limits.sensorCriteriaFailureRatesMap == null) {
        string_builder_vast.append(" sensorCriteriaFailureRatesMap");
      }
      if ((limits.setBits & 2) == 0) {
        string_builder_vast.append(" overallFailureRate");
      }
      if (limits.sensorCriteriaFailureResultsMap == null) {
        string_builder_vast.append(" sensorCriteriaFailureResultsMap");
      }
      if (limits.failureResultLogsOnEachCalibrationMap == null) {
        string_builder_vast.append(" failureResultLogsOnEachCalibrationMap");
      }
      if (limits.validateResultOnEachCalibrationMap == null) {
        string_builder_vast.append(" validateResultOnEachCalibrationMap");
      }
      if (limits.frequencyBinFailureRateOnEachCalibrationMap == null) {
        string_builder_vast.append(" frequencyBinFailureRateOnEachCalibrationMap");
      }
      throw new IllegalStateException("Missing required properties:".concat(string_builder_vast.toString()));
    }

    ValidationResult validation_result =
        new ValidationResult(
            limits.overallResult,
            limits.sensorCriteriaFailureRatesMap,
            limits.overallFailureRate,
            limits.sensorCriteriaFailureResultsMap,
            limits.failureResultLogsOnEachCalibrationMap,
            limits.validateResultOnEachCalibrationMap,
            limits.frequencyBinFailureRateOnEachCalibrationMap);
    ImmutableList.Builder item_list_builder_2 = new ImmutableList.Builder<>();
    ImmutableMap sensor_criteria_failure_results_map = validation_result.sensorCriteriaFailureResultsMap;
    // Each sensor's failure rate entry is paired with its failure result and turned into status
    // text by MultiCaseConsumer. Sorting before joining makes the order independent of map
    // iteration: entries "b" and "a" become "a; b".
    validation_result.sensorCriteriaFailureRatesMap.entrySet().iterator().forEachRemaining(new MultiCaseConsumer(item_list_builder_2, sensor_criteria_failure_results_map, 1));
    String acoustic_calibration_status =
        (String) item_list_builder_2.build().stream()
            .sorted()
            .collect(Collectors.joining("; "));
    if (acoustic_calibration_status == null) {
      throw new NullPointerException("Null acousticCalibrationStatus");
    }
    boolean overall_result = validation_result.overallResult;
    double overall_failure_rate = validation_result.overallFailureRate;
    // With overallResult true and a rate of 0.25, the summary reads "Calibration type: Acoustic
    // environment", "Calibration result: Pass", "Failure rate: 25.0%" on three lines.
    StringBuilder string_builder = new StringBuilder();
    string_builder.append("Calibration type: Acoustic environment\n");
    string_builder.append("Calibration result: ");
    string_builder.append(overall_result != true ? "Fail" : "Pass");
    string_builder.append("\n");
    string_builder.append("Failure rate: ");
    string_builder.append(overall_failure_rate * 100.0);
    string_builder.append("%");
    String acoustic_calibration_result = string_builder.toString();
    // The report combines the summary, the full validation result and the sorted status. Only its
    // calibrationResults text is shown in the dialog.
    String string_vast = new AcousticCalibrationReport(acoustic_calibration_result,
                                                           validation_result,
                                                           acoustic_calibration_status)
            .calibrationResults;
    View dialog_content_view = DialogViewFactory.createView(
        activity,
        R.drawable.baseline_ear_chamber_start_24,
        activity.getString(R.string.chamber_test_acoustic_environment_calibration),
        string_vast);
    // The dialog cannot be cancelled, so the user can only leave it with OK. Mode 0 of
    // DialogClickHandler then restarts calibration and dismisses the dialog.
    MaterialAlertDialogBuilder dialog_builder = new MaterialAlertDialogBuilder(activity, R.style.Theme_CalibrationDialog);
    dialog_builder.setView(dialog_content_view);
    dialog_builder.setCancelable(false);
    dialog_builder.setPositiveButton(
        activity.getString(android.R.string.ok),
        new DialogClickHandler(activity, 0));
    dialog_builder.create().show();
  }
}
