package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Reads Guava immutable collections with Gson: kind 0 an ImmutableList, any other kind an
 * ImmutableMap, of the element types the declared type names. The work is that of
 * {@link ImmutableCollectionAdapterFactory}.
 */
public final class ListOrMapDeserializer implements JsonDeserializer {

    private final ImmutableCollectionAdapterFactory delegate;

    public ListOrMapDeserializer(int kind) {
        this.delegate = new ImmutableCollectionAdapterFactory(kind);
    }

    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        return this.delegate.deserialize(json, type, context);
    }
}
