/*
 * Builds result rows from the checker logger's records for one test type, grouping them first and
 * passing the grouping and context to each row's mapper. Its rows sort at 3. checkPeakInfo
 * produces a message only for a record whose result is "fail". The message uses a peak value that
 * DialogUtils computes from the record's most-pixel index and its lower and upper bounds.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.android.apps.diagnosticstool.main.results.log.ImagePeakInfoResultData;

import java.util.Optional;
import com.google.common.collect.ImmutableList;

public final class PeakInfoResultProvider extends ResultProvider
{
    public static final Optional checkPeakInfo(final Context context, final int n, final ImagePeakInfoResultData imagePeakInfoResultData) {
        // TextUtils.equals treats a null result as unequal, so a record with a null or non-fail
        // result gets an empty Optional.
        if (TextUtils.equals((CharSequence)imagePeakInfoResultData.getResult(), (CharSequence)"fail")) {
            return DialogUtils.createMessageOptional(context, n, 0, DialogUtils.computePeakValue(imagePeakInfoResultData.getMostPixelIndex(), imagePeakInfoResultData.getLowerBound(), imagePeakInfoResultData.getUpperBound()));
        }
        return Optional.empty();
    }
    
    @Override
    public final ImmutableList loadResults(final Context context, final String s) {
        final ImmutableList value = ((DiagnosticsToolApplication)context.getApplicationContext()).getCheckerLogger().get(TestType.fromValue(s));
        if (value.isEmpty()) {
            return ImmutableList.of();
        }
        final ImmutableList groupBy = DialogUtils.groupBy(value, new MappingFunction(18));
        return (ImmutableList) value.stream().map(new ResultMapper2(groupBy, context, 8, null)).collect(ImmutableList.toImmutableList());
    }
    
    @Override
    public final int getSortOrder() {
        return 3;
    }
}
