/*
 * Reads speaker impedance, heartbeat and status through a HalSignalHelper and turns a low or
 * silent status into a failed check result with a message code. readSignal refreshes the helper
 * and caches the built signal in lastSignal. isLowOrNoSound and annotateResult consult that cached
 * signal, so readSignal must run before annotateResult for the verdict to reflect a fresh reading.
 * Message codes come from a table keyed by the checker tag and the status.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.diagnosticstool.main.results.log.SpeakerHalSignal;

import java.util.stream.IntStream;

import java.util.ArrayList;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableTable;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

public final class SpeakerSignalChecker {
    public final Context context;
    /**
     * Starts as a signal built with no values set, until readSignal replaces it.
     */
    public SpeakerHalSignal lastSignal;
    /**
     * Rows are checker tags, columns are SignalStatus values and cells are message codes. A tag
     * other than the two rows put here yields null from get.
     */
    private final ImmutableTable messageTable;
    private final String tag;
    public ExecutionName statusListener;
    final HalSignalHelper signalReader;

    public SpeakerSignalChecker(Context context, String tag) {
        this.lastSignal = SpeakerHalSignal.builder().build();
        this.context = context;
        this.tag = tag;
        ImmutableTable.Builder cells = ImmutableTable.builder();
        SignalStatus noSound = SignalStatus.NO_SOUND;
        cells.put("SpeakerChecker", noSound, "T023");
        SignalStatus lowSound = SignalStatus.LOW_SOUND;
        cells.put("SpeakerChecker", lowSound, "T024");
        // For the top speaker the codes depend on the support_receiver flag at construction time:
        // T151 and T152 when the flag is on, T019 and T020 when it is off.
        cells.put("TopSpeakerChecker", noSound, true != FeatureFlags.isFlagEnabled("support_receiver") ? "T019" : "T151");
        cells.put("TopSpeakerChecker", lowSound, true != FeatureFlags.isFlagEnabled("support_receiver") ? "T020" : "T152");
        this.messageTable = cells.build();
        this.signalReader = new HalSignalHelper(this.context, tag);
    }

    public final SpeakerHalSignal readSignal() {
        // Refreshes first so the impedance, heartbeat and status copied below come from the new
        // reading.
        this.signalReader.refresh();
        HalSignalHelper halSignalHelper = this.signalReader;
        SpeakerHalSignal.Builder builder = SpeakerHalSignal.builder();
        builder.setImpedance(halSignalHelper.impedance);
        builder.setHeartbeat(halSignalHelper.heartbeat);
        builder.setStatus(halSignalHelper.getStatus());
        this.lastSignal = builder.build();
        return this.lastSignal;
    }

    public final CheckResult2 annotateResult(CheckResult2 result) {
        Gson gson = new Gson();
        JsonArray resultArray = JsonParser.parseString(result.resultJson).getAsJsonArray();
        IntStream.range(0, resultArray.size()).forEach(new IndexedActionConsumer(this, resultArray, gson, 0));
        String stringResultArray = resultArray.toString();
        ResultBuilder builder = new ResultBuilder(result);
        builder.setResultJson(stringResultArray);
        CheckResult2 res = builder.build();
        // Without the applied flag, or with a status other than low or no sound, the rewritten
        // JSON is returned as it is.
        if (!FeatureFlags.isSpeakerHalSignalApplied(this.context) || !isLowOrNoSound()) {
            return res;
        }
        IntStream.range(0, JsonParser.parseString(res.resultJson).getAsJsonArray().size()).forEach(new SensorActionListener(this, 1));
        // Looks up the code for this tag and the cached status; for example, tag SpeakerChecker
        // with LOW_SOUND gives T024.
        String messageCode = (String) this.messageTable.get(this.tag, this.lastSignal.getStatus());
        // Forces the result to fail, carrying that single message code.
        return res.withResult("fail").withMessages(ImmutableList.of(messageCode));
    }

    public final ImmutableList mapResults(ImmutableList list) {
        return (ImmutableList) list.stream().map(new DispatchFunction(this, 5)).collect(ImmutableList.toImmutableList());
    }

    public final boolean isLowOrNoSound() {
        // Checks only the cached signal and reads no new values.
        return this.lastSignal.getStatus().equals(SignalStatus.LOW_SOUND) || this.lastSignal.getStatus().equals(SignalStatus.NO_SOUND);
    }
}
