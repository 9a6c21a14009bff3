package unnamed;

import android.os.IBinder;
import android.os.ServiceManager;
import com.google.input.gia.core.IGiaService;

/**
 * Finds the touch GIA service, registered with the service manager like a vendor AIDL HAL under
 * "&lt;descriptor&gt;/default".
 */
public final class GiaServiceProvider {
    public static final String SERVICE_NAME = IGiaService.DESCRIPTOR + "/default";

    private GiaServiceProvider() {}

    /** The GIA service; throws IllegalStateException when it is not there or cannot be reached. */
    public static GiaServiceHandle getServiceHandle() {
        IBinder binder = ServiceManager.checkService(SERVICE_NAME);
        if (binder == null) {
            throw new IllegalStateException(SERVICE_NAME + " is not available");
        }
        IGiaService service = IGiaService.Stub.asInterface(binder);
        if (service == null) {
            throw new IllegalStateException(SERVICE_NAME + " cannot be reached from this process");
        }
        return new GiaServiceHandle(service);
    }
}
