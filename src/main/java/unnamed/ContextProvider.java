/*
 * Wraps the Context from an injected ApplicationContextSource in a new SystemServiceAdapter on
 * each get call.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

/**
 * Provider that wraps the Context from its injected source.
 */
public final class ContextProvider implements Provider {
  private final ProviderRef contextSupplier;
  
  public ContextProvider(ProviderRef paramSupplier) {
    this.contextSupplier = paramSupplier;
  }
  
  @Override
  public final SystemServiceAdapter get() {
    // The cast requires the supplier to be an ApplicationContextSource.
    Context context = ((ApplicationContextSource)this.contextSupplier).get();
    return new SystemServiceAdapter(context);
  }
}
