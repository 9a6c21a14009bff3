package unnamed;

import android.content.Context;

/** Whether the device has the boost data layer service; the check is {@link ServiceHelper}'s. */
public final class BoostDataServiceManager {

    private BoostDataServiceManager() {
    }

    /** True when the Pixel system service offers the boost data PSA service. */
    public static boolean isBoostDataPsaInstalled(Context context) {
        return ServiceHelper.isBoostDataPsaInstalled(context);
    }
}
