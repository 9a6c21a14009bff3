/*
 * Serves several providers from one class, with caseId choosing what supply computes from the
 * shared target. Case 0 reads a preference value from an ExampleSettingsProvider's wrapper. Cases
 * 2 to 5 query a LocationPreferenceProvider's location manager or package-manager features. Case 6
 * sums total bytes over every storage volume, and case 1 and unknown ids return the target itself.
 * Each id must be paired with a target of the matching type, or its cast throws
 * ClassCastException. Any throwable raised inside is rethrown unchanged through sneakyThrow, so
 * checked exceptions escape although supply declares none.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.util.UUID;
import com.google.common.collect.ImmutableMap;

public final class CaseSupplier implements Supplier2 {
    private final int caseId;
    public final Object target;

    public CaseSupplier(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object supply() {
        try {
            switch (caseId) {
                case 0:
                    return ((ExampleSettingsProvider) target).utilContext.getPreferenceValue();
                case 1:
                    ImmutableMap runnerClassNames2 = CalibrationRunnerProvider.runnerClassNames2;
                    return target;
                case 2:
                    // locationContext.secondary must hold a LocationManager here, while cases 3 to
                    // 5 expect a PackageManager in primary.
                    return Boolean.valueOf(((LocationManager) ((LocationPreferenceProvider) target).locationContext.secondary).isLocationEnabled());
                case 3:
                    return Boolean.valueOf(((PackageManager) ((LocationPreferenceProvider) target).locationContext.primary).hasSystemFeature("android.hardware.location"));
                case 4:
                    return Boolean.valueOf(((PackageManager) ((LocationPreferenceProvider) target).locationContext.primary).hasSystemFeature("android.hardware.location.gps"));
                case 5:
                    return Boolean.valueOf(((PackageManager) ((LocationPreferenceProvider) target).locationContext.primary).hasSystemFeature("android.hardware.location.network"));
                case 6:
                    StorageInfo storageInfo = ((StoragePreferenceController) target).context;
                    // Example: a UUID-less volume of 128,000,000,000 bytes plus a card of
                    // 64,000,000,000 gives 192,000,000,000; a card with a malformed UUID adds
                    // nothing.
                    long totalStorageCapacityBytes = 0;
                    for (StorageVolume volume : storageInfo.storageManager.getStorageVolumes()) {
                        String uuid = volume.getUuid();
                        UUID uuidObj;
                        // A volume that reports no UUID string is measured under
                        // StorageManager.UUID_DEFAULT.
                        if (uuid == null) {
                            uuidObj = StorageManager.UUID_DEFAULT;
                            uuidObj.getClass();
                        } else {
                            // A UUID string that UUID.fromString rejects is logged and the
                            // volume is skipped, so one malformed volume does not abort
                            // the total.
                            try {
                                uuidObj = UUID.fromString(uuid);
                            } catch (IllegalArgumentException e) {
                                HealthStatsUtils.logError("StorageManagerWrapperImpl", AudioTextUtils.surround(uuid, "Invalid UUID format found: ", ". Skipping volume."));
                                e.toString();
                                HealthStatsUtils.logError("StorageManagerWrapperImpl", "exception: ".concat(String.valueOf(e)));
                                continue;
                            }
                            uuidObj.getClass();
                        }
                        uuidObj.getClass();
                        // StorageStatsManager.getTotalBytes declares IOException; it is not caught
                        // here, so one failing volume aborts the whole sum and escapes through
                        // sneakyThrow.
                        long totalBytes = storageInfo.storageStatsManager.getTotalBytes(uuidObj);
                        totalStorageCapacityBytes += totalBytes;
                    }
                    Long totalCapacityLong = Long.valueOf(totalStorageCapacityBytes);
                    HealthStatsUtils.formatLogMessage("StorageManagerWrapperImpl", "getTotalStorageCapacityBytes: " + totalCapacityLong);
                    return totalCapacityLong;
                default:
                    return target;
            }
        } catch (Throwable throwable) {
            // Wrapping is avoided so callers see the original exception type, checked or not.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
