/*
 * Turns the chamber logger's records for one test type into result rows, and averages loudness
 * samples over three ranges into messages. loadResults stores the test type in mode, and
 * getSortOrder reads it later, so the sort order follows the most recent load. For
 * AUDIO_ISOLATION, loadResults filters every chamber record instead of fetching one type's list.
 * computeLoudnessBuckets sums and counts the samples in each half-open range. It passes each
 * average to DialogUtils.createMessageOptional and keeps only the messages that come back.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.util.Optional;
import java.util.stream.Stream;

import java.util.ArrayList;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Range;
import com.google.android.apps.diagnosticstool.R;

public final class AudioResultProvider extends ResultProvider
{
    /**
     * Set by loadResults and read by getSortOrder; while it is still null, getSortOrder returns 2.
     */
    private TestType mode;
    
    /**
     * Returns an empty list when no samples are given. Otherwise each range adds at most one
     * message, in low, mid, high order, so the list holds zero to three messages.
     */
    public static final ImmutableList computeLoudnessBuckets(final Context context, final int n, final Optional optional) {
        if (optional.isEmpty()) {
            final int d = 4;
            return ImmutableList.of();
        }
        final ArrayList list = new ArrayList();
        // Ranges are half-open: a key of exactly 750 counts toward mid, not low, and a key below 0
        // or at 10000 or above counts toward no bucket.
        final Range of = Range.closedOpen(0, 750);
        final Range of2 = Range.closedOpen(750, 3500);
        final Range of3 = Range.closedOpen(3500, 10000);
        DialogUtils.createMessageOptional(context, n, R.string.speaker_tone_loudness_low, safeDivide(sumRange((ImmutableList)optional.get(), of), countRange((ImmutableList)optional.get(), of))).ifPresent(new ConsumerDispatcher(list, 7));
        DialogUtils.createMessageOptional(context, n, R.string.speaker_tone_loudness_mid, safeDivide(sumRange((ImmutableList)optional.get(), of2), countRange((ImmutableList)optional.get(), of2))).ifPresent(new ConsumerDispatcher(list, 7));
        DialogUtils.createMessageOptional(context, n, R.string.speaker_tone_loudness_high, safeDivide(sumRange((ImmutableList)optional.get(), of3), countRange((ImmutableList)optional.get(), of3))).ifPresent(new ConsumerDispatcher(list, 7));
        // Copies the collected messages into an immutable list so callers cannot change it.
        return ImmutableList.copyOf(list);
    }
    
    /**
     * Returns the mean, or 0.0 when the sum is not positive. An empty range (sum 0, count 0)
     * therefore never divides by zero; for example, a sum of 900 over 3 samples gives 300.0.
     */
    private static final double safeDivide(final double n, final long n2) {
        double n3 = 0.0;
        if (n > 0.0) {
            n3 = n / n2;
        }
        return n3;
    }
    
    private static final double sumRange(final ImmutableList list, final Range colorRange) {
        return list.stream().filter(new FilterPredicate(colorRange, 12)).mapToDouble(new DoubleValueExtractor(8)).sum();
    }
    
    private static final long countRange(final ImmutableList list, final Range colorRange) {
        return list.stream().filter(new FilterPredicate(colorRange, 13)).count();
    }
    
    @Override
    public final ImmutableList loadResults(final Context context, final String s) {
        final DiagnosticsToolApplication diagnosticsToolApplication = (DiagnosticsToolApplication)context.getApplicationContext();
        // Stored so that getSortOrder, called after loading, can place isolation results at 6 and
        // all others at 2.
        this.mode = TestType.fromValue(s);
        ImmutableList list;
        if (this.mode == TestType.AUDIO_ISOLATION) {
            // Isolation records are picked by filtering every chamber record rather than looked up
            // by type.
            final Stream stream = diagnosticsToolApplication.getChamberLogger().getAll().stream().filter(new SwitchPredicate2(12));
            final int d = 4;
            list = (ImmutableList) stream.collect(ImmutableList.toImmutableList());
        }
        else {
            list = diagnosticsToolApplication.getChamberLogger().get(this.mode);
        }
        // With no records there is nothing to group, so an empty list is returned at once.
        if (list.isEmpty()) {
            return ImmutableList.of();
        }
        // The grouping is computed once, then shared by every row's mapper together with this
        // provider and the context.
        final ImmutableList groupBy = DialogUtils.groupBy(list, new MappingFunction(17));
        return (ImmutableList) list.stream().map(new AudioDataMapper(this, groupBy, context, 2)).collect(ImmutableList.toImmutableList());
    }
    
    @Override
    public final int getSortOrder() {
        return (this.mode == TestType.AUDIO_ISOLATION) ? 6 : 2;
    }
}
