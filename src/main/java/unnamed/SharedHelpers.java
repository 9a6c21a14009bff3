package unnamed;

/**
 * Reflection helpers of the HAL lookups: the hidden android.os.ServiceManager is not part of the
 * public SDK, so the fingerprint self-test reaches it by name.
 */
public final class SharedHelpers {
    private SharedHelpers() {}

    /** android.os.ServiceManager; throws ClassNotFoundException where the platform lacks it. */
    public static Class<?> serviceManagerClass() throws ClassNotFoundException {
        return Class.forName("android.os.ServiceManager");
    }
}
