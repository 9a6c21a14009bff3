package unnamed;

import com.google.android.apps.diagnosticstool.main.results.log.SpeakerHalSignal;


import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

/** Shared per-index action whose behaviour is picked by {@code caseId}. */
public final class IndexedActionConsumer implements IntConsumer {
    private final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;

    public IndexedActionConsumer(SpeakerSignalChecker checker, gap jsonArray, gam gson, int caseId) {
        this.caseId = caseId;
        this.first = checker;
        this.second = jsonArray;
        this.third = gson;
    }

    /**
     * Field order differs from parameter order: the last case reads values from second and channel
     * lists from third.
     */
    public IndexedActionConsumer(RecordedFileManager res, flm writer, flm audioRecorderCompat, int caseId) {
        this.caseId = caseId;
        this.first = res;
        this.third = writer;
        this.second = audioRecorderCompat;
    }

    /**
     * Case 2 reads input from second and factors from first, and writes output into third.
     */
    public IndexedActionConsumer(double[] output, double[] input, flm factors, int caseId) {
        this.caseId = caseId;
        this.third = output;
        this.second = input;
        this.first = factors;
    }

    /**
     * Every caseId delegates to the same default andThen.
     */
    public final IntConsumer andThen(IntConsumer intConsumer) {
        switch (this.caseId) {
            case 1:
            case 2:
                return IntConsumer.super.andThen(intConsumer);
            default:
                return IntConsumer.super.andThen(intConsumer);
        }
    }

    @Override
    public final void accept(int i) {
        switch (this.caseId) {
            case 0:
                // Every element gets the same lastSignal, the one from the most recent readSignal.
                gau jsonObject = ((gar) ((gap) this.second).a.get(i)).l();
                SpeakerHalSignal signal = ((SpeakerSignalChecker) this.first).lastSignal;
                jsonObject.q("speakerHalSignal", ((gam) this.third).a(signal));
                return;
            case 1:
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
            case 2:
                ((double[]) this.third)[i] = ((double[]) this.second)[i] * ((Double) ((flm) this.first).get(i)).doubleValue();
                return;
            default:
                // Distributes interleaved values over the per-channel lists.
                ((ArrayList) ((flm) this.third).get(i % ((RecordedFileManager) this.first).channelCount)).add((Float) ((flm) this.second).get(i));
                return;
        }
    }

    /**
     * Case 1 reads results from second, footers from first and label lists from third.
     */
    public IndexedActionConsumer(List results, fls footers, fls labelLists, int caseId) {
        this.caseId = caseId;
        this.second = results;
        this.first = footers;
        this.third = labelLists;
    }
}
