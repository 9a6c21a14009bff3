/*
 * Sets up a vibrator check. The constructor keeps the activity, presenter and execution name, and
 * builds a VibrationCycler from a VibrationRecorder on the activity and an ActivityHolder pointing
 * back at this checker. It also gives a VibrationAnalyzer a snapshot of SharedMapHolder's map
 * taken at that moment. The static block builds the shared decimal format and a Gson with a Double
 * adapter, an exclusion strategy and a field-naming strategy.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import com.google.common.flogger.GoogleLogger;
import androidx.appcompat.app.AppCompatActivity;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Vibrator Auto Checker.
 */

public final class VibratorChecker extends TestResultBase {

	public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/checker/vibrator/VibratorAutoChecker");

	public final AppCompatActivity context;
	public final ExecutionName executionConfig;
	public final AudioCheckCallback presenter;
	public final VibrationCycler cycler;
	public final VibrationAnalyzer sharedState;
	public ImmutableMap checkerResults = ImmutableMap.of();

	public ImmutableList pendingResults;

	public ImmutableList results;

	public static final DecimalFormat decimalFormat;

	private static final ExclusionStrategy nullSerializer;

	private static final FieldNamingStrategy enumAdapter;

	public static final Gson gson;

	public VibratorChecker(AppCompatActivity context, AudioCheckCallback presenter, ExecutionName executionConfig) {
		// pendingResults and results start as the same empty list.
		this.pendingResults = ImmutableList.of();
		this.results = this.pendingResults;
		this.context = context;
		this.presenter = presenter;
		this.executionConfig = executionConfig;
		this.cycler = new VibrationCycler(new VibrationRecorder(context), new ActivityHolder(this));
		// Later puts into SharedMapHolder.sharedMap do not reach this checker's analyzer.
		ImmutableMap sharedSnapshot = SharedMapHolder.snapshot();
		this.sharedState = new VibrationAnalyzer(sharedSnapshot);
	}

	static {
		// Formats with at most three decimals, US symbols and no trailing zeros, so 1.23456 prints
		// as 1.235 and 3.0 as 3.
		DecimalFormat format = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US));
		decimalFormat = format;
		nullSerializer = new FieldNameFilter(0);
		enumAdapter = new FieldNameStrategy(2);
		GsonBuilder builder = new GsonBuilder();
		builder.registerTypeAdapter(Double.class, new NumberRoundingAdapter(2));
		builder.setExclusionStrategies(nullSerializer);
		builder.setFieldNamingStrategy(enumAdapter);
		gson = builder.create();
	}

	/** = decimalFormat (NumberRoundingAdapter rounds the checker's doubles with it). */
	public static final DecimalFormat roundingFormat = decimalFormat;
}
