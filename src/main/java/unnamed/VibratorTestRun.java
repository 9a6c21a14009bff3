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
