package unnamed;

import com.google.common.util.concurrent.Uninterruptibles;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Thread and JSON helpers of the runners and the upload task. */
public final class ExecutorFactory {
    private ExecutorFactory() {}

    /**
     * Blocks the calling thread for duration. An interrupt does not cut the wait short; the
     * thread's interrupt flag is set again when the wait ends.
     */
    public static void sleep(Duration duration) {
        Uninterruptibles.sleepUninterruptibly(duration.toNanos(), TimeUnit.NANOSECONDS);
    }

    /**
     * Undoes a JSON-in-JSON encoding: a string that holds JSON text (as Gson.toJson returns it) is
     * parsed back into its tree; arrays and objects are unwrapped member by member; other values
     * stay as they are.
     */
    public static JsonElement unwrap(JsonElement element) {
        if (element.isJsonPrimitive()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isString()) {
                String text = primitive.getAsString().trim();
                if (text.startsWith("{") || text.startsWith("[")) {
                    return JsonParser.parseString(text);
                }
            }
            return element;
        }
        if (element.isJsonArray()) {
            JsonArray array = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                array.add(unwrap(item));
            }
            return array;
        }
        if (element.isJsonObject()) {
            JsonObject object = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                object.add(entry.getKey(), unwrap(entry.getValue()));
            }
            return object;
        }
        return element;
    }
}
