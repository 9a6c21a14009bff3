/*
 * Function that turns a JsonObject into an ImmutableMap of its entries. It keeps the entries
 * EntryFilterPredicate accepts for the held config. Keys come from DispatchingFunction variant 14
 * and values from MultiModeFunction mode 2 over the same config.
 */
package unnamed;


import java.util.function.Function;

public final class ConfigKeyMapper implements Function {

  public final JsonObject config;

  public ConfigKeyMapper(JsonObject config) {
    this.config = config;
  }

  @Override
  public Function andThen(Function other) {
    return Function.super.andThen(other);
  }

  @Override
  public Function compose(Function other) {
    return Function.super.compose(other);
  }

  @Override
  public Object apply(Object mapper) {
    // The cast means any input other than a JsonObject throws ClassCastException.
    return (ImmutableMap) ((JsonObject) mapper).entrySet()
        .stream()
        .filter(new EntryFilterPredicate(config, 1))
        .collect(CollectCollectors.toImmutableMap(
            new DispatchingFunction(14),
            new MultiModeFunction(config, 2)));
  }
}
