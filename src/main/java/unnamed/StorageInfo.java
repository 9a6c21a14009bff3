/*
 * Plain holder pairing a StorageManager with a StorageStatsManager, both public and fixed at
 * construction. StorageInfoProvider builds one on each get call.
 */
package unnamed;

import android.app.usage.StorageStatsManager;
import android.os.storage.StorageManager;

public final class StorageInfo {
  public final StorageManager storageManager;
  
  public final StorageStatsManager storageStatsManager;
  
  public StorageInfo(StorageManager paramStorageManager, StorageStatsManager paramStorageStatsManager) {
    this.storageManager = paramStorageManager;
    this.storageStatsManager = paramStorageStatsManager;
  }
}
