/*
 * Maps the manual logger's records for the test type named by s into result rows, giving each
 * row's mapper the whole record list, returns an empty list when there are no records, and always
 * sorts at 4.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.common.collect.ImmutableList;


public final class CameraResultProvider extends ResultProvider
{
    @Override
    public final ImmutableList loadResults(final Context context, final String s) {
        final ImmutableList value = ((DiagnosticsToolApplication)context.getApplicationContext()).getManualLogger().get(TestType.fromValue(s));
        if (value.isEmpty()) {
            return ImmutableList.of();
        }
        return (ImmutableList) value.stream().map(new SwitchFunction(value, 10)).collect(ImmutableList.toImmutableList());
    }
    
    @Override
    public final int getSortOrder() {
        return 4;
    }
}
