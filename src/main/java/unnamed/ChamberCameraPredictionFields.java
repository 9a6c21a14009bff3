/*
 * Turns a JSON array of camera predictions into a stream of objects, and treats a null array as
 * empty. The elements are copied into an ImmutableList first, so the lazy stream that is returned
 * sees the array as it was at the call. Each element is then filtered by SwitchPredicate1 kind 17
 * and mapped by SwitchFunction1 kind 19.
 */
package unnamed;

import java.util.stream.Stream;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Helper class for ChamberCameraPrediction json fields related operations.
 */
public final class ChamberCameraPredictionFields {
    public static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraPredictionFieldOperation");

    public static Stream<JsonObject> streamCameraPredictions(
            JsonArray json) {
        ImmutableList<JsonElement> predictionList =
                (json != null ? ImmutableList.copyOf(json) : ImmutableList.of());

        return predictionList.stream().filter(new SwitchPredicate1(17))
                .map(new SwitchFunction1(19));
    }
}
