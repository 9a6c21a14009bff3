/*
 * Streams a JSON array of camera prediction fields, keeping elements accepted by KindPredicate
 * variant 13 and mapping them with DispatchingFunction variant 12; a null array yields an empty
 * stream.
 */
package unnamed;

import java.util.stream.Stream;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonArray;

public final class ChamberCameraPredictionStreamer {
  public static final GoogleLogger logTag = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraPredictionFieldOperation");

  public static Stream streamPredictions(JsonArray fields) {
    ImmutableList elements = (fields == null) ? ImmutableList.of() : ImmutableList.copyOf(fields);
    return elements.stream().filter(new KindPredicate(13)).map(new DispatchingFunction(12));
  }
}
