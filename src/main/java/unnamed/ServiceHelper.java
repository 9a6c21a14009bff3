/*
 * Holds the binding state for a data layer service: the application context, one
 * ServiceConnectionHandler2 that fills and clears service, and the status callback that handler
 * reports to. Static helpers ask PackageManager whether one system package serves the expected
 * action. unbindService reverses a binding by unregistering the callback, dropping the service and
 * unbinding the connection. serviceStatusCallback is public and not set in this class, so callers
 * must assign it before any connection event arrives.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Collection;
import com.google.common.flogger.GoogleLogger;

public final class ServiceHelper {
    public final ServiceConnectionHandler2 connection;
    public final Context context;
    /**
     * Non-null only while connected; set by the connection on connect, cleared by it on disconnect
     * or by unbindService.
     */
    public DataLayerService service;
    /**
     * Every ServiceConnectionHandler2 event throws an uninitialized-property exception while this
     * is still null.
     */
    public StatusCallback serviceStatusCallback;

    public ServiceHelper(Context context) {
        context.getClass();
        // Keeps the application context instead of the one passed in, so binding and unbinding go
        // through the same long-lived context.
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        this.context = applicationContext;
        this.connection = new ServiceConnectionHandler2(this);
        NoOpCallback noOpCallback = new NoOpCallback();
    }

    public static final boolean canResolveIntent(Context context, Intent intent) {
        // With flags 0 any matching service counts; an empty list means nothing serves the intent.
        Collection queryIntentServices = context.getPackageManager().queryIntentServices(intent, 0);
        queryIntentServices.getClass();
        return !queryIntentServices.isEmpty();
    }

    public static final boolean isBoostDataPsaInstalled(Context context) {
        context.getClass();
        Intent intent = new Intent("com.google.android.pixel.support.ACTION_BOOST_DATA_PSA_SERVICE");
        // Limiting the intent to one package means only that package's service can match.
        intent.setPackage("com.google.android.pixelsystemservice");
        return canResolveIntent(context, intent);
    }

    /** Whether the system service that serves the boost data (PSA) can be bound on this device. */
    public final boolean isPsaServiceAvailable(Context context) {
        return isBoostDataPsaInstalled(context);
    }

    public final void unbindService() {
        BdlLogger.logInfo("ServiceHelper", "unbindService");
        DataLayerService dataLayerService = this.service;
        // With no stored service there is nothing to unbind, so a second call only logs a warning.
        if (dataLayerService == null) {
            GoogleLogger logger2 = BdlLogger.LOGGER;
            logger2.atWarning().withInjectedLogSite("com/google/android/apps/pixel/support/boostdatalib/client/common/logutil/BdlLogger", "w", 26, "BdlLogger.kt").log("%s", BdlLogger.formatMessage("ServiceHelper", "unbindService without bound service, no-op."));
            return;
        }
        dataLayerService.unregisterStatusCallback();
        // Cleared before unbinding, so later calls take the no-op branch.
        this.service = null;
        this.context.unbindService(this.connection);
    }

    /** = unbindService(), as the main screen calls it when it is destroyed. */
    public final void disconnect() {
        unbindService();
    }
}
