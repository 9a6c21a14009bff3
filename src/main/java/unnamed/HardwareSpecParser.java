package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.List;

/**
 * Reads the hardware specs that the test unit sends the golden unit as JSON (see
 * HardwareSpecJson): an array with one object per spec.
 */
public final class HardwareSpecParser {
    private final JsonArray spec;

    private HardwareSpecParser(JsonArray spec) {
        this.spec = spec;
    }

    /**
     * Parses the JSON text. A single object counts as a one-spec array; text that is not JSON
     * throws JsonSyntaxException.
     */
    public static HardwareSpecParser parse(String json) {
        JsonElement root = JsonParser.parseString(json);
        JsonArray array;
        if (root.isJsonArray()) {
            array = root.getAsJsonArray();
        } else {
            array = new JsonArray();
            if (root.isJsonObject()) {
                array.add(root);
            }
        }
        return new HardwareSpecParser(array);
    }

    /** The parsed specs. */
    public Specs getSpec() {
        return new Specs(spec);
    }

    /** The specs of one message, in the order the sender listed them. */
    public static final class Specs {
        private final JsonArray array;

        Specs(JsonArray array) {
            this.array = array;
        }

        /** One JSON element per spec (a view of the parsed array). */
        public List<JsonElement> getList() {
            return array.asList();
        }
    }
}
