package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class VibratorTestRun extends ElapsedTimer {

    public static final edw LOGGER = edw.j("com/google/android/apps/diagnosticstool/chambertest/checker/vibrator/VibratorAutoChecker");
    public static final DecimalFormat DECIMAL_FORMAT;
    private static final ems FIELD_FILTER;
    private static final emv NAMING_POLICY;
    public static final enc GSON;
    public eae settings = ecs.a;
    public dzy frequencies;
    public dzy amplitudes;
    public final cv activity;
    public final AcousticCalibrationCallback callback;
    public final VibrationScheduler scheduler;
    public final VibrationSignal signal;
    public final TestType testType;

    public VibratorTestRun(cv activity, AcousticCalibrationCallback callback, TestType testType) {
        int size = dzy.d;
        // Frequencies and amplitudes start out sharing one empty list, so any read before
        // assignment sees no entries.
        dzy empty = ecn.a;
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

        eae configs = VibratorConfigs.configs();
        final VibrationSignal signal = new VibrationSignal(configs);
        this.signal = signal;
    }

    static {
        // US symbols keep the decimal separator as '.' in every locale. At most three fraction
        // digits are printed and trailing zeros are dropped: 1.23456 prints "1.235" and 2.5 prints
        // "2.5".
        DECIMAL_FORMAT = new DecimalFormat("#.###", DecimalFormatSymbols.getInstance(Locale.US));
        // The same filter instance is kept in FIELD_FILTER and registered with the builder.
        ExcludedFieldsFilter excludedFieldsFilter = new ExcludedFieldsFilter(0);
        FIELD_FILTER = excludedFieldsFilter;
        NAMING_POLICY = new FieldNamingCase(2);
        end builder = new end();
        builder.c(Double.class, new TypeAdapterCase(2));
        builder.b(excludedFieldsFilter);
        emv fieldNamingPolicy = NAMING_POLICY;
        builder.e(fieldNamingPolicy);
        GSON = builder.a();
    }
}
