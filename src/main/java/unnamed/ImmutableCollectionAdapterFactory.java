/*
 * Gson deserializer for immutable Guava collections: caseId 0 yields an ImmutableList, and any
 * other value yields an ImmutableMap. It reuses the requested type's type arguments to build a
 * plain List or Map type. It then has the Gson context parse the JSON as that type and copies the
 * result.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

public final class ImmutableCollectionAdapterFactory implements JsonDeserializer {
  private final int caseId;

  public ImmutableCollectionAdapterFactory(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
    if (this.caseId != 0) {
      // Deserializes a map and copies it into an immutable map.
      Class<Map> mapClass = Map.class;
      // The requested type must be parameterized, such as Map<String, Integer>; a raw type fails
      // this cast with ClassCastException.
      Type[] typeArguments = ((ParameterizedType) type).getActualTypeArguments();
      return ImmutableMap.copyOf((Map) context.deserialize(json, TypeToken.getParameterized(mapClass, typeArguments[0], typeArguments[1]).getType()));
    }
    Type newType = ((ParameterizedType) type).getActualTypeArguments()[0];
    return ImmutableList.copyOf(
        (List) context.deserialize(json, TypeToken.getParameterized(List.class, newType).getType()));
  }
}
