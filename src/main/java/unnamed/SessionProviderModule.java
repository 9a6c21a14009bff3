package unnamed;

/** Builds a {@link CheckSession} keyed by "bwi" for the given component. */
public final class SessionProviderModule implements fcj, fdd {

  public final ServiceRegistry component;

  // Never used; instances are created with a component.
  public SessionProviderModule() {
    // Throws NullPointerException whenever called.
    throw null;
  }

  @Override
  public final CheckSession a() {
    // Each call builds a new session; nothing is cached between calls.
    fdl id = new fdl(eae.k("bwi", true));
    return new CheckSession(id, new SimStoreOwner(component));
  }

  public SessionProviderModule(ServiceRegistry component) {
    this.component = component;
  }
}
