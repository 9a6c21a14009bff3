package unnamed;

import com.google.common.flogger.GoogleLogger;
import java.util.List;

/**
 * Cases of FilterPredicate3 that nothing reached creates: kinds 5 and 7 are made nowhere, kind 6 only by CheckerRegistry (the other version's isolation planner, spare twin of IsolationCheckerPlanner, which nothing constructs); kept out of the build.
 */
final class FilterPredicate3Spare {

    // kind 5
    static void kind_5() {
                return ((CheckerRegistry) value).pendingCheckers.contains(((SensorInfo) t).name);
    }

    // kind 6
    static void kind_6() {
                List list = (List) t;
                // With support_receiver off, the list is ignored and the answer depends only on
                // whether any status equals "undetermined".
                if (!FeatureFlags.isFlagEnabled("support_receiver")) {
                    return ((CheckerRegistry) value).configReader.getStatusMap().containsValue("undetermined");
                }
                // Otherwise true if the list holds any of the three automatic speaker or
                // microphone execution names.
                return list.contains(ExecutionName.AUTO_SPEAKER.value) || list.contains(ExecutionName.AUTO_TOP_SPEAKER.value) || list.contains(ExecutionName.AUTO_MICROPHONE.value);
    }

    // kind 7
    static void kind_7() {
                Map.Entry entry = (Map.Entry) t;
                Logger logger = CheckerRegistry.LOGGER;
                // Case 7 treats the entry's key as a predicate and applies it to value. The
                // entry's value plays no part.
                return ((Predicate) entry.getKey()).test(value);
    }
}
