package unnamed;

import android.net.ConnectivityManager;

/**
 * Provider that wraps the ConnectivityManager from its injected source,
 * passing null as the second argument.
 */
public final class ConnectivityWithNullProvider implements Provider {
  private final ProviderRef connectivitySupplier;
  
  public ConnectivityWithNullProvider(ProviderRef paramSupplier) {
    this.connectivitySupplier = paramSupplier;
  }
  
  @Override
  public final SystemServiceAdapter get() {
    ConnectivityManager connectivityManager = (ConnectivityManager)this.connectivitySupplier.get();
    // The second argument is always null here. ConnectivityProvider uses the one-argument
    // constructor instead.
    return new SystemServiceAdapter(connectivityManager, null);
  }
}
