package unnamed;

/** Holds a lazily created value and builds {@link CheckSession}s for the component. */
public final class LazyHolderModule implements fco, fct, fdd {

  // Self reference passed to created sessions.
  private final LazyHolderModule selfRef;

  // Dagger component.
  private final ServiceRegistry component;

  // Lazy holder of the value.
  fdn lazyValue;

  // Never used; instances are created with a component.
  public LazyHolderModule() {
    // Throws NullPointerException whenever called.
    throw null;
  }

  @Override
  public final fcn a() {
    // The cast assumes the holder yields an fcn.
    return (fcn) lazyValue.b();
  }

  @Override
  public final CheckSession b() {
    // Each call creates a new session that holds this module through selfRef.
    return new CheckSession(component, selfRef);
  }

  public LazyHolderModule(ServiceRegistry component) {
    selfRef = this;
    this.component = component;
    lazyValue = fdi.c(fcv.a);
  }
}
