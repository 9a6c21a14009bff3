package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Wraps what Gson produces for List or Map into ImmutableList (kind 0) or ImmutableMap (any other
 * kind). The type must be a ParameterizedType, or the cast throws.
 */
public final class AdapterFactory implements JsonDeserializer {
    private final int kind;
    public AdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        switch (this.kind) {
            case 0:
                // Deserializes as a plain List of the same element type first, then copies it.
                return ImmutableList.o((List) context.deserialize(jsonElement, TypeToken.getParameterized(List.class, ((ParameterizedType) type).getActualTypeArguments()[0]).b));
            default:
                Class<Map> cls = Map.class;
                Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
                return ImmutableMap.copyOf((Map) context.deserialize(jsonElement, TypeToken.getParameterized(cls, actualTypeArguments[0], actualTypeArguments[1]).b));
        }
    }
}
