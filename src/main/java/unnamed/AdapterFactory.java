/*
 * Gson deserializer that builds Guava immutable collections by first letting the context
 * deserialize an ordinary List or Map with the same type arguments, then copying the result. Kind
 * 0 yields an ImmutableList; any other kind yields an ImmutableMap.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonElement;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonDeserializationContext;

public final class AdapterFactory implements JsonDeserializer {
    private final int kind;
    public AdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        switch (this.kind) {
            case 0:
                // Requires a parameterized target type; for ImmutableList<String> it asks the
                // context for List<String>. ImmutableList.copyOf rejects null elements with a
                // NullPointerException.
                return ImmutableList.copyOf((List) context.deserialize(jsonElement, TypeToken.getParameterized(List.class, ((ParameterizedType) type).getActualTypeArguments()[0]).getType()));
            default:
                Class<Map> cls = Map.class;
                Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
                // Both the key and value type arguments are carried over, and ImmutableMap.copyOf
                // rejects null keys or values.
                return ImmutableMap.copyOf((Map) context.deserialize(jsonElement, TypeToken.getParameterized(cls, actualTypeArguments[0], actualTypeArguments[1]).getType()));
        }
    }
}
