/*
 * Hands out a new SystemServiceAdapter around the ConnectivityManager taken from the injected
 * supplier on every get call.
 */
package unnamed;

import android.net.ConnectivityManager;

/**
 * Provider that wraps the ConnectivityManager from its injected source.
 */
public final class ConnectivityProvider implements Provider {
  private final ProviderRef connectivitySupplier;
  
  public ConnectivityProvider(ProviderRef paramSupplier) {
    this.connectivitySupplier = paramSupplier;
  }
  
  @Override
  public final SystemServiceAdapter get() {
    // A supplier yielding any other type fails this cast with ClassCastException.
    ConnectivityManager connectivityManager = (ConnectivityManager)this.connectivitySupplier.get();
    return new SystemServiceAdapter(connectivityManager);
  }
}
