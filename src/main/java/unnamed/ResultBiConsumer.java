/*
 * BiConsumer whose action is picked by the kind given at construction, applied to the single
 * captured target. Kind 0 normalises SpectrumStatistics sums and counts for one frequency. Kind 1
 * adds a mapped list per test category to a map builder. Kind 2 stores a per-frame value in a
 * FrequencyResponseCalculator cache, and kind 3 logs a color pattern result. Any other kind marks
 * a camera id as "not_ready".
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.camera.CameraCheckerActivity;


import java.util.function.BiConsumer;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;

public final class ResultBiConsumer implements BiConsumer {
    private final int kind;
    public final Object target;

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Integer valueOf = (Integer) obj;
                Double d = (Double) obj2;
                // Only a positive divisor changes the entries; zero or negative values leave them
                // as they were. The key must already be present, or the unboxing get throws
                // NullPointerException. A sum of 6.0 with a divisor of 3.0 becomes 2.0.
                if (d.doubleValue() > 0.0d) {
                    SpectrumStatistics spectrumStatistics = (SpectrumStatistics) this.target;
                    spectrumStatistics.sumsByFrequency.put(valueOf, Double.valueOf(((Double) spectrumStatistics.sumsByFrequency.get(valueOf)).doubleValue() / d.doubleValue()));
                    spectrumStatistics = (SpectrumStatistics) this.target;
                    spectrumStatistics.countsByFrequency.put(valueOf, Double.valueOf(((Double) spectrumStatistics.countsByFrequency.get(valueOf)).doubleValue() / d.doubleValue()));
                    return;
                }
                return;
            case 1:
                TestCategory testCategory = (TestCategory) obj;
                ImmutableList immutableList = (ImmutableList) obj2;
                GoogleLogger logger4 = AudioAnalysisChecker.ANALYSIS_TYPE_KEY;
                ((ImmutableMap.Builder) this.target).put(testCategory, (ImmutableList) immutableList.stream().map(new MultiFunction(9)).collect(ImmutableList.toImmutableList()));
                return;
            case 2:
                FrequencyResponseCalculator frequencyResponseCalculator = (FrequencyResponseCalculator) this.target;
                // Divides the accepted total by the frame count: 12.0 over 4 frames stores 3.0. A
                // frame count of 0 stores Infinity, or NaN for a total of 0.
                Double valueOf2 = Double.valueOf(((Double) obj2).doubleValue() / ((double) frequencyResponseCalculator.config.frameCount));
                ((FrequencyResponseCalculator) this.target).cache.put((Integer) obj, valueOf2);
                return;
            case 3:
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Color Pattern[");
                stringBuilder.append((String) obj);
                stringBuilder.append("] test result[");
                stringBuilder.append((String) obj2);
                stringBuilder.append("]");
                ((DisplayImageAnalysis) this.target).debugLog(stringBuilder.toString());
                return;
            default:
                String str = (String) obj;
                String str2 = (String) obj2;
                ((CameraCheckerActivity) this.target).cameraResults.put(str, "not_ready");
                ((CameraCheckerActivity) this.target).cameraStates.put(str, "not_ready");
                return;
        }
    }

    public final BiConsumer andThen(BiConsumer biConsumer) {
        int i = this.kind;
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? BiConsumer.super.andThen(biConsumer) : BiConsumer.super.andThen(biConsumer) : BiConsumer.super.andThen(biConsumer) : BiConsumer.super.andThen(biConsumer) : BiConsumer.super.andThen(biConsumer);
    }

    public ResultBiConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
