package unnamed;

import com.google.android.apps.diagnosticstool.main.touchcalibration.TouchCalibrationActivity;

import java.util.Arrays;
import java.util.stream.Collector;
import java.util.stream.Stream;

import java.util.function.BiConsumer;
import java.util.function.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * kind 0 adds one group's codes that pass SwitchPredicate2(14) to a dzu builder. kind 1 records
 * one touch-calibration step. Other kinds put one entry into an eaa, with key and value from the
 * first and second Functions applied to the value argument.
 */
public final class SwitchingBiConsumer implements BiConsumer {
    private final int kind;
    public final java.lang.Object first;
    public final java.lang.Object second;

    public SwitchingBiConsumer(java.lang.Object obj, java.lang.Object obj2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void accept(java.lang.Object obj, java.lang.Object obj2) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                ImmutableMap.Builder mapBuilder = (ImmutableMap.Builder) obj;
                Collector collector = ImmutableList.toImmutableList();
                mapBuilder.put(((Function) this.first).apply(obj2), ((Function) this.second).apply(obj2));
                return;
            }
            Integer step = (Integer) obj;
            String message = (String) obj2;
            // An empty message replaces the whole log with one string resource and fails the run.
            // No step text is logged.
            if (message.isEmpty()) {
                java.lang.Object obj3 = this.first;
                ((TouchCalibrationActivity) obj3).resultLog = new StringBuilder();
                ((TouchCalibrationActivity) obj3).resultLog.append(((TouchCalibrationActivity) obj3).getString(2132017239));
                ((TouchCalibrationActivity) obj3).result = "fail";
                return;
            }
            java.lang.Object obj4 = this.first;
            // A message that passes MatchPredicate3 against any CalibrationError is appended
            // without the step prefix and fails the run.
            if (Arrays.stream(CalibrationError.values()).filter(new MatchPredicate3(message, 8)).findFirst().isPresent()) {
                ((TouchCalibrationActivity) obj4).resultLog.append(message);
                ((TouchCalibrationActivity) obj4).result = "fail";
                return;
            }
            ((TouchCalibrationActivity) obj4).resultLog.append("Step ").append(step).append(":").append(message).append(";");
            // Other messages are logged as, for example, "Step 2:ok;". Steps other than 4 fail
            // unless the message starts with second. Step 4 fails unless it equals expectedResult.
            // This consumer only ever sets "fail" and never clears it.
            java.lang.Object obj5 = this.second;
            if (!(step.intValue() == 4 || message.startsWith((String) obj5))) {
                ((TouchCalibrationActivity) obj4).result = "fail";
                return;
            } else if (step.intValue() == 4 && !message.equals(((TouchCalibrationActivity) obj4).expectedResult)) {
                ((TouchCalibrationActivity) obj4).result = "fail";
                return;
            } else {
                return;
            }
        }
        String key = (String) obj;
        ImmutableList codes = (ImmutableList) obj2;
        // The group is read from the adapter's map by key, not taken from codes.
        Stream stream = ((ImmutableList) ((TriageGroupAdapter) this.first).groupedCodes.get(key)).stream().filter(new SwitchPredicate2(14));
        int i = 4;
        Iterable iterable = (Iterable) stream.collect(ImmutableList.toImmutableList());
        ((ImmutableList.Builder) this.second).addAll(iterable);
    }

    @Override
    public final BiConsumer andThen(BiConsumer biConsumer) {
        int kind = this.kind;
        return kind != 0 ? kind != 1 ? BiConsumer.super.andThen(biConsumer) : BiConsumer.super.andThen(biConsumer) : BiConsumer.super.andThen(biConsumer);
    }
}
