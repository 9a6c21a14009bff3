package unnamed;

import java.util.Map;

public final class FieldMapModule implements fcl, fdd {

  // Dagger component.
  private final ServiceRegistry component;

  // Provider stored under the "bwi" key.
  fdn lazyMap;

  // Never used; instances are created with a component.
  public FieldMapModule() {
    // Throws NullPointerException whenever called.
    throw null;
  }

  @Override
  public final Map a() {
    // Returns the same ecs.a map on every call.
    return ecs.a;
  }

  @Override
  public final Map b() {
    // Builds a new map on each call, holding lazyMap under "bwi".
    return new fdl(eae.k("bwi", lazyMap));
  }

  public FieldMapModule(ServiceRegistry component) {
    this.component = component;
    lazyMap = new ViewModelEntryProvider(component.viewModelDependencyProvider, 1);
  }
}
