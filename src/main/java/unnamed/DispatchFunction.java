/*
 * Implements java.util.function.Function as one class whose apply picks a branch by the int fixed
 * at construction and casts both the stored target and the argument to what that branch expects.
 * Branches build audio criteria keys, checker items and mask keys, look values up in maps, match a
 * frequency to the nearest listed one, report isolation results, and build display file paths,
 * streams and histogram picks. andThen and compose fall through to the interface defaults for
 * every value. Pairing a kind with the wrong target or argument type fails with
 * ClassCastException.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.R;

import android.content.Context;

import com.google.android.apps.diagnosticstool.chambertest.ChamberTestMainActivity;
import com.google.android.apps.diagnosticstool.main.results.log.AudioLogData;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayLogData;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayResultData;

import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

// Function whose behaviour is chosen by the index passed at construction.
public final class DispatchFunction implements java.util.function.Function {
  /**
   * Selects the branch in apply; 0 to 19 have their own cases and any other value reaches default.
   */
  private final int arity;
  /**
   * Meaning depends on arity: a criteria name, a state holder, a map, a counter, a list or a
   * display object, among others.
   */
  public final Object target;

  public DispatchFunction(Object target, int arity) {
    this.arity = arity;
    this.target = target;
  }

  @Override
  public final Object apply(Object arg) {
    Object target = this.target;
    switch (arity) {
      case 0: {
        // Target is the criteria name; the log entry becomes an AcousticDataKey through
        // SensorCriteriaHelper.
        AcousticDataKey criteria = SensorCriteriaHelper.buildCriteria((AudioLogData) arg, (String) target);
        return criteria;
      }
      case 1: {
        // The holder's owner must be a Context and its state an ImmutableMap from item ids to
        // progress values.
        ChamberStateHolder stateHolder = (ChamberStateHolder) target;
        Context context = (Context) stateHolder.owner;
        ExecutionName itemId = (ExecutionName) arg;
        DiagnosticItemBuilder builder = CheckerItem.builder();
        builder.setTitle(context.getString(R.string.camera_scan_check_type));
        builder.setActivityName(ChamberTestMainActivity.class.getCanonicalName());
        builder.setItemId(itemId.value);
        builder.setItemName(itemId.value);

        // Flag off gives Inner_Display, flag on gives Outer_Display.
        String position = true != FeatureFlags.isFlagEnabled("support_foldable_device")
            ? "Inner_Display"
            : "Outer_Display";
        builder.displayPosition = position;

        builder.setDescription(context.getResources().getString(R.string.status_not_tested));
        // An item id missing from the map gives a null progress, which is passed on unchanged.
        Integer progress = (Integer) ((ImmutableMap) stateHolder.state).get(itemId);
        builder.setProgress(progress);
        builder.setFormattedTitle(CardTextFormatter.format(context.getString(R.string.camera_scan_check_type)));
        return builder.build();
      }
      case 2: {
        throw new UnsupportedOperationException("DispatchFunction kind 2: nothing in the tree creates it; see DispatchFunctionSpare");
      }
      case 3: {
        // The map is keyed by strings, so Integer 440 is looked up as "440".
        String key = ((Integer) arg).toString();
        return (Double) ((Map) target).get(key);
      }
      case 4: {
        Double value = (Double) arg;
        // The Double argument is unused; the shared counter advances once per call, so the first
        // call returns bin 0 as text, the second bin 1, and so on.
        int index = ((AtomicInteger) target).getAndAdd(1);
        return ((Integer) AudioCalibrationConfig.frequencyBins.get(index)).toString();
      }
      case 5: {
        throw new UnsupportedOperationException("DispatchFunction kind 5: only SpeakerSignalChecker, which nothing creates, makes it; see DispatchFunctionSpare");
      }
      case 6: {
        Integer frequency = (Integer) arg;
        int freq = frequency;
        double originalFrequency = frequency.intValue();
        Object frequencyList = target;
        int size = ((List) frequencyList).size();
        // The window is 5% of the requested frequency, truncated: 1000 gives 50, and anything
        // below 20 gives 0, so no entry can match and 0 is returned.
        int threshold = (int) (originalFrequency * 0.05);
        int closestFrequency = threshold;
        int matchedFrequency = 0;
        for (int i = 0; i < size; i++) {
          Integer f = (Integer) ((List) frequencyList).get(i);
          int frequency2 = f;
          // Stops at the first entry above freq + threshold; later entries are not examined.
          if (frequency2 > freq + threshold) {
            break;
          }
          int frequencyOffset = Math.abs(frequency2 - freq);
          // Keeps the strictly closest entry inside the window, the first one on ties. Example:
          // 1000 against [940, 980, 1010, 1060] skips 940 (offset 60), takes 980, then 1010
          // (offset 10), and stops at 1060, returning 1010; with no entry in range it returns 0.
          if (frequencyOffset < threshold && frequencyOffset < closestFrequency) {
            matchedFrequency = frequency2;
            closestFrequency = frequencyOffset;
          }
        }
        return matchedFrequency;
      }
      case 7: {
        Integer frequency = (Integer) arg;
        Map fftBinSums = (Map) target;
        // Returns null for a frequency with no entry in the map.
        return (Double) fftBinSums.get(frequency);
      }
      case 8: {
        throw new UnsupportedOperationException("DispatchFunction kind 8: nothing in the tree creates it; see DispatchFunctionSpare");
      }
      case 9: {
        throw new UnsupportedOperationException("DispatchFunction kind 9: nothing in the tree creates it; see DispatchFunctionSpare");
      }
      case 10: {
        throw new UnsupportedOperationException("DispatchFunction kind 10: nothing in the tree creates it; see DispatchFunctionSpare");
      }
      case 11: {
        Map.Entry entry = (Map.Entry) arg;
        ImmutableList testTypes = CriteriaRegistry.allCriteria;
        TestType testType = (TestType) entry.getKey();
        // The entry's value list must hold at least two limits: index 0 is the lower bound, index
        // 1 the upper.
        LimitValue lowerBound = (LimitValue) ((ImmutableList) entry.getValue()).get(0);
        LimitValue upperBound = (LimitValue) ((ImmutableList) entry.getValue()).get(1);
        AudioIsolationType context = (AudioIsolationType) target;
        return new SensorQualityMaskKey(context, testType, lowerBound, upperBound);
      }
      case 12: {
        AudioFailureIsolator isolator = (AudioFailureIsolator) target;
        AnalysisRequest request = (AnalysisRequest) arg;
        ImmutableMap results = ImmutableMap.copyOf(isolator.resultsByKey);
        // Keys with no recorded result count as "pass".
        String result = (String) results.getOrDefault(request.getKey(), "pass");
        result.getClass();
        return result;
      }
      case 13: {
        String key = (String) arg;
        // The argument is ignored; every call returns the same target.
        return target;
      }
      case 14: {
        Map.Entry entry = (Map.Entry) arg;
        // The entry is ignored; range(0, 1) yields the single index 0, so the collection built by
        // the IndexedSupplier holds one element mapped from target.
        return (List) IntStream.range(0, 1).mapToObj(new IndexedMapper(target, 2))
	        .collect(Collectors.toCollection(new IndexedSupplier(2)));
      }
      case 15: {
        throw new UnsupportedOperationException("DispatchFunction kind 15: nothing in the tree creates it; see DispatchFunctionSpare");
      }
      case 16: {
        String pattern = (String) arg;
        // Joins with a slash, so an outputDir of out and pattern red.png give out/red.png.
        return ((DisplayAutoChecker) target).outputDir.getPath() + "/" + pattern;
      }
      case 17: {
        String patternName = (String) arg;
        Map sizeMap = ((DisplayAnalyzer) target).sizes;
        // A pattern name absent from sizes yields null here, and stream() then throws
        // NullPointerException.
        List list = (List) sizeMap.get(patternName);
        return list.stream();
      }
      case 18: {
        ColorPattern pattern = (ColorPattern) arg;
        DisplayAnalyzer analyzer = (DisplayAnalyzer) target;
        Stream fileHistograms = analyzer.fileHistograms.stream();
        // Returns the first histogram accepted by the predicate; get() throws
        // NoSuchElementException when none is.
        return (FileHistogramData) fileHistograms.filter(new ListRemovalPredicate(pattern, 18)).findFirst().get();
      }
      case 19: {
        String patternName = (String) arg;
        Map sizeMap = ((DisplayAnalyzer) target).sizes;
        // Same lookup as kind 17, with the same failure for an unknown name.
        List list = (List) sizeMap.get(patternName);
        return list.stream();
      }
      default: {
        throw new UnsupportedOperationException("DispatchFunction default kind: nothing in the tree creates it; see DispatchFunctionSpare");
      }
    }
  }

  @Override
  public final java.util.function.Function andThen(java.util.function.Function function) {
    java.util.function.Function result;
    switch (this.arity) {
      // Every kind delegates to the interface default, so composition works the same regardless of
      // arity.
      default: result = Function.super.andThen(function); break;
      case 7: result = Function.super.andThen(function); break;
      case 15: result = Function.super.andThen(function); break;
      case 10: result = Function.super.andThen(function); break;
      case 9: result = Function.super.andThen(function); break;
      case 8: result = Function.super.andThen(function); break;
      case 6: result = Function.super.andThen(function); break;
      case 5: result = Function.super.andThen(function); break;
      case 4: result = Function.super.andThen(function); break;
      case 3: result = Function.super.andThen(function); break;
      case 2: result = Function.super.andThen(function); break;
      case 1: result = Function.super.andThen(function); break;
      case 0: result = Function.super.andThen(function); break;
      case 11: result = Function.super.andThen(function); break;
      case 12: result = Function.super.andThen(function); break;
      case 14: result = Function.super.andThen(function); break;
      case 13: result = Function.super.andThen(function); break;
      case 17: result = Function.super.andThen(function); break;
      case 19: result = Function.super.andThen(function); break;
      case 16: result = Function.super.andThen(function); break;
      case 18: result = Function.super.andThen(function); break;
    }
    return result;
  }

  public final java.util.function.Function compose(java.util.function.Function function) {
    java.util.function.Function compose;
    // As with andThen, each value reaches the interface default compose.
    switch (this.arity) {
      case 14: compose = Function.super.compose(function); break;
      case 6: compose = Function.super.compose(function); break;
      case 1: compose = Function.super.compose(function); break;
      case 15: compose = Function.super.compose(function); break;
      case 5: compose = Function.super.compose(function); break;
      case 11: compose = Function.super.compose(function); break;
      case 4: compose = Function.super.compose(function); break;
      case 3: compose = Function.super.compose(function); break;
      case 8: compose = Function.super.compose(function); break;
      case 17: compose = Function.super.compose(function); break;
      case 2: compose = Function.super.compose(function); break;
      case 16: compose = Function.super.compose(function); break;
      case 7: compose = Function.super.compose(function); break;
      case 12: compose = Function.super.compose(function); break;
      case 10: compose = Function.super.compose(function); break;
      case 13: compose = Function.super.compose(function); break;
      case 0: compose = Function.super.compose(function); break;
      case 19: compose = Function.super.compose(function); break;
      case 9: compose = Function.super.compose(function); break;
      case 18: compose = Function.super.compose(function); break;
      default: compose = Function.super.compose(function); break;
    }
    return compose;
  }
}
