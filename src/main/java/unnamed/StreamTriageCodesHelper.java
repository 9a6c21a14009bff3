package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.stream.Stream;

/**
 * The server configuration's hardware specs (its "hardware_specs" array: per check, an object
 * with "check_name" and "specs", the array of its spec objects), as DiagnosticConfigurationProcessor
 * reads them into TriageCodeRegistry.triageCodes.
 */
public final class StreamTriageCodesHelper {

    private StreamTriageCodesHelper() {}

    /** The objects of the array; a missing array gives an empty stream, other elements are skipped. */
    public static Stream<JsonObject> streamTriageCodes(JsonArray array) {
        ImmutableList<JsonElement> elements =
                array == null ? ImmutableList.of() : ImmutableList.copyOf(array);
        return elements.stream().filter(JsonElement::isJsonObject).map(JsonElement::getAsJsonObject);
    }
}
