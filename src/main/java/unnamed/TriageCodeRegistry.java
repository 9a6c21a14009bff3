package unnamed;

import java.util.stream.Stream;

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
        triageCodes.getOrDefault(resultInfoKey, RegularImmutableList.EMPTY);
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
    return elements.stream()
        .filter(element -> element.getSource() instanceof String)
        .map(token -> (String) token.getSource());
  }
}
