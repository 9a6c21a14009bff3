/*
 * Binds a data service and tracks whether it is connected. bindService registers
 * BoostDataServiceConnection with ServiceHelper, prefers a system-provided service and falls back
 * to one in this app's own package. It then blocks briefly on bindLatch until the connection
 * reports a status. connected, service and bindLatch are written from that connection callback,
 * and unbindService resets the local state so that a later bind can retry again.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BoostDataServiceHelper {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/boostdatalayerlibrary/BoostDataLayerServiceHelper");
    public final AtomicBoolean connected;
    public final Context context;
    public IBinder service;
    public final ServiceHelper serviceManager;
    /**
     * 0 until the first retry; set to 1 so that a failed bind retries only once, and reset by
     * unbindService.
     */
    private int bindAttempts;
    /**
     * Counted down by the connection and never recreated, so after the first connected status,
     * later awaits return at once.
     */
    public final CountDownLatch bindLatch;
    private final StatusCallbackStub connection;

    public BoostDataServiceHelper(Context context) {
        this.context = context;
        this.connection = new BoostDataServiceConnection(this);
        this.serviceManager = new ServiceHelper(context);
        this.connected = new AtomicBoolean(false);
        this.bindLatch = new CountDownLatch(1);
    }

    /**
     * Retries at most once per reset. bindService times out and calls retryBind, which calls
     * bindService again; when that times out, retryBind returns. A bind therefore waits up to 2 ×
     * 400 ms = 800 ms in all.
     */
    private final void retryBind() {
        int i = this.bindAttempts;
        if (i > 0) {
            return;
        }
        this.bindAttempts = 1;
        bindService();
    }

    public final void bindService() {
        if (!isConnected()) {
            try {
                ServiceHelper serviceHelper = this.serviceManager;
                StatusCallbackStub connection = this.connection;
                connection.getClass();
                BdlLogger.logInfo("ServiceHelper", "bindService");
                serviceHelper.serviceStatusCallback = connection;
                Context context = serviceHelper.context;
                Intent intent = new Intent("com.google.android.pixel.support.ACTION_BOOST_DATA_PSA_SERVICE");
                intent.setPackage("com.google.android.pixelsystemservice");
                // If no app answers the system intent, the local service action in this app's own
                // package is used instead.
                boolean pssServiceExists = ServiceHelper.canResolveIntent(context, intent);
                BdlLogger.logInfo("ServiceHelper", "pssServiceExists: " + pssServiceExists);
                if (!pssServiceExists) {
                    intent = new Intent("com.google.android.pixel.support.client.ACTION_BOOST_DATA_LOCAL_SERVICE");
                    intent.setPackage(context.getPackageName());
                }
                // Flag 1 is Context.BIND_AUTO_CREATE, which starts the service if it is not
                // already running.
                context.bindService(intent, serviceHelper.connection, 1);
                if (!this.bindLatch.await(400L, TimeUnit.MILLISECONDS)) {
                    LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/boostdatalayerlibrary/BoostDataLayerServiceHelper", "bindService", 53, "BoostDataLayerServiceHelper.kt").log("Bind boostDataLayer service timeout");
                    retryBind();
                }
            } catch (Exception e) {
                LOGGER.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/common/boostdatalayerlibrary/BoostDataLayerServiceHelper", "bindService", 57, "BoostDataLayerServiceHelper.kt").log("Failed to bind boostDataLayer service");
                retryBind();
            }
        }
    }

    /**
     * Clears only this helper's fields; it does not call Context.unbindService itself.
     */
    public final void unbindService() {
        this.connected.set(false);
        this.service = null;
        this.bindAttempts = 0;
    }

    public final boolean isConnected() {
        return this.connected.get();
    }

    /** = LOGGER, as the main screen logs an unbind failure under it. */
    public static final GoogleLogger logger = LOGGER;

    /**
     * = unbindService(): the main screen unbinds the service (serviceManager.disconnect()) and then
     * clears this helper's binding state.
     */
    public final void clearBinding() {
        unbindService();
    }
}
