package unnamed;

import j$.util.Collection$_EL;
import j$.util.Map$_EL;
import j$.util.stream.Stream;

import java.util.Map;

/** Class to store read and store triage codes for failures. */
public final class TriageCodeRegistry {

  /**
   * Starts empty, so every lookup misses until the map is replaced.
   */
  public static Map triageCodes = RegularImmutableMap.EMPTY;

  public static boolean containsTriageCode(String code) {
    return triageCodes.containsKey(code);
  }

  /**
   * Unknown keys give the empty list. The cast assumes every stored value is an ImmutableList.
   */
  public static ImmutableList getTriageCodesFor(String resultInfoKey) {
    return (ImmutableList)
        Map$_EL.getOrDefault(triageCodes, resultInfoKey, RegularImmutableList.EMPTY);
  }

  /**
   * A null array gives an empty stream. Elements whose source is not a String are dropped
   * silently.
   */
  public static Stream<String> streamTriageCodes(JsonArrayWrapper jsonArrayWrapper) {
    ImmutableList<Json> elements =
        jsonArrayWrapper == null
            ? RegularImmutableList.EMPTY
            : ImmutableList.copyOf(jsonArrayWrapper);
    return Collection$_EL.stream(elements)
        .filter(element -> element.getSource() instanceof String)
        .map(token -> (String) token.getSource());
  }
}
