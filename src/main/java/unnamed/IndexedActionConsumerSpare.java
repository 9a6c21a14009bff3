package unnamed;

import com.google.android.apps.diagnosticstool.main.results.log.SpeakerHalSignal;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/**
 * Case 1 of IndexedActionConsumer, which nothing in the tree creates (no caller passes the (results,
 * footers, labelLists, 1) form): another version's rebuild of a result with a report section written
 * through protobuf-lite builder internals (createBuilder, copyOnWrite, instance) over ReportSection
 * fields this tree's message does not have. Kept out of the build.
 */
final class IndexedActionConsumerSpare {

    // case 1:
    static void case1() {
                // Builds a report section from the i-th result and replaces that element in place,
                // so the list must support set. A missing footer defaults to "NA", and missing
                // labels use fog.a.
                ExecutionName executionName = ExecutionName.fromValue(((CheckResult2) ((List) this.second).get(i)).name);
                CheckResult2 result = (CheckResult2) ((List) this.second).get(i);
                ggs reportSection = ReportSection.DEFAULT_INSTANCE.createBuilder();
                reportSection.copyOnWrite();
                ((ReportSection) reportSection.instance).title = ((CheckResult2) ((List) this.second).get(i)).name;
                reportSection.copyOnWrite();
                ((ReportSection) reportSection.instance).subtitle = ((CheckResult2) ((List) this.second).get(i)).detail;
                reportSection.copyOnWrite();
                ghm list = ((ReportSection) reportSection.instance).sections;
                if (!list.c()) {
                    ((ReportSection) reportSection.instance).sections = gha.mutableCopy(list);
                }
                gfi.addAll(((CheckResult2) ((List) this.second).get(i)).messages, ((ReportSection) reportSection.instance).sections);
                reportSection.copyOnWrite();
                ((ReportSection) reportSection.instance).footer = (String) ((fls) this.first).getOrDefault(executionName, "NA");
                Iterable iterable = (Iterable) ((fls) this.third).getOrDefault(executionName, fog.a);
                reportSection.copyOnWrite();
                ghm list2 = ((ReportSection) reportSection.instance).labels;
                if (!list2.c()) {
                    ((ReportSection) reportSection.instance).labels = gha.mutableCopy(list2);
                }
                gfi.addAll(iterable, ((ReportSection) reportSection.instance).labels);
                reportSection.copyOnWrite();
                ((ReportSection) reportSection.instance).notes = "NA";
                ((List) this.second).set(i, result.withReport((ReportSection) reportSection.build()));
                return;
    }

    // kind 0 and its constructor: made only by SpeakerSignalChecker, the spare twin of SpeakerHalChecker
    static void constructor(SpeakerSignalChecker checker, JsonArray jsonArray, Gson gson, int caseId) {
        this.caseId = caseId;
        this.first = checker;
        this.second = jsonArray;
        this.third = gson;
    }

    static void case0() {
                // Every element gets the same lastSignal, the one from the most recent readSignal.
                JsonObject jsonObject = ((JsonElement) ((JsonArray) this.second).get(i)).getAsJsonObject();
                SpeakerHalSignal signal = ((SpeakerSignalChecker) this.first).lastSignal;
                jsonObject.add("speakerHalSignal", ((Gson) this.third).toJsonTree(signal));
                return;
    }
}
