/*
 * Maps a value to a double by the kind given at construction. Kind 0 reads a float list's second
 * element, kinds 1 to 3, 5 and 6 unbox a Double, 4 reads a ValueHolder, 7 sizes a series in KiB,
 * and any other kind scores an audio criteria result.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.main.results.log.AudioCriteriaResultData;

import java.io.File;
import java.util.List;
import java.util.function.ToDoubleFunction;

public final class DoubleValueExtractor implements ToDoubleFunction {
  private final int extractorType;

  public DoubleValueExtractor(int extractorType) {
    this.extractorType = extractorType;
  }

  @Override
  public final double applyAsDouble(Object object) {
    switch (this.extractorType) {
      case 0:
        List<Float> results = (List<Float>) object;
        // Reads index 1, so for example [1.0, 42.5] gives 42.5; a list shorter than two throws.
        return (double) ((Float) results.get(1)).floatValue();
      case 1:
        return ((Double) object).doubleValue();
      case 2:
        return ((Double) object).doubleValue();
      case 3:
        return ((Double) object).doubleValue();
      case 4:
        return ((ValueHolder) object).getValue();
      case 5:
        return ((Double) object).doubleValue();
      case 6:
        return ((Double) object).doubleValue();
      case 7:
        FloatSeriesMessage series = (FloatSeriesMessage) object;
        File file = new File(series.getFilePath());
        // Counts the file's bytes plus 4 bytes per value, in KiB. For example, a 2048-byte file
        // with 6 values gives (2048 + 24) / 1024 = 2.0234375; a missing file counts as 0 bytes.
        return ((file.exists() ? (double) file.length() : 0.0) + series.getValuesList().size() * 4.0D) / 1024.0D;
      default:
        AudioCriteriaResultData resultData = (AudioCriteriaResultData) object;
        return DialogUtils.computeScore(resultData.getStrength(), resultData.getLowerBound(), resultData.getUpperBound());
    }
  }
}
