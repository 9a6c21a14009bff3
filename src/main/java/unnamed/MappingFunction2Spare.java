package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Cases of MappingFunction2 that nothing in the tree creates (no new MappingFunction2 with these
 * kinds exists): another version's triage-code mappings over a TriageCode with codeNumber,
 * codeDescription and groupName (this tree's TriageCode proto has code and label; its app-side
 * triage codes are TriageCodesModel), a stream of DefaultLists' keys, and the checked copy of a
 * ResultLogEntry (ResultLogEntry, ResultLogBuilder: classes the tree does not have). Kept out of the
 * build until a caller shows what they are.
 */
final class MappingFunction2Spare {

    // case 1:
    static Object case1(Object obj) {
                return DiagnosticsToolApplication.normalizeCode(((TriageCode) obj).codeNumber);
    }

    // case 15:
    static Object case15(Object obj) {
                Map.Entry entry = (Map.Entry) obj;
                ArrayList defaultItems = DefaultLists.items;
                return Collection$_EL.stream((List) entry.getKey());
    }

    // case 16:
    static Object case16(Object obj) {
                return ((TriageCode) obj).groupName;
    }

    // case 17:
    static Object case17(Object obj) {
                return ((TriageCode) obj).codeNumber;
    }

    // case 18:
    static Object case18(Object obj) {
                return ((TriageCode) obj).codeNumber;
    }

    // case 19:
    static Object case19(Object obj) {
                return ((TriageCode) obj).codeDescription;
    }

    // default:
    static Object caseDefault(Object obj) {
                ResultLogEntry logEntry = (ResultLogEntry) obj;
                ResultLogBuilder builder = new ResultLogBuilder(logEntry);
                builder.setChecked(true);
                return builder.build();
    }
}
