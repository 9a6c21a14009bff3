/*
 * Supplies per-index IntConsumer actions for IntStream loops, holding up to three captured objects
 * whose meaning depends on the constructor used and on caseId. Case 2 multiplies two arrays
 * element by element into a third. The default case spreads interleaved samples over per-channel
 * lists. Each accept call handles one index, so a caller drives it with a range such as
 * IntStream.range(0, n).
 */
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

/** Shared per-index action whose behaviour is picked by {@code caseId}. */
public final class IndexedActionConsumer implements IntConsumer {
    private final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Field order differs from parameter order: the writer lists go into third and the samples
     * into second, which is what the default branch of accept reads.
     */
    public IndexedActionConsumer(RecordedFileManager res, ImmutableList writer, ImmutableList audioRecorderCompat, int caseId) {
        this.caseId = caseId;
        this.first = res;
        this.third = writer;
        this.second = audioRecorderCompat;
    }

    /**
     * Stores output in third, input in second and factors in first, matching the reads in case 2
     * of accept.
     */
    public IndexedActionConsumer(double[] output, double[] input, ImmutableList factors, int caseId) {
        this.caseId = caseId;
        this.third = output;
        this.second = input;
        this.first = factors;
    }

    /**
     * Both branches return the standard chained IntConsumer, so caseId makes no difference here.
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
                throw new UnsupportedOperationException("IndexedActionConsumer kind 0: only SpeakerSignalChecker, which nothing creates, makes it; see IndexedActionConsumerSpare");
            case 1:
                throw new UnsupportedOperationException("IndexedActionConsumer kind 1: nothing in the tree creates it, see IndexedActionConsumerSpare");
            case 2:
                ((double[]) this.third)[i] = ((double[]) this.second)[i] * ((Double) ((ImmutableList) this.first).get(i)).doubleValue();
                return;
            // With channelCount = 2, index 0 goes to list 0, index 1 to list 1 and index 2 back to
            // list 0. A channelCount of zero makes the remainder throw ArithmeticException.
            default:
                // Distributes interleaved values over the per-channel lists.
                ((ArrayList) ((ImmutableList) this.third).get(i % ((RecordedFileManager) this.first).channelCount)).add((Float) ((ImmutableList) this.second).get(i));
                return;
        }
    }

    /**
     * Stores results in second, footers in first and label lists in third; caseId decides which
     * branch later reads them.
     */
    public IndexedActionConsumer(List results, ImmutableMap footers, ImmutableMap labelLists, int caseId) {
        this.caseId = caseId;
        this.second = results;
        this.first = footers;
        this.third = labelLists;
    }
}
