/*
 * Streams a JSON array of camera fields lazily, filtered by KindPredicate and mapped by
 * DispatchingFunction, both variant 11; a null array yields an empty stream instead of throwing.
 */
package unnamed;

import java.util.stream.Stream;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonArray;

public final class ChamberCameraByIdStreamer {
  public static final GoogleLogger logTag = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraByIdFieldOperation");

  public static Stream streamCameraIds(JsonArray fields) {
    ImmutableList elements = (fields == null) ? ImmutableList.of() : ImmutableList.copyOf(fields);
    return elements.stream().filter(new KindPredicate(11)).map(new DispatchingFunction(11));
  }
}
