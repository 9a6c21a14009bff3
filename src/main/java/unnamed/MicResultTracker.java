/*
 * Collects per-microphone outcomes in passResults and failResults, keyed by MicrophoneId.
 * initialize must run first: it stores the per-channel RmsData and gives the sample list to
 * rmsProcessor, which maps a channel index to a microphone id. checkAllMicrophones then writes one
 * line per channel from its peak against -60 dBFS, and the two getters read a builder back.
 */
package unnamed;

import java.util.stream.Collectors;

import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class MicResultTracker {
    public String lastResult;
    public MicrophoneId currentMicId;
    private boolean ready;
    private ImmutableList rmsDataList;
    private final ImmutableMap microphoneMap;
    public ImmutableMap.Builder passResults;
    public ImmutableMap.Builder failResults;
    final MicrophoneIdSupplier rmsProcessor;

    public MicResultTracker(ImmutableMap microphoneMap) {
        this.microphoneMap = microphoneMap;
        passResults = new ImmutableMap.Builder();
        failResults = new ImmutableMap.Builder();
        rmsProcessor = new MicrophoneIdSupplier();
    }

    public final String getResultSummary(int mode) {
        ImmutableMap resultMap;
        if (mode == 1) {
            resultMap = this.passResults.build();
        } else {
            resultMap = this.failResults.build();
        }

        // Mode 1 reads passResults and any other mode reads failResults. Until initialize or
        // markFailed sets ready, the result is an empty string; after that it is the mapped and
        // filtered values, one per line.
        if (!this.ready) return "";
        else return (String) resultMap.values().stream().map(new SwitchingFunction(4)).filter(new SwitchPredicate(14))
                .collect(Collectors.joining("\n"));
    }

    public final String formatRmsResult(String microphoneId, String result, int i) {
        Double maxDbfs = ((RmsData) rmsDataList.get(i)).maxDbfs;
        RmsData rmsData = (RmsData) rmsDataList.get(i);
        // Example: result pass, id mic_a and peak -42.5 give "pass: mic_a, rmsMax: -42.500000
        // dBFS, threshold: -60.000000 dBFS"; index i must exist in rmsDataList.
        return String.format("%s: %s, rmsMax: %f dBFS, threshold: %f dBFS", result, microphoneId, maxDbfs, Double.valueOf(-60.0));
    }

    public final String findMicrophoneId(int i) {
        String microphoneId = rmsProcessor.findMicrophoneId(i).microphoneId;
        currentMicId = new MicrophoneId(microphoneId);
        // currentMicId is set before the lookup and read after it, so the returned id is whatever
        // it holds once the consumer has seen the first matching entry, if any.
        microphoneMap.entrySet().stream().filter(new CameraIdPredicate(microphoneId, 14))
                .findFirst().ifPresent(new TargetConsumer(this, 15));
        return currentMicId.microphoneId;
    }

    public final void checkAllMicrophones() {
        for (int i = 0; i < AudioRecordingConfig.instance.getChannelCount(); i++) {
            double maxDbfs = ((RmsData) rmsDataList.get(i)).maxDbfs;
            RmsData rmsData = (RmsData) rmsDataList.get(i);
            String microphoneId = findMicrophoneId(i);
            // A channel whose id already has a pass entry is skipped; later channels are still checked.
            if (passResults.build().containsKey(new MicrophoneId(microphoneId))) continue;
            ImmutableMap.Builder immutableMapBuilder = passResults;
            MicrophoneId currentMicId = new MicrophoneId(microphoneId);
            // The test is strictly greater: a peak of -59.9 passes, and exactly -60.0 fails.
            String result = formatRmsResult(microphoneId, maxDbfs > -60.0 ? "pass" : "fail", i);
            immutableMapBuilder.put(currentMicId, new TestFailedLog(result));
        }
    }

    public final void markFailed(String microphoneId) {
        ready = true;
        ImmutableMap.Builder passResults = this.passResults;
        MicrophoneId microphoneId2 = new MicrophoneId(microphoneId);
        String result = String.format("%s: %s", "fail", microphoneId);
        // The same "fail: <id>" line goes into both builders and ready is set, so both readers
        // report the failure even without initialize; a second put of that id would make build()
        // throw.
        passResults.put(microphoneId2, new TestFailedLog(result));
        ImmutableMap.Builder failResults = this.failResults;
        MicrophoneId microphoneId3 = new MicrophoneId(microphoneId);

        String result2 = String.format("%s: %s", "fail", microphoneId);
        failResults.put(microphoneId3, new TestFailedLog(result2));
    }

    public final void initialize(ImmutableList rmsDataList, List list) {
        this.rmsDataList = rmsDataList;
        rmsProcessor.setMicrophones(list);
        ready = true;
    }

    public final String getOverallResult(int mode) {
        ImmutableMap resultMap;
        if (mode == 1) resultMap = passResults.build();
        else resultMap = failResults.build();

        if (!ready) return "not_ready";
        else {
            lastResult = "pass";
            // lastResult starts as pass, and the consumer sees only the first entry matching the
            // predicate, so an empty map keeps pass; before ready, not_ready is returned instead.
            resultMap.entrySet().stream().filter(new SwitchPredicate(13))
                    .findFirst().ifPresent(new TargetConsumer(this, 16));
            return lastResult;
        }
    }
}
