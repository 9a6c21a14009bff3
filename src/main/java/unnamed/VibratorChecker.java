package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Vibrator Auto Checker.
 */

public final class VibratorChecker extends TestResultBase {

	public static final fps logger = fps.k("com/google/android/apps/diagnosticstool/chambertest/checker/vibrator/VibratorAutoChecker");

	public final cx context;
	public final ExecutionName executionConfig;
	public final AudioCheckCallback presenter;
	public final VibrationCycler cycler;
	public final VibrationAnalyzer sharedState;
	public fls checkerResults = fol.a;

	public flm pendingResults;

	public flm results;

	/**
	 * Uses Locale.US so the separator is always '.', with up to three fraction digits, so 1.23456
	 * formats as "1.235".
	 */
	public static final DecimalFormat decimalFormat;

	private static final gag nullSerializer;

	private static final gaj enumAdapter;

	public static final gam gson;

	public VibratorChecker(cx context, AudioCheckCallback presenter, ExecutionName executionConfig) {
		this.pendingResults = fog.a;
		// Both fields start as the same empty list.
		this.results = this.pendingResults;
		this.context = context;
		this.presenter = presenter;
		this.executionConfig = executionConfig;
		this.cycler = new VibrationCycler(new VibrationRecorder(context), new ActivityHolder(this));
		// The analyzer sees the shared map as it stood when this checker was built.
		fls sharedSnapshot = SharedMapHolder.snapshot();
		this.sharedState = new VibrationAnalyzer(sharedSnapshot);
	}

	static {
		DecimalFormat format = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US));
		decimalFormat = format;
		nullSerializer = new FieldNameFilter(0);
		enumAdapter = new FieldNameStrategy(2);
		gan builder = new gan();
		builder.d(Double.class, new NumberRoundingAdapter(2));
		builder.c(nullSerializer);
		builder.f(enumAdapter);
		gson = new gam(builder);
	}
}
