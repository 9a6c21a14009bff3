/*
 * Implements one Function whose behaviour is picked by the integer kind given at construction,
 * with first and second holding the operands that each kind casts to the type it needs. Display
 * kinds find peak ranges, compute luminosity histograms for capture files, and build result rows
 * with alerts for failed display checks. Vibrator kind 10 builds a result row with one alert per
 * failed check. Kinds 6 and 7 fill a placeholder in a template, and kinds 15 to 20 list captures
 * and log entries for the display self-check. Nothing is shared between calls, so one instance can
 * be applied to any number of inputs.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.R;

import android.content.Context;

import com.google.android.apps.diagnosticstool.common.imageanalysis.jni.OpenCvMat;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayLogData;
import com.google.android.apps.diagnosticstool.main.results.log.VibratorLogData;
import com.google.android.apps.diagnosticstool.main.results.log.VibratorLogData.Builder;

import java.util.Optional;
import java.util.stream.IntStream;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

public final class CheckerFunction implements Function {
  /**
   * Selects the branch of apply and never changes afterwards; the same instance always maps inputs
   * the same way.
   */
  private final int caseId;
  /**
   * Its type depends on the kind, for example a DisplayAnalyzer, an Android Context, a
   * CheckerItem, a DisplayAutoChecker or an ImageAnalysis; a wrong type fails with
   * ClassCastException only when apply runs.
   */
  public final Object first;
  public final Object second;

  public CheckerFunction(Object first, Object second, int caseId) {
    this.caseId = caseId;
    this.first = first;
    this.second = second;
  }

  /** A mapping over first alone (the display self-check's kinds 15 to 20). */
  public CheckerFunction(Object first, int caseId) {
    this(first, null, caseId);
  }

  @Override
  public Function andThen(Function after) {
    return Function.super.andThen(after);
  }

  @Override
  public Object apply(Object input) {
    switch (this.caseId) {
      case 0: {
        throw new UnsupportedOperationException("CheckerFunction kind 0: nothing in the tree creates it, see CheckerFunctionSpare");
      }
      case 1: {
        String peakName = (String) input;
        Object name = this.second;
        // second supplies the name argument and the input supplies the peak name, so the stream
        // being mapped carries peak names.
        return ((DisplayAnalyzer) this.first).findPeakRange((String) name, peakName);
      }
      case 2: {
        String fileName = (String) input;
        // Optional.get throws NoSuchElementException when second is empty, so callers must only
        // build kind 2 once a display Mat exists.
        OpenCvMat displayMat = (OpenCvMat) ((Optional) this.second).get();
        DisplayAnalyzer analyzer = (DisplayAnalyzer) this.first;
        // Joins the recorder's directory and the file name, for example "/out" and "a.jpg" give
        // "/out/a.jpg".
        String path = (String) analyzer.resultsRecorder.primary + "/" + fileName;
        ImmutableList histogram = ((ImagePeakDetector) analyzer.resultsRecorder.secondary).getDisplayLuminosityHistogram(path, displayMat);
        // Maps each index from 0 to size minus 1 through IndexedMapper kind 3 over the histogram,
        // so entries has one element per histogram bin.
        ImmutableList entries = (ImmutableList) IntStream.range(0, histogram.size()).mapToObj(new IndexedMapper(histogram, 3)).collect(ImmutableList.toImmutableList());
        return new FileHistogramData(fileName, entries);
      }
      case 3:
        // Each list element passes through the second operand's dispatcher and then the first's;
        // the result is a lazy Stream, so no work happens until the caller runs a terminal
        // operation.
        return ((List) ((Map.Entry) input).getValue()).stream().map(new FunctionDispatcher(this.second, 3))
            .map(new FunctionDispatcher(this.first, 4));
      case 4: {
        throw new UnsupportedOperationException("CheckerFunction kind 4: nothing in the tree creates it, see CheckerFunctionSpare");
      }
      case 5: {
        throw new UnsupportedOperationException("CheckerFunction kind 5: nothing in the tree creates it, see CheckerFunctionSpare");
      }
      case 6: {
        String value = (String) input;
        GoogleLogger appLogger = DiagnosticsToolApplication.logger;
        Object template = this.second;
        String placeholder = ((CheckerItem) this.first).placeholder;
        // String.replace substitutes every literal occurrence, for example template "Port {p}",
        // placeholder "{p}" and input "USB" give "Port USB".
        return ((String) template).replace(placeholder, value);
      }
      case 7: {
        String value = (String) input;
        GoogleLogger appLogger = DiagnosticsToolApplication.logger;
        Object template = this.second;
        String placeholder = ((CheckerItem) this.first).placeholder;
        return ((String) template).replace(placeholder, value);
      }
      case 8: {
        throw new UnsupportedOperationException("CheckerFunction kind 8: nothing in the tree creates it, see CheckerFunctionSpare");
      }
      case 9: {
        DisplayLogData data = (DisplayLogData) input;
        String displayPattern = data.getDisplayPattern();
        // Keeps only the second operand's entries that match this log's pattern, then groups and
        // sorts them so the progress index counts within that pattern.
        ImmutableList componentIds = TriageUtils.groupAndSort((ImmutableList) ((Collection) this.second).stream()
            .filter(new DisplayPatternPredicate(displayPattern, 1))
            .collect(ImmutableList.toImmutableList()), new MappingFunction2(12));
        File file = new File(data.getDisplayResultData().getFileFullPath());
        ResultDetailItemData.Builder builder = new ResultDetailItemData.Builder();
        builder.setTitle(displayPattern);
        // indexOf yields -1 when the component id is absent from the filtered list, and that value
        // goes to formatProgress unchanged.
        builder.titleIndex = TriageUtils.formatProgress(componentIds.indexOf(data.getComponentId()), componentIds.size());
        builder.setSubTitle(file.getName());
        builder.layoutType = 4;
        builder.setFileExist(file.exists());
        builder.setFileFullPath(data.getDisplayResultData().getFileFullPath());
        ImmutableList<String> displayResultTypeList = data.getDisplayResultData().getDisplayResultTypeList();
        ImmutableList alertInfoList;
        // A passed display gets no alerts; otherwise exactly one alert is added, with the
        // display-not-found message when that result type is present and the background-not-found
        // message in every other failing case.
        if (displayResultTypeList.contains("Display test passed")) {
          alertInfoList = ImmutableList.of();
        } else {
          Object contextHolder = this.first;
          DeviceInfo.Builder alertBuilder = new DeviceInfo.Builder(null);
          alertBuilder.setTitle("");
          int messageId = displayResultTypeList.contains("Display area not found") ? R.string.auto_display_failed_display_not_found_msg : R.string.auto_display_failed_background_not_found_msg;
          alertBuilder.setMessage(((Context) contextHolder).getString(messageId));
          alertBuilder.errorPercentage = ErrorPercentage.GREATER_THAN_TEN;
          alertInfoList = ImmutableList.of(alertBuilder.build());
        }
        builder.setAlertInfoList(alertInfoList);
        return builder.build();
      }
      case 10: {
        VibratorLogData data = (VibratorLogData) input;
        String componentId = data.getComponentId();
        // Unlike kind 9, the ordered component ids arrive ready-made in second and are not
        // filtered here.
        ImmutableList componentIds = (ImmutableList) this.second;
        String progress = TriageUtils.formatProgress(componentIds.indexOf(componentId), componentIds.size());
        ResultDetailItemData.Builder builder = new ResultDetailItemData.Builder();
        builder.setTitle(data.getTitle());
        builder.titleIndex = progress;
        builder.setSubTitle("");
        builder.layoutType = 5;
        builder.setFileExist(false);
        // The progress text is stored as the file path too, and setFileExist(false) matches a
        // vibrator row having no capture file.
        builder.setFileFullPath(progress);
        // One alert per failed check, in the order main frequency, RMS minimum, RMS error, giving
        // zero to three alerts; for example, if only the two RMS checks fail, the list holds those
        // two.
        List alertInfoList = new ArrayList<>();
        boolean mainFrequencyResult = data.getVibratorResult().getMainFrequencyResult();
        Object contextHolder = this.first;
        if (!mainFrequencyResult) {
          DeviceInfo.Builder alertBuilder = new DeviceInfo.Builder(null);
          alertBuilder.setTitle("");
          alertBuilder.setMessage(((Context) contextHolder).getString(R.string.auto_vibrator_main_frequency_title));
          alertBuilder.errorPercentage = ErrorPercentage.GREATER_THAN_TEN;
          alertInfoList.add(alertBuilder.build());
        }
        if (!data.getVibratorResult().getRmsMinimumResult()) {
          DeviceInfo.Builder alertBuilder = new DeviceInfo.Builder(null);
          alertBuilder.setTitle("");
          alertBuilder.setMessage(((Context) contextHolder).getString(R.string.auto_vibrator_rms_minimum_title));
          alertBuilder.errorPercentage = ErrorPercentage.GREATER_THAN_TEN;
          alertInfoList.add(alertBuilder.build());
        }
        if (!data.getVibratorResult().getRmsErrorResult()) {
          DeviceInfo.Builder alertBuilder = new DeviceInfo.Builder(null);
          alertBuilder.setTitle("");
          alertBuilder.setMessage(((Context) contextHolder).getString(R.string.auto_vibrator_rms_max_loop_error_title));
          alertBuilder.errorPercentage = ErrorPercentage.GREATER_THAN_TEN;
          alertInfoList.add(alertBuilder.build());
        }
        // copyOf fixes the collected alerts into an immutable list, so later changes to the
        // ArrayList cannot reach the built row.
        builder.setAlertInfoList(ImmutableList.copyOf(alertInfoList));
        return builder.build();
      }
      // Kinds 15 to 20 are the display self-check's (selfcheckrunner DisplayRunner; first is its
      // DisplayAutoChecker for 15, its display ImageAnalysis for the others).
      case 15: {
        // A front camera's capture paths for the current pattern (the checker's output directory
        // and pattern file names).
        DisplayAutoChecker checker = (DisplayAutoChecker) this.first;
        // new File(dir, name) joins with the platform separator, for example output directory
        // "/cap" and name "red.png" give "/cap/red.png"; the order follows patternFiles.
        return (ImmutableList) checker.patternFiles.stream()
            .map(name -> new File(checker.outputDir, (String) name).getPath())
            .collect(ImmutableList.toImmutableList());
      }
      case 17:
        // A pattern's capture file names.
        return ((com.google.android.apps.diagnosticstool.chambertest.checker.display.imageanalysis.ImageAnalysis) this.first)
            .fileNames((String) input);
      case 19:
        // A pattern's (pattern, capture file name) pairs, one per capture.
        return ((com.google.android.apps.diagnosticstool.chambertest.checker.display.imageanalysis.ImageAnalysis) this.first)
            .logEntries((String) input);
      case 20:
        // One capture's display log.
        return ((com.google.android.apps.diagnosticstool.chambertest.checker.display.imageanalysis.ImageAnalysis) this.first)
            .displayLog((Map.Entry) input);
      // Any kind without its own branch throws here, so adding a kind requires adding its case
      // above.
      default: {
        throw new UnsupportedOperationException("CheckerFunction default: nothing in the tree creates it, see CheckerFunctionSpare");
      }
    }
  }

  public Function compose(Function before) {
    return Function.super.compose(before);
  }

  /**
   * Takes second before first, the reverse of the three-argument constructor, so swapped arguments
   * here still land in the right fields.
   */
  public CheckerFunction(Object second, Object first, int caseId, byte[] marker) {
    this.caseId = caseId;
    this.second = second;
    this.first = first;
  }
}
