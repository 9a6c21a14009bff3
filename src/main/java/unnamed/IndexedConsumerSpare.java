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

/**
 * Mode 1 of IndexedConsumer, which nothing in the tree creates (no caller passes the (list,
 * componentInfoMap, componentDetailsMap, 1) form): another version's rebuild of a result with
 * session records written through protobuf-lite builder internals (createBuilder, copyOnWrite,
 * instance) over SessionRecords fields this tree's message does not have. Kept out of the build.
 */
final class IndexedConsumerSpare {

    // case 1:
    static void case1() {
                TestType type = TestType.fromValue(((DiagnosticResult) ((List) source).get(index)).testType);
                DiagnosticResult diagnosticResult = (DiagnosticResult) ((List) source).get(index);
                esy builder = SessionRecords.DEFAULT_INSTANCE.createBuilder();
                String testType = ((DiagnosticResult) ((List) source).get(index)).testType;
                builder.copyOnWrite();
                ((SessionRecords) builder.instance).testType = testType;
                String result = ((DiagnosticResult) ((List) source).get(index)).result;
                builder.copyOnWrite();
                ((SessionRecords) builder.instance).result = result;
                dzy errorCodeList = ((DiagnosticResult) ((List) source).get(index)).errorCodes;
                builder.copyOnWrite();
                SessionRecords codeRecords = (SessionRecords) builder.instance;
                etr errorCodes = codeRecords.errorCodes;
                if (!errorCodes.c()) {
                    codeRecords.errorCodes = etf.mutableCopy(errorCodes);
                }
                erm.addAll((Iterable) errorCodeList, (List) codeRecords.errorCodes);
                eae componentInfoMap = (eae) checker;
                eae componentDetailsMap = (eae) target;
                // A type with no component info gets "NA", and one with no details gets an empty
                // list. The note is always "NA".
                String componentInfo = (String) componentInfoMap.getOrDefault(type, "NA");
                builder.copyOnWrite();
                SessionRecords infoRecords = (SessionRecords) builder.instance;
                // This throws NullPointerException if the map holds a null value for the type; the
                // "NA" default only covers absent keys.
                componentInfo.getClass();
                infoRecords.componentInfo = componentInfo;
                dzy emptyList = ecn.a;
                Iterable details = (Iterable) componentDetailsMap.getOrDefault(type, emptyList);
                builder.copyOnWrite();
                SessionRecords detailRecords = (SessionRecords) builder.instance;
                etr componentDetails = detailRecords.componentDetails;
                if (!componentDetails.c()) {
                    detailRecords.componentDetails = etf.mutableCopy(componentDetails);
                }
                erm.addAll(details, (List) detailRecords.componentDetails);
                builder.copyOnWrite();
                ((SessionRecords) builder.instance).note = "NA";
                ((List) source).set(index, diagnosticResult.withSessionRecords((SessionRecords) builder.build()));
                return;
    }
}
