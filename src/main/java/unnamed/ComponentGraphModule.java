package unnamed;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/** Wires the providers of a component. */
public final class ComponentGraphModule implements fdd {

  // Dagger component.
  public final ServiceRegistry component;

  Provider firstLazy;
  Provider secondLazy;
  public Provider resultLazy;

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
        DoubleCheck.provider(
            new IndexedProviderFactory(
                (PairedProviderFactory) secondLazy, component.indexedDependencyProvider, 17, null));
  }
}
