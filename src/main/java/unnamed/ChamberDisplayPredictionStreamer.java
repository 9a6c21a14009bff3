/*
 * Streams a JSON array of display prediction fields, keeping elements accepted by KindPredicate
 * variant 14 and mapping them with DispatchingFunction variant 13; a null array yields an empty
 * stream.
 */
package unnamed;

import java.util.stream.Stream;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonArray;

public final class ChamberDisplayPredictionStreamer {
  public static final GoogleLogger logTag = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberDisplayPredictionFieldOperation");

  public static Stream streamPredictions(JsonArray fields) {
    ImmutableList elements = (fields == null) ? ImmutableList.of() : ImmutableList.copyOf(fields);
    return elements.stream().filter(new KindPredicate(14)).map(new DispatchingFunction(13));
  }
}
