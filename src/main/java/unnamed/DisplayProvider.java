/*
 * Wraps the DisplayManager from the second injected supplier in a new SystemServiceAdapter on each
 * get call. The Context supplier is still called first and must be an ApplicationContextSource for
 * its cast to succeed.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import javax.inject.Provider;

/**
 * Provider that wraps the DisplayManager from its injected source.
 */
public final class DisplayProvider implements Provider {
  private final ProviderRef contextSupplier;
  
  private final ProviderRef displaySupplier;
  
  public DisplayProvider(ProviderRef paramSupplier1, ProviderRef paramSupplier2) {
    this.contextSupplier = paramSupplier1;
    this.displaySupplier = paramSupplier2;
  }
  
  @Override
  public final SystemServiceAdapter get() {
    ((ApplicationContextSource)this.contextSupplier).get();
    DisplayManager displayManager = (DisplayManager)this.displaySupplier.get();
    return new SystemServiceAdapter(displayManager);
  }
}
