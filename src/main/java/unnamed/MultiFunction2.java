/*
 * A Function whose apply does one of many small conversions, picked by the kind given at
 * construction. The conversions pull keys or values out of map entries, serialize log data to
 * JSON, box numbers as floats, read fields of peaks and histogram points, name a file's parent
 * folder, or format a flash log line. Kinds 13 to 16 and 19 throw UnsupportedOperationException.
 * Any other unlisted kind treats the input as a path and returns a File. andThen and compose
 * behave the same for every kind.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayLogData;
import com.google.android.apps.diagnosticstool.main.results.log.ImageLogData;


import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import com.google.common.flogger.GoogleLogger;
import com.google.gson.GsonBuilder;

public final class MultiFunction2 implements Function {
  private final int kind;

  public MultiFunction2(int kind) {
    this.kind = kind;
  }

  @Override
  public final Function andThen(Function function) {
    // Every branch gives the interface default, so the kind does not change composition.
    switch (this.kind) {
      case 0:
        return Function.super.andThen(function);
      case 1:
        return Function.super.andThen(function);
      case 2:
        return Function.super.andThen(function);
      case 3:
        return Function.super.andThen(function);
      case 4:
        return Function.super.andThen(function);
      case 5:
        return Function.super.andThen(function);
      case 6:
        return Function.super.andThen(function);
      case 7:
        return Function.super.andThen(function);
      case 8:
        return Function.super.andThen(function);
      case 9:
        return Function.super.andThen(function);
      case 10:
        return Function.super.andThen(function);
      case 11:
        return Function.super.andThen(function);
      case 12:
        return Function.super.andThen(function);
      case 13:
        return Function.super.andThen(function);
      case 14:
        return Function.super.andThen(function);
      case 15:
        return Function.super.andThen(function);
      case 16:
        return Function.super.andThen(function);
      case 17:
        return Function.super.andThen(function);
      case 18:
        return Function.super.andThen(function);
      case 19:
        return Function.super.andThen(function);
      default:
        return Function.super.andThen(function);
    }
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.kind) {
      case 0:
        // Kinds 0 and 8 both return the entry key, and kind 2 returns the value, each cast to
        // String.
        return (String) ((Map.Entry) obj).getKey();
      case 1:
        // A fresh Gson with default settings is built on each call; kind 11 does the same for
        // DisplayLogData.
        return new GsonBuilder().create().toJson((ImageLogData) obj);
      case 2:
        return (String) ((Map.Entry) obj).getValue();
      case 3:
        return HardwareSpecLabeler.toLabel((HardwareSpec) obj);
      case 4:
        // Kinds 4 and 18 both turn an Integer into a Float, so 7 becomes 7.0.
        return Float.valueOf((float) ((Integer) obj).intValue());
      case 5:
        return ((PeakInfo) obj).physicalCameraId;
      case 6:
        // Returns the parent folder name of the series file; a path with no parent throws
        // NullPointerException.
        return new File(((FloatSeriesMessage) obj).getFilePath()).getParentFile().getName();
      case 7:
        // First element of the list; an empty list throws IndexOutOfBoundsException.
        return (FloatSeriesMessage) ((List) obj).get(0);
      case 8:
        return (String) ((Map.Entry) obj).getKey();
      case 9:
        // Returns a stream, which suits flatMap.
        return ((List) obj).stream();
      case 10:
        Map.Entry entry = (Map.Entry) obj;
        // The entry maps a file path to a list holding the flash value and then the brightness.
        // Key "dir/a.jpg" with [1.0, 0.5] gives "File:a.jpg FlashFired:1 SceneBrightness:0.50".
        // intValue truncates the flash float, so 1.9 prints as 1, and the default locale may print
        // the brightness with a comma.
        return String.format(Locale.getDefault(), "File:%s FlashFired:%d SceneBrightness:%.2f", new File((String) entry.getKey()).getName(), Integer.valueOf(((Float) ((List) entry.getValue()).get(0)).intValue()), ((List) entry.getValue()).get(1));
      case 11:
        return new GsonBuilder().create().toJson((DisplayLogData) obj);
      case 12:
        // Kind 12 gives a histogram point's grayLevelIndex and kind 17 its amountOfPixels.
        return Integer.valueOf(((HistogramData) obj).grayLevelIndex);
      case 13:
        throw new UnsupportedOperationException("MultiFunction2 kind 13: nothing in the tree creates it, see MultiFunction2Spare");
      case 14:
        throw new UnsupportedOperationException("MultiFunction2 kind 14: nothing in the tree creates it, see MultiFunction2Spare");
      case 15:
        throw new UnsupportedOperationException("MultiFunction2 kind 15: nothing in the tree creates it, see MultiFunction2Spare");
      case 16:
        throw new UnsupportedOperationException("MultiFunction2 kind 16: nothing in the tree creates it, see MultiFunction2Spare");
      case 17:
        return ((HistogramData) obj).amountOfPixels;
      case 18:
        return ((Integer) obj).floatValue();
      case 19:
        throw new UnsupportedOperationException("MultiFunction2 kind 19: only ImageAnalysisFunction creates it, which nothing reaches; see MultiFunction2Spare");
      default:
        // Unlisted kinds read the input as a path string.
        return new File((String) obj);
    }
  }

  public final Function compose(Function function) {
    switch (this.kind) {
      case 0:
        return Function.super.compose(function);
      case 1:
        return Function.super.compose(function);
      case 2:
        return Function.super.compose(function);
      case 3:
        return Function.super.compose(function);
      case 4:
        return Function.super.compose(function);
      case 5:
        return Function.super.compose(function);
      case 6:
        return Function.super.compose(function);
      case 7:
        return Function.super.compose(function);
      case 8:
        return Function.super.compose(function);
      case 9:
        return Function.super.compose(function);
      case 10:
        return Function.super.compose(function);
      case 11:
        return Function.super.compose(function);
      case 12:
        return Function.super.compose(function);
      case 13:
        return Function.super.compose(function);
      case 14:
        return Function.super.compose(function);
      case 15:
        return Function.super.compose(function);
      case 16:
        return Function.super.compose(function);
      case 17:
        return Function.super.compose(function);
      case 18:
        return Function.super.compose(function);
      case 19:
        return Function.super.compose(function);
      default:
        return Function.super.compose(function);
    }
  }
}
