/*
 * Bundles many small object-to-value mappings in one Function, with the int given to the
 * constructor choosing which one apply runs. The mappings pull a name, path, code or component id
 * out of checker, triage-code, result-detail and result-log objects, wrap an alert list in a
 * ResultItemAdapter, snapshot a map into an ImmutableMap, or turn a ResultDetail into a lazy
 * stream. Some ids throw UnsupportedOperationException instead of mapping. andThen and compose do
 * the same thing for every id.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.android.apps.diagnosticstool.main.results.log.ResultLogData;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

// Several small mapping functions in one class, selected by caseId.
public final class MappingFunction2 implements Function {
    /**
     * Fixed at construction; each call to apply switches on it, so one instance always performs
     * the same mapping.
     */
    private final int caseId;

    /**
     * The id is not checked here, so an unsupported value only fails later, when apply is called.
     */
    public MappingFunction2(int cid) {
        caseId = cid;
    }

    @Override
    public final Object apply(Object obj) {
        // Each branch casts obj to the type that mapping expects, so passing the wrong kind of
        // object ends in ClassCastException.
        switch (caseId) {
            case 0:
                return ((CheckerItem) obj).checkerName;
            case 1:
                // Ids 1 and 15 to 19, and anything outside 0 to 19, throw instead of returning a
                // value.
                throw new UnsupportedOperationException("MappingFunction2 kind 1: nothing in the tree creates it, see MappingFunction2Spare");
            case 2:
                // Both arguments are evaluated before String.format runs, so replaceTestResultCode
                // is applied to the code number even on this path.
                TriageCodesModel triageCode = (TriageCodesModel) obj;
                String format = String.format("", ResultCodeFormatter.replaceTestResultCode(triageCode.triageCodeNumber), triageCode.triageCodeDescription);
                return format;
            case 3:
                // Unlike id 4, which returns the raw description, this returns only the code
                // number after replaceTestResultCode.
                String codeNumber = ((TriageCodesModel) obj).triageCodeNumber;
                return ResultCodeFormatter.replaceTestResultCode(codeNumber);
            case 4:
                return ((TriageCodesModel) obj).triageCodeDescription;
            case 5:
                return ((ResultDetailItemData) obj).fileFullPath;
            case 6:
                // The adapter is built around the detail's existing immutable list; each apply
                // call creates a new adapter.
                ImmutableList immutableList = ((ResultDetailItemData) obj).resultDetailAlertInfoList;
                return new ResultItemAdapter(immutableList);
            case 7:
                // copyOf takes a snapshot, so later changes to the source map do not show in the
                // result, and Guava rejects null keys or values with NullPointerException.
                Map map = (Map) obj;
                return ImmutableMap.copyOf(map);
            case 8:
                // Returns an unconsumed Stream rather than a collection: each result is mapped by
                // a MultiModeFunction with mode 5 that also holds the whole ResultDetail, and that
                // mapping runs only when the caller consumes the stream. A stream can be consumed
                // once, so each apply call gives a fresh one.
                ResultDetail resultDetail = (ResultDetail) obj;
                return resultDetail.getResult().stream().map(new MultiModeFunction(resultDetail, 5));
            case 9:
                // Ids 9 through 14 all return the same component id, so an instance built with any
                // of them behaves identically.
                return ((ResultLogData) obj).getComponentId();
            case 10:
                return ((ResultLogData) obj).getComponentId();
            case 11:
                return ((ResultLogData) obj).getComponentId();
            case 12:
                return ((ResultLogData) obj).getComponentId();
            case 13:
                return ((ResultLogData) obj).getComponentId();
            case 14:
                return ((ResultLogData) obj).getComponentId();
            case 15:
                throw new UnsupportedOperationException("MappingFunction2 kind 15: nothing in the tree creates it, see MappingFunction2Spare");
            case 16:
                throw new UnsupportedOperationException("MappingFunction2 kind 16: nothing in the tree creates it, see MappingFunction2Spare");
            case 17:
                throw new UnsupportedOperationException("MappingFunction2 kind 17: nothing in the tree creates it, see MappingFunction2Spare");
            case 18:
                throw new UnsupportedOperationException("MappingFunction2 kind 18: nothing in the tree creates it, see MappingFunction2Spare");
            case 19:
                throw new UnsupportedOperationException("MappingFunction2 kind 19: nothing in the tree creates it, see MappingFunction2Spare");
            default:
                throw new UnsupportedOperationException("MappingFunction2 kind " + caseId + ": nothing in the tree creates it, see MappingFunction2Spare");
        }
    }

    /**
     * Every branch calls the interface default, so the switch does not change the result: the
     * returned function applies this mapping first and then after, and a null after throws
     * NullPointerException.
     */
    @Override
    public final Function andThen(Function after) {
        switch (caseId) {
            case 0:
                {
                    return Function.super.andThen(after);
                }
            case 1:
                {
                    return Function.super.andThen(after);
                }
            case 2:
                {
                    return Function.super.andThen(after);
                }
            case 3:
                {
                    return Function.super.andThen(after);
                }
            case 4:
                {
                    return Function.super.andThen(after);
                }
            case 5:
                {
                    return Function.super.andThen(after);
                }
            case 6:
                {
                    return Function.super.andThen(after);
                }
            case 7:
                {
                    return Function.super.andThen(after);
                }
            case 8:
                {
                    return Function.super.andThen(after);
                }
            case 9:
                {
                    return Function.super.andThen(after);
                }
            case 10:
                {
                    return Function.super.andThen(after);
                }
            case 11:
                {
                    return Function.super.andThen(after);
                }
            case 12:
                {
                    return Function.super.andThen(after);
                }
            case 13:
                {
                    return Function.super.andThen(after);
                }
            case 14:
                {
                    return Function.super.andThen(after);
                }
            case 15:
                {
                    return Function.super.andThen(after);
                }
            case 16:
                {
                    return Function.super.andThen(after);
                }
            case 17:
                {
                    return Function.super.andThen(after);
                }
            case 18:
                {
                    return Function.super.andThen(after);
                }
            case 19:
                {
                    return Function.super.andThen(after);
                }
            default:
                {
                    return Function.super.andThen(after);
                }
        }
    }

    /**
     * As with andThen, every id gives the default behaviour: before runs first and its output is
     * fed to this mapping's apply.
     */
    public final Function compose(Function before) {
        switch (caseId) {
            case 0:
                {
                    return Function.super.compose(before);
                }
            case 1:
                {
                    return Function.super.compose(before);
                }
            case 2:
                {
                    return Function.super.compose(before);
                }
            case 3:
                {
                    return Function.super.compose(before);
                }
            case 4:
                {
                    return Function.super.compose(before);
                }
            case 5:
                {
                    return Function.super.compose(before);
                }
            case 6:
                {
                    return Function.super.compose(before);
                }
            case 7:
                {
                    return Function.super.compose(before);
                }
            case 8:
                {
                    return Function.super.compose(before);
                }
            case 9:
                {
                    return Function.super.compose(before);
                }
            case 10:
                {
                    return Function.super.compose(before);
                }
            case 11:
                {
                    return Function.super.compose(before);
                }
            case 12:
                {
                    return Function.super.compose(before);
                }
            case 13:
                {
                    return Function.super.compose(before);
                }
            case 14:
                {
                    return Function.super.compose(before);
                }
            case 15:
                {
                    return Function.super.compose(before);
                }
            case 16:
                {
                    return Function.super.compose(before);
                }
            case 17:
                {
                    return Function.super.compose(before);
                }
            case 18:
                {
                    return Function.super.compose(before);
                }
            case 19:
                {
                    return Function.super.compose(before);
                }
            default:
                {
                    return Function.super.compose(before);
                }
        }
    }
}
