package unnamed;

import android.content.Context;
import java.util.Objects;

/**
 * A binding of one Android system service, or of a device-state contribution made from another
 * binding. caseId tells which. Over the application module, the cases whose service the
 * consumers show (AudioServiceProvider, BatteryStatusProvider, CarrierSubscriptionProvider, the
 * connectivity providers, LocationProvider, StorageInfoProvider) ask the application Context for
 * that service; the sources do not show what the other cases make (see the notes of the graph),
 * so get() names such a case and throws IllegalStateException.
 */
public final class SystemServiceFactory implements Provider<Object> {

    private final ProviderRef source;
    private final int caseId;

    public SystemServiceFactory(ProviderRef source, int caseId) {
        this.source = source;
        this.caseId = caseId;
    }

    /** A missing service throws NullPointerException naming it. */
    @Override
    public Object get() {
        switch (caseId) {
            case 8:
                return service(Context.AUDIO_SERVICE);
            case 9:
                return service(Context.BATTERY_SERVICE);
            case 11:
                return service(Context.CARRIER_CONFIG_SERVICE);
            case 12:
                return service(Context.CONNECTIVITY_SERVICE);
            case 14:
                return service(Context.LOCATION_SERVICE);
            case 15:
                return Objects.requireNonNull(context().getPackageManager(), "package manager");
            case 16:
                return service(Context.STORAGE_SERVICE);
            case 17:
                return service(Context.STORAGE_STATS_SERVICE);
            case 18:
                return service(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            default:
                throw new IllegalStateException("SystemServiceFactory case " + caseId + ": its binding is not in the sources");
        }
    }

    private Context context() {
        return ((ApplicationContextSource) source).get().getApplicationContext();
    }

    private Object service(String name) {
        return Objects.requireNonNull(context().getSystemService(name), name);
    }
}
