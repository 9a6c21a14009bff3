/*
 * Provides the rows of the result detail screen for one test. It reads the log list stored under
 * the key parsed from the test string in the application's result logs, maps each entry to a row,
 * and reports display mode 5.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.common.collect.ImmutableList;


public final class ResultSetProvider extends ResultProvider {
    @Override // unnamed.ResultProvider
    public final ImmutableList loadResults(Context context, String str) {
        ImmutableList immutableList = ((DiagnosticsToolApplication) context.getApplicationContext()).getResultLogs().get(ResultLogKeys.fromValue(str));
        // An empty log returns an empty list without creating a mapper. Otherwise the component
        // IDs of all entries, read with SwitchingFunction2 kind 0, are given to one ResultMapper2,
        // which then maps each entry in order.
        return immutableList.isEmpty() ? ImmutableList.of() : (ImmutableList) immutableList.stream().map(new ResultMapper2(CollectionUtilities.transform(immutableList, new SwitchingFunction2(0)), context, 10, null)).collect(ImmutableList.toImmutableList());
    }

    @Override // unnamed.ResultProvider
    public final int getSortOrder() {
        // getDisplayMode returns this value.
        return 5;
    }
}
