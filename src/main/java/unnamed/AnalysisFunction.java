/*
 * Adapts several analysis steps to one java.util.function.Function, and the int passed at
 * construction chooses which step apply runs. The three Object fields hold that step's
 * collaborators. apply casts them back to concrete types, so a kind built with the wrong objects
 * fails with ClassCastException on first use, not at construction. Kinds 3 and 4 map a name to
 * display image results through an ImageAnalysis, and kind 7 hands a name to a display defect
 * runner. Kind 2 turns an AudioLogData capture log into a result detail item with alert entries,
 * and kinds 0, 1 and any unlisted id throw UnsupportedOperationException.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.R;

import android.content.Context;

import com.google.android.apps.diagnosticstool.main.results.log.AudioLogData;

import java.util.Optional;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

/** Function whose behaviour is selected by a case id. */
public final class AnalysisFunction implements Function {
    /**
     * Read only by kind 2, as the Context used to build alert text; the three-argument constructor
     * leaves it null.
     */
    public final Object secondary;
    public final Object primary;
    public final Object extra;
    private final int caseId;

    /**
     * The argument order differs from the field order: the result provider becomes primary, the
     * component id list becomes extra and the Context becomes secondary, which is the layout kind
     * 2 casts to.
     */
    public AnalysisFunction(AudioIsolationResultProvider primary, ImmutableList extra, Context secondary, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.extra = extra;
        this.secondary = secondary;
    }

    /**
     * Nothing is checked here, so a mismatch between caseId and the stored types only shows up
     * when apply runs.
     */
    public AnalysisFunction(Object secondary, Object primary, Object extra,  int caseId) {
        this.caseId = caseId;
        this.secondary = secondary;
        this.primary = primary;
        this.extra = extra;
    }

    /**
     * The golden unit's display defect runner's form: first and second are what the kind reads.
     * Kind 3: the display analysis and the display area mask; a pattern name to the lines found on
     * its first capture, detected with the published AnalysisConfig. Kind 4: the same two; a
     * capture's file name to its ImageItem (its histogram inside the mask). Kind 7: the runner and
     * the capture directory; a capture's file name to its ImageData.
     */
    public AnalysisFunction(Object first, Object second, int caseId) {
        // The first argument lands in primary and the second in extra, which matches the casts in
        // kinds 3, 4 and 7.
        this(null, first, second, caseId);
    }

    @Override
    public final Object apply(Object input) {
        switch (caseId) {
            case 3: {
                com.google.android.apps.diagnosticstool.chambertest.checker.display.imageanalysis.ImageAnalysis analysis =
                        (com.google.android.apps.diagnosticstool.chambertest.checker.display.imageanalysis.ImageAnalysis) this.primary;
                // The config is read from AnalysisConfigHolder.current each time apply runs, so
                // results follow the config that is current then, not the one current at
                // construction.
                return analysis.lineCount((String) input, (Optional) this.extra, AnalysisConfigHolder.current.parameters);
            }
            case 4: {
                com.google.android.apps.diagnosticstool.chambertest.checker.display.imageanalysis.ImageAnalysis analysis =
                        (com.google.android.apps.diagnosticstool.chambertest.checker.display.imageanalysis.ImageAnalysis) this.primary;
                String fileName = (String) input;
                // The input name is used twice: as the ImageItem's key and to look up its
                // histogram.
                return new ImageItem(fileName, analysis.histogram(fileName, (Optional) this.extra));
            }
            case 7:
                return ((com.google.android.apps.diagnosticstool.chambertest.runner.goldenunit.IdentifyDisplayDefectRunner) this.primary)
                        .lambdaReadPatternEntry((File) this.extra, (String) input);
            case 0: {
                throw new UnsupportedOperationException("AnalysisFunction kind 0: nothing in the tree creates it, see AnalysisFunctionSpare");
            }
            case 1: {
                throw new UnsupportedOperationException("AnalysisFunction kind 1: nothing in the tree creates it, see AnalysisFunctionSpare");
            }
            case 2: {
                AudioLogData captureResultLog = (AudioLogData) input;
                File captureFile = new File(captureResultLog.getFileFullPath());
                ResultDetailItemDataBuilder resultDetailItemDataBuilder = new ResultDetailItemDataBuilder();
                resultDetailItemDataBuilder.setTitle(captureResultLog.getTitle());
                String componentId = captureResultLog.getComponentId();
                ImmutableList componentIds = (ImmutableList) this.extra;
                // indexOf gives -1 when the log's component id is not in the list, and that -1
                // goes to positionOf unchanged. For example, with ids [a, b, c] and component b,
                // positionOf receives 1 and 3.
                resultDetailItemDataBuilder.titleIndex =
                        PositionUtils.positionOf(
                                componentIds.indexOf(componentId),
                                componentIds.size());

                resultDetailItemDataBuilder.setFileName(captureFile.getName());
                resultDetailItemDataBuilder.setFileFullPath(captureResultLog.getFileFullPath());
                // An empty capture file counts as absent, just like a missing one; File.length
                // also returns 0 for a file that does not exist.
                resultDetailItemDataBuilder.setFileExist(captureFile.exists() && captureFile.length() > 0L);
                resultDetailItemDataBuilder.layoutType = ((AudioIsolationResultProvider) this.primary).layoutType();

                // Alerts are gathered in a fixed order: loudness, then THD, then rub and buzz.
                // Optional.of throws NullPointerException if the log returns a null criteria list.
                List alertInfoList = new ArrayList<>();
                alertInfoList.addAll(
                        AudioIsolationResultProvider.buildAlertInfos((Context) this.secondary, R.string.impulse_loudness_title,
                                Optional.of(captureResultLog.getFrequencyResponseCriteriaList())));
                alertInfoList.addAll(
                        AudioIsolationResultProvider.buildAlertInfos((Context) this.secondary, R.string.impulse_thd_title,
                                Optional.of(captureResultLog.getTotalHarmonicDistortionCriteriaList())));
                alertInfoList.addAll(AudioIsolationResultProvider.buildAlertInfos((Context) this.secondary, R.string.impulse_rub_buzz_title,
                        Optional.of(captureResultLog.getRubAndBuzzCriteriaList())));

                resultDetailItemDataBuilder.setAlertInfoList(ImmutableList.copyOf(alertInfoList));

                return resultDetailItemDataBuilder.build();
            }
            default: {
                throw new UnsupportedOperationException("AnalysisFunction default kind: library-internal, see AnalysisFunctionInternals");
            }
        }
    }

    @Override
    public final Function andThen(Function function) {
        // Delegates to the default: the returned function runs this one and passes its result to
        // the given one, which must not be null.
        return Function.super.andThen(function);
    }

    public final Function compose(Function function) {
        // Delegates to the default: the given function runs first, and its result becomes this
        // function's input.
        return Function.super.compose(function);
    }
}
