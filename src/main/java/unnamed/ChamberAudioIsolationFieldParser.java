/*
 * Copies a JSON array of isolation thresholds into an immutable list, keeping the elements
 * KindPredicate accepts and mapping each through DispatchingFunction, both built with variant 10.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonArray;

public final class ChamberAudioIsolationFieldParser {
  public static final GoogleLogger logTag = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberAudioIsolationFieldOperation");

  public static ImmutableList parseIsolationFields(JsonArray thresholds) {
    return (ImmutableList) ImmutableList.copyOf(thresholds).stream().filter(new KindPredicate(10)).map(new DispatchingFunction(10)).collect(ImmutableList.toImmutableList());
  }
}
