package unnamed;

import java.util.stream.Stream;

import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/** Class to store read and store triage codes for failures. */
public final class TriageCodeRegistry {

  /**
   * Starts empty, so every lookup misses until the map is replaced.
   */
  public static Map triageCodes = ImmutableMap.of();

  public static boolean containsTriageCode(String code) {
    return triageCodes.containsKey(code);
  }

  /**
   * Unknown keys give the empty list. The cast assumes every stored value is an ImmutableList.
   * These are the hardware specs of the check's card (the configuration's "hardware_specs", which
   * DiagnosticConfigurationProcessor stores here), which a checker launched from a group run gets
   * as its "hardwareSpecs", as the list's single-item launch gives them (HardwareSpecLookup).
   */
  public static ImmutableList getTriageCodesFor(String resultInfoKey) {
    return (ImmutableList)
        triageCodes.getOrDefault(resultInfoKey, ImmutableList.of());
  }

  /** The triage codes registered under a check name; the same lookup as getTriageCodesFor. */
  public static ImmutableList fromName(String name) {
    return getTriageCodesFor(name);
  }

  /**
   * Whether the device's loaded card specs hold hardware specs for this card key; a checker that
   * requires hardware specs is left out when its key has none.
   */
  public static boolean isHardwareSupported(String featureKey) {
    return !getTriageCodesFor(featureKey).isEmpty();
  }

  /**
   * A null array gives an empty stream. Elements whose source is not a String are dropped
   * silently.
   */
  public static Stream<String> streamTriageCodes(JsonArray jsonArrayWrapper) {
    ImmutableList<JsonElement> elements =
        jsonArrayWrapper == null
            ? ImmutableList.of()
            : ImmutableList.copyOf(jsonArrayWrapper);
    return elements.stream()
        .filter(element -> element.isJsonPrimitive() && element.getAsJsonPrimitive().isString())
        .map(token -> token.getAsString());
  }
}
