package unnamed;

import android.content.Context;
import java.lang.reflect.Type;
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

public final class VibratorTestRun extends ElapsedTimer {

    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/checker/vibrator/VibratorAutoChecker");
    public static final DecimalFormat DECIMAL_FORMAT;
    /** = LOGGER and DECIMAL_FORMAT, under the names the Gson helpers of the vibrator check read. */
    public static final GoogleLogger logger = LOGGER;
    public static final DecimalFormat decimalFormat;
    private static final ExclusionStrategy FIELD_FILTER;
    private static final FieldNamingStrategy NAMING_POLICY;
    public static final Gson GSON;
    public ImmutableMap settings = ImmutableMap.of();
    public ImmutableList frequencies;
    public ImmutableList amplitudes;
    public final AppCompatActivity activity;
    public final AcousticCalibrationCallback callback;
    public final VibrationScheduler scheduler;
    public final VibrationSignal signal;
    public final TestType testType;
    /** = testType, under the name the runner names the result by (its testName). */
    public final TestType checkItem;
    /** = activity, the context the run reaches the vibrators and the application through. */
    public final Context context;
    /** The vibrator specs under test (vibrator_id, device_name, triage_code). */
    public ImmutableList configs = ImmutableList.of();
    /** The recording of each vibrator of the last run (vibrator id to VibrationData). */
    public ImmutableMap vibratorMap = ImmutableMap.of();
    /** The log of each vibrator of the last analysis (VibratorLogData). */
    public ImmutableList logs = ImmutableList.of();
    /** Writes the logs as JSON with GSON (rounded doubles, the vibrator field names). */
    public static final JsonConverter converter = new JsonConverter();

    /** A value as JSON text, by GSON. */
    public static final class JsonConverter {
        public String serialize(Object src, Type typeOfSrc) {
            return GSON.toJson(src, typeOfSrc);
        }
    }

    public VibratorTestRun(AppCompatActivity activity, AcousticCalibrationCallback callback, TestType testType) {
        int size = 4;
        // Frequencies and amplitudes start out sharing one empty list, so any read before
        // assignment sees no entries.
        ImmutableList empty = ImmutableList.of();
        this.amplitudes = empty;
        this.frequencies = empty;
        this.activity = activity;
        this.callback = callback;
        this.testType = testType;
        this.checkItem = testType;
        this.context = activity;

        // The recorder is created here and is reached afterwards only through the scheduler.
        final VibrationRecorder recorder = new VibrationRecorder(activity);
        PlaybackListener playbackListener = new PlaybackListener(this);
        VibrationScheduler scheduler = new VibrationScheduler(recorder, playbackListener);
        this.scheduler = scheduler;

        ImmutableMap configs = VibratorConfigs.configs();
        final VibrationSignal signal = new VibrationSignal(configs);
        this.signal = signal;
    }

    static {
        // US symbols keep the decimal separator as '.' in every locale. At most three fraction
        // digits are printed and trailing zeros are dropped: 1.23456 prints "1.235" and 2.5 prints
        // "2.5".
        DECIMAL_FORMAT = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US));
        decimalFormat = DECIMAL_FORMAT;
        // The same filter instance is kept in FIELD_FILTER and registered with the builder.
        ExcludedFieldsFilter excludedFieldsFilter = new ExcludedFieldsFilter(0);
        FIELD_FILTER = excludedFieldsFilter;
        NAMING_POLICY = new SwitchFieldNamer(2);
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Double.class, new SwitchValueConverter(2));
        builder.setExclusionStrategies(excludedFieldsFilter);
        FieldNamingStrategy fieldNamingPolicy = NAMING_POLICY;
        builder.setFieldNamingStrategy(fieldNamingPolicy);
        GSON = builder.create();
    }
}
