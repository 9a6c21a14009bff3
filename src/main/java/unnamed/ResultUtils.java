/*
 * Turns a check's result into what the result screen shows and what the calling activity receives,
 * with some small standalone helpers. showResult stamps pause and elapsed timing onto the result
 * and folds its two sub-results into one verdict. It then logs the verdict and fills the result
 * views. Finally it either finishes the activity through finishWithResult, which packs the result
 * as a DiagnosticResult extra, or posts a follow-up to the main thread after 500 ms. The other
 * methods read sensor candidates from a HardwareSpec, register a sensor check, sum numbers,
 * reformat an execution name, narrow a long to int and expose a stream's channel.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.Optional;
import java.util.stream.Collectors;

import java.io.FileInputStream;
import java.nio.channels.FileChannel;
import java.util.List;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

public final class ResultUtils {
	public static void finishWithResult(Activity activity, CheckResult2 diagnosticResult) {
		Intent resultIntent = new Intent();
		resultIntent.putExtra("diagnosticResult", toDiagnosticResult(diagnosticResult));
		// -1 is Activity.RESULT_OK; finishing right after means the caller receives the result as
		// this activity closes.
		activity.setResult(-1, resultIntent);
		activity.finish();
	}

	/**
	 * The main screen reads a check's result as a DiagnosticResult (CheckRunnerActivity
	 * .onActivityResult): the status result becomes one, its primary and secondary results being the
	 * manual and automatic results, with its detail, hardware specs, time and elapsed time ("mm:ss",
	 * as the other check screens report it).
	 */
	private static DiagnosticResult toDiagnosticResult(CheckResult2 result) {
		CheckResultBuilder builder = DiagnosticResult.createDefault();
		// Null sub-results and an empty detail are skipped, leaving the builder's defaults in
		// place.
		if (result.primaryResult != null) {
			builder.setManualModeResult(result.primaryResult);
		}
		if (result.secondaryResult != null) {
			builder.setAutoModeResult(result.secondaryResult);
		}
		if (!TextUtils.isEmpty(result.detail)) {
			builder.setDetail(result.detail);
		}
		builder.setHardwareSpecs(result.hardwareSpecs);
		builder.setTimestamp(result.timestamp);
		// Minutes are not wrapped at an hour: 125000 ms gives 2 and 5, so "02:05", and 6000000 ms
		// gives "100:00".
		builder.setElapsedTime(String.format(Locale.getDefault(), "%02d:%02d", result.durationMillis / 60000L, (result.durationMillis / 1000L) % 60L));
		return builder.build();
	}

	public static void showResult(BaseCheckerActivity activity, CheckResult2 diagnosticResult) {
		String endResult;
		String checkName;
		String activityName = activity.groupName;
		String checkName2 = activity.simpleName;
		CheckStopwatch stopwatch = activity.stopwatch;
		// The stopwatch is stopped before its elapsed time is read, so the recorded duration ends
		// here.
		stopwatch.stopStopwatch();
		long endTime = stopwatch.elapsedMillis();
		long startTime = activity.pauseStartMillis;
		// A pauseEndMillis of -1 leaves both pause duration and time since resume at -1. Otherwise
		// time since resume is the stopped elapsed time minus pauseEndMillis.
		long pause = activity.pauseEndMillis == -1 ? -1L : activity.pauseWatch.elapsedMillis();
		long sinceResume = activity.pauseEndMillis == -1 ? -1L : endTime - activity.pauseEndMillis;
		ResultBuilder resultBuilder = new ResultBuilder(diagnosticResult);
		resultBuilder.setPauseStartMillis(startTime);
		resultBuilder.setPauseDurationMillis(pause);
		resultBuilder.setSinceResumeMillis(sinceResume);
		resultBuilder.setElapsedMillis(endTime);
		CheckResult2 endResult2 = resultBuilder.build();
		// Visibility 0 is View.VISIBLE; the fail branch below may set 4, View.INVISIBLE.
		activity.findViewById(R.id.result_scrollview).setVisibility(0);
		// The precedence is: not_ready only when both sub-results are not_ready, then a fail in
		// either, then untested in either, else pass. So primary pass with secondary not_ready
		// gives pass, and not_ready with untested gives untested.
		if (TextUtils.equals(endResult2.primaryResult, "not_ready") && TextUtils.equals(endResult2.secondaryResult, "not_ready")) {
			endResult = "not_ready";
		} else if (TextUtils.equals(endResult2.primaryResult, "fail")) {
			endResult = "fail";
		} else if (TextUtils.equals(endResult2.secondaryResult, "fail")) {
			endResult = "fail";
		} else if (TextUtils.equals(endResult2.primaryResult, "untested") || TextUtils.equals(endResult2.secondaryResult, "untested")) {
			endResult = "untested";
		} else {
			endResult = "pass";
		}
		GoogleLogger.Api logRecord2 = BaseCheckerActivity.logger.atInfo()
				.withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/BaseCheckerActivity", "showDiagnosticResult", 285, "BaseCheckerActivity.java");
		checkName = activity.getCheckName();
		logRecord2.log("%s %s %s Result:%s", activityName, checkName, checkName2, endResult);
		BaseCheckerActivity.logger.atInfo()
				.withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/BaseCheckerActivity", "showDiagnosticResult", 287, "BaseCheckerActivity.java")
				.log("%s %s %s End of check", activity.groupName, activity.getCheckName(), checkName2);
		TextView titleText = (TextView) activity.findViewById(R.id.title_room_temperature);
		TextView descriptionText = (TextView) activity.findViewById(R.id.description_room_temperature);
		if (TextUtils.equals(endResult, "pass")) {
			titleText.setText(R.string.checker_result_pass_inspection);
			descriptionText.setText(R.string.checker_description_pass_overall);
			((ImageView) activity.findViewById(R.id.image_view_pass)).setVisibility(0);
		} else if (TextUtils.equals(endResult, "fail")) {
			// In the mode isAspEffaOrEndUserMode reports, a failure hides the result views instead
			// of showing the fail text.
			if (FeatureFlags.isAspEffaOrEndUserMode()) {
				activity.findViewById(R.id.result_scrollview).setVisibility(4);
			} else {
				titleText.setText(R.string.checker_result_fail_inspection);
				descriptionText.setText(R.string.checker_description_fail_inspection);
				((ImageView) activity.findViewById(R.id.image_view_fail)).setVisibility(0);
			}
		} else if (TextUtils.equals(endResult, "untested")) {
			titleText.setText(R.string.checker_result_untested);
			descriptionText.setText(R.string.checker_description_untested);
			((ImageView) activity.findViewById(R.id.image_view_untested)).setVisibility(0);
		} else {
			titleText.setText(R.string.checker_result_not_ready_inspection);
			descriptionText.setText(R.string.checker_description_not_ready_inspection);
			((ImageView) activity.findViewById(R.id.image_view_not_ready)).setVisibility(0);
		}
		// Outside that mode every verdict, fail included, leads to the delayed post. Inside it, a
		// fail in either sub-result finishes the activity at once with the timed result.
		if (!FeatureFlags.isAspEffaOrEndUserMode()) {
			new Handler(Looper.getMainLooper()).postDelayed(new PostRunnable((Object) activity, (Object) endResult2, 6, (char[]) null), 500L);
			return;
		}
		if (TextUtils.equals(endResult2.secondaryResult, "fail") || TextUtils.equals(endResult2.primaryResult, "fail")) {
			finishWithResult(activity, endResult2);
		} else {
			new Handler(Looper.getMainLooper()).postDelayed(new PostRunnable((Object) activity, (Object) endResult2, 6, (char[]) null), 500L);
		}
	}

	public static ImmutableList getSensorCandidates(HardwareSpec hardwareSpec) {
		JsonElement sensorCandidates = hardwareSpec.get("sensor_candidates");
		// An array under sensor_candidates is mapped element by element. Any other value, such as
		// the single string buildHardwareSpec stores, becomes a one-item list.
		return sensorCandidates instanceof JsonArray
				? (ImmutableList) ImmutableList.copyOf(sensorCandidates.getAsJsonArray()).stream()
				.map(new SpecMapper(11))
				.collect(ImmutableList.toImmutableList())
				: ImmutableList.of(hardwareSpec.getAsString("sensor_candidates"));
	}

	public static boolean runCheck(Context context, LifecycleOwner host, int sensorType, ImmutableList speakers, SensorTypeListener sensorTypeListener) {
		// The listener is not kept here; only whether it registered is returned.
		return new SensorListener(context, host, sensorType, speakers, sensorTypeListener).registered;
	}

	public static double sumDoubles(List vals) {
		// An empty list sums to 0.0.
		return vals.stream().mapToDouble(new DoubleExtractor(7)).sum();
	}

	public static String formatEnumName(String code) {
		Optional match = Arrays.stream(ExecutionName.values())
				.filter(new PredicateDispatcher(code, 14))
				.map(new MappingFunction(13))
				.findFirst();
		// A code that matches no ExecutionName comes back unchanged.
		if (match.isEmpty()) {
			return code;
		}
		// Underscores become spaces and runs of whitespace split the words. Each word is mapped on
		// its own, and the words are rejoined with single spaces.
		String[] words = ((String) match.get()).replace('_', ' ').split("\\s+");
		return (String) Arrays.stream(words)
				.map(new MappingFunction(14))
				.collect(Collectors.joining(" "));
	}

	public static int toIntExact(long value) {
		int result = (int) value;
		// The cast keeps only the low 32 bits, so a value that changes on the round trip throws.
		// For example, 2147483648 becomes -2147483648 and throws.
		if (value != (long) result) {
			throw new ArithmeticException();
		}
		return result;
	}

	public static FileChannel getFileChannel(FileInputStream fis) {
		return (fis.getChannel());
	}
}
