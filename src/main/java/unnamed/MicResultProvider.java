/*
 * Maps the auto logger's records for the test type named by s into result rows, giving each row's
 * mapper the full record list and the context, returns an empty list for no records, and sorts at
 * 4.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.common.collect.ImmutableList;


public final class MicResultProvider extends ResultProvider
{
    @Override
    public final ImmutableList loadResults(final Context context, final String s) {
        final ImmutableList value = ((DiagnosticsToolApplication)context.getApplicationContext()).getAutoLogger().get(TestType.fromValue(s));
        if (value.isEmpty()) {
            return ImmutableList.of();
        }
        return (ImmutableList) value.stream().map(new ResultMapper2(value, context, 9, null)).collect(ImmutableList.toImmutableList());
    }
    
    @Override
    public final int getSortOrder() {
        return 4;
    }
}
