package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Receives the results of a test-unit checker (the touch and vibrator checks). As the checkers'
 * calibration callback, the results arrive through onResultsAvailable; an update reports nothing
 * here. The touch checker hands over itself instead (onCheckerResult), and its answer becomes the
 * result.
 */
@FunctionalInterface
public interface AutoCheckCallback extends AcousticCalibrationCallback, TouchAutoChecker.CheckerListener {

    /** The checker has its results (DiagnosticResult). */
    void onCheckResult(ImmutableList<DiagnosticResult> results);

    @Override
    default void onResultsAvailable(List results) {
        onCheckResult(ImmutableList.copyOf(results));
    }

    @Override
    default void onResultsUpdated(List results) {}

    /**
     * The touch check's answer as its result: "pass" for service code 1 (else "fail"), with the
     * status text and the reported code.
     */
    @Override
    default void onCheckerResult(TouchAutoChecker checker) {
        CheckResultBuilder builder = DiagnosticResult.builder();
        builder.setTestName(checker.checkItem.value);
        builder.setResult(checker.resultCode == 1 ? "pass" : "fail");
        builder.setMessage(checker.resultMessage == null ? "" : checker.resultMessage);
        builder.setCode(checker.getResultCode());
        onCheckResult(ImmutableList.of(builder.build()));
    }
}
