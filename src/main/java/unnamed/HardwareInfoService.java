package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The hardware info service of com.google.android.hardwareinfo
 * ("com.google.android.hardwareinfo.IHardwareInfoService"): the device's component inventory, a
 * serialized HardwareInfoResponse.
 */
public interface HardwareInfoService extends IInterface {
    String DESCRIPTOR = "com.google.android.hardwareinfo.IHardwareInfoService";

    /** The serialized HardwareInfoResponse (null or empty when there is none). */
    byte[] getSerializedInventory() throws RemoteException;
}
