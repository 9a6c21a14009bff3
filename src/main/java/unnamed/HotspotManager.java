package unnamed;

import android.content.Context;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;

import com.google.common.flogger.GoogleLogger;

/**
 * The golden unit's Wi-Fi hotspot, one for the app: a local-only hotspot that the test unit joins
 * to reach the golden unit. It stays up until stopHotspot, also when the screen that started it
 * is gone, so a screen that ends stops it.
 */
public final class HotspotManager {

    public static final HotspotManager INSTANCE = new HotspotManager();

    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("unnamed/HotspotManager");

    /** The reason a start fails when the device has no Wi-Fi or the app may not start a hotspot. */
    public static final int ERROR_UNAVAILABLE = -1;

    /** What happens to a start. */
    public interface Listener {
        /** The hotspot is up under name (its SSID). */
        void onStarted(String name);

        /** The system stopped the hotspot. */
        void onStopped();

        /** The hotspot could not start (a WifiManager.LocalOnlyHotspotCallback reason, or ERROR_UNAVAILABLE). */
        void onFailed(int reason);
    }

    private WifiManager.LocalOnlyHotspotReservation reservation;

    private HotspotManager() {}

    /** Starts the hotspot, or reports the one that is up; listener hears it on handler. */
    public void startHotspot(Context context, Handler handler, Listener listener) {
        synchronized (this) {
            if (reservation != null) {
                String name = nameOf(reservation);
                handler.post(() -> listener.onStarted(name));
                return;
            }
        }
        WifiManager wifi = context.getApplicationContext().getSystemService(WifiManager.class);
        if (wifi == null) {
            handler.post(() -> listener.onFailed(ERROR_UNAVAILABLE));
            return;
        }
        try {
            wifi.startLocalOnlyHotspot(
                    new WifiManager.LocalOnlyHotspotCallback() {
                        @Override
                        public void onStarted(WifiManager.LocalOnlyHotspotReservation started) {
                            synchronized (HotspotManager.this) {
                                reservation = started;
                            }
                            listener.onStarted(nameOf(started));
                        }

                        @Override
                        public void onStopped() {
                            synchronized (HotspotManager.this) {
                                reservation = null;
                            }
                            listener.onStopped();
                        }

                        @Override
                        public void onFailed(int reason) {
                            listener.onFailed(reason);
                        }
                    },
                    handler);
        } catch (RuntimeException e) {
            // No permission (location or nearby Wi-Fi devices) or a hotspot of another app.
            logger.atWarning().withCause(e).log("Cannot start the hotspot");
            handler.post(() -> listener.onFailed(ERROR_UNAVAILABLE));
        }
    }

    /** Stops the hotspot if it is up, then waits the time config gives the Wi-Fi stack. */
    public void stopHotspot(HotspotConfig config) throws InterruptedException {
        WifiManager.LocalOnlyHotspotReservation stopping;
        synchronized (this) {
            stopping = reservation;
            reservation = null;
        }
        if (stopping == null) {
            return;
        }
        stopping.close();
        Thread.sleep(config.settleMillis);
    }

    /** The SSID of the hotspot that is up, or null. */
    public synchronized String getHotspotName() {
        return reservation == null ? null : nameOf(reservation);
    }

    private static String nameOf(WifiManager.LocalOnlyHotspotReservation reservation) {
        SoftApConfiguration configuration = reservation.getSoftApConfiguration();
        return configuration.getSsid();
    }
}
