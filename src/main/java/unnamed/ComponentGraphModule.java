package unnamed;

/** Wires the providers of a component. */
public final class ComponentGraphModule implements fdd {

  // Dagger component.
  public final ServiceRegistry component;

  fdn firstLazy;
  fdn secondLazy;
  public fdn resultLazy;

  // Never used; instances are created with a component.
  public ComponentGraphModule() {
    // Throws NullPointerException whenever called.
    throw null;
  }

  /**
   * Fields are set in dependency order: secondLazy wraps firstLazy and resultLazy wraps
   * secondLazy, so reordering would pass null.
   */
  public ComponentGraphModule(ServiceRegistry component) {
    this.component = component;
    firstLazy = SupplierConstants.defaultSupplier;
    secondLazy = new PairedProviderFactory(firstLazy, component.pairedDependencyProvider);
    resultLazy =
        fdq.a(
            new IndexedProviderFactory(
                (PairedProviderFactory) secondLazy, component.indexedDependencyProvider, 17, null));
  }
}
