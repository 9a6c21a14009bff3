/*
 * Creates a new StorageInfo on each get call from the StorageManager and StorageStatsManager that
 * its two injected suppliers return.
 */
package unnamed;

import android.app.usage.StorageStatsManager;
import android.os.storage.StorageManager;

public final class StorageInfoProvider implements Provider {
  private final ProviderRef storageManagerSupplier;
  
  private final ProviderRef storageStatsSupplier;
  
  public StorageInfoProvider(ProviderRef paramSupplier1, ProviderRef paramSupplier2) {
    this.storageManagerSupplier = paramSupplier1;
    this.storageStatsSupplier = paramSupplier2;
  }
  
  @Override
  public final StorageInfo get() {
    // The storage manager supplier is read first. Either cast throws ClassCastException if its
    // supplier yields another type.
    StorageManager storageManager = (StorageManager)this.storageManagerSupplier.get();
    StorageStatsManager storageStatsManager = (StorageStatsManager)this.storageStatsSupplier.get();
    return new StorageInfo(storageManager, storageStatsManager);
  }
}
