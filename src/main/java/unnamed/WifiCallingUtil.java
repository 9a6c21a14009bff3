/*
 * Reports UTIL_TYPE_WIFI_CALLING as its type and keeps the Context it is built with;
 * ProviderFactory case 4 creates it.
 */
package unnamed;

import android.content.Context;
import android.telephony.SubscriptionManager;

public final class WifiCallingUtil implements UtilTypeProvider {

  private final Context context;
  private final UtilType type;

  private static final String BDL_WIFI_CALLING_TITLE = SettingsScreen.BDL_WIFI_CALLING_SCR.screenName;

  public WifiCallingUtil(final Context context) {
    this.context = context;
    type = UtilType.UTIL_TYPE_WIFI_CALLING;
    // getSystemService with a class argument looks the service up by type and returns null when it
    // is not available.
    final SubscriptionManager subscriptionManager = context.getSystemService(
        SubscriptionManager.class);
  }

  @Override
  public final UtilType getType() {
    return type;
  }

}
