package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public final class ImmutableCollectionAdapterFactory implements gaq {
  private final int caseId;

  public ImmutableCollectionAdapterFactory(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final Object a(gar json, Type type, gdf context) {
    // caseId 0 reads a list; any other value reads a map. The type must be a ParameterizedType, or
    // the cast throws ClassCastException.
    if (this.caseId != 0) {
      // Deserializes a map and copies it into an immutable map.
      Class<Map> mapClass = Map.class;
      // The declared key and value type arguments are passed on, so entries deserialize to those
      // types before copying.
      Type[] typeArguments = ((ParameterizedType) type).getActualTypeArguments();
      return fls.j((Map) context.a(json, gey.a(mapClass, typeArguments[0], typeArguments[1]).b));
    }
    Type newType = ((ParameterizedType) type).getActualTypeArguments()[0];
    return flm.o(
        (List) context.a(json, gey.a(List.class, newType).b));
  }
}
