package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto;
import com.google.android.apps.diagnosticstool.main.results.log.VibratorLogData;

import java.util.Map;
import java.util.function.Function;

import com.google.common.collect.ImmutableMap;

/**
 * Kind 4: one analysed vibrator (its id and VibratorResult) to its log, with the config the run
 * checked it against and the recording it was analysed from (recordings: vibrator id to
 * VibrationData). Config, result and recording share the vibrator id as their key.
 */
public final class VibrationLogMapper implements Function {
    private final VibratorTestRun run;
    private final ImmutableMap recordings;
    private final int kind;

    public VibrationLogMapper(VibratorTestRun run, ImmutableMap recordings, int kind) {
        this.run = run;
        this.recordings = recordings;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        if (kind != 4) {
            throw new IllegalArgumentException("VibrationLogMapper: no mapping of kind " + kind);
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        TestType testType = run.testType;
        VibratorLogData.Builder builder = VibratorLogData.builder();
        builder.setExecutionName(testType);
        builder.setComponentId(String.valueOf(key));
        // "auto_vibrator" is logged under the title "vibrator".
        builder.setTitle(testType.value.replace("auto_", ""));
        builder.setVibratorConfig((AutoVibratorProto.VibratorConfig) run.signal.configs.get(key));
        builder.setVibratorResult((AutoVibratorProto.VibratorResult) entry.getValue());
        builder.setVibrationData((AutoVibratorProto.VibrationData) recordings.get(key));
        return builder.build();
    }
}
