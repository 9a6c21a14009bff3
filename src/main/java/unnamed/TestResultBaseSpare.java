package unnamed;

/**
 * TestResultBase.createResult, the test-run result of another version's chamber checkers: only
 * AudioChecker2 and CameraFlashController call it, both spare twins that nothing of the app
 * creates (AcousticTest and the CameraX flash capture are the ones used). Kept out of the build
 * until a caller shows what it is.
 */
final class TestResultBaseSpare {

    /**
     * Elapsed timer time is reported as both end and duration, with start 0 and no pause. The
     * start instant is the time of this call.
     */
    public final ResultBuilder createResult(String name) {
        long stopDuration = timer.elapsedMillis();
        ResultBuilder result = CheckResult2.newBuilder();
        result.setName(name);
        result.setStartTime(Instant.now());
        result.setStartMillis(0L);
        result.setEndMillis(stopDuration);
        result.setPauseMillis(0L);
        result.setDurationMillis(stopDuration);
        return result;
    }
}
