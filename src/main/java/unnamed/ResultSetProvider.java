package unnamed;

import android.content.Context;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;


public final class ResultSetProvider extends ResultProvider {
    @Override // unnamed.ResultProvider
    public final dzy loadResults(Context context, String str) {
        // The application context must be a DiagnosticsToolApplication, or this cast fails. The
        // string is mapped to a log key by ResultLogKeys.fromValue.
        dzy immutableList = ((DiagnosticsToolApplication) context.getApplicationContext()).getResultLogs().get(ResultLogKeys.fromValue(str));
        // Empty logs return ecn.a without building a mapper. The component IDs of all entries
        // (case 0) are computed once and shared by every mapped item.
        return immutableList.isEmpty() ? ecn.a : (dzy) immutableList.stream().map(new ResultMapper2(CollectionUtilities.transform(immutableList, new SwitchingFunction2(0)), context, 10, null)).collect(dyg.a);
    }

    @Override // unnamed.ResultProvider
    public final int getSortOrder() {
        return 5;
    }
}
