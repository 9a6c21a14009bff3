/*
 * Reports UTIL_TYPE_NETWORK as its type and keeps the network screen name and a wireless-settings
 * intent as constants.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;

public final class NetworkUtil implements UtilTypeProvider {

  private final UtilType type = UtilType.UTIL_TYPE_NETWORK;

  @Override
  public final UtilType getType() {
    return type;
  }

  private static final String BDL_NETWORK_TITLE = SettingsScreen.BDL_NETWORK_SCR.screenName;
  private static final Intent BDL_NETWORK_INTENT = new Intent(Settings.ACTION_WIRELESS_SETTINGS);

}
