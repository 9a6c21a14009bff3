/*
 * Maps the isolation logger's records for the test type named by s into result rows, grouping them
 * once and handing the grouping to every row's mapper; no records give an empty list, and these
 * rows sort at 3.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.common.collect.ImmutableList;


public final class MultiChannelResultProvider extends ResultProvider
{
    @Override
    public final ImmutableList loadResults(final Context context, final String s) {
        final ImmutableList value = ((DiagnosticsToolApplication)context.getApplicationContext()).getIsolationLogger().get(TestType.fromValue(s));
        if (value.isEmpty()) {
            return ImmutableList.of();
        }
        final ImmutableList groupBy = DialogUtils.groupBy(value, new MappingFunction(19));
        return (ImmutableList) value.stream().map(new SwitchFunction(groupBy, 9)).collect(ImmutableList.toImmutableList());
    }
    
    @Override
    public final int getSortOrder() {
        return 3;
    }
}
