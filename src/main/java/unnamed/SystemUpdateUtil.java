/*
 * Reports UTIL_TYPE_SYSTEM_UPDATE as its type and keeps the system-update summary key, a screen
 * name and a system-update settings intent as constants.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;

public final class SystemUpdateUtil implements UtilTypeProvider {

  private final UtilType type = UtilType.UTIL_TYPE_SYSTEM_UPDATE;

  @Override
  public final UtilType getType() {
    return type;
  }

  private static final String BDL_SYSTEM_UPDATE_SUMMARY = SettingsKey.BDL_SYSTEM_UPDATE.key;
  private static final String BDL_SYSTEM_UPDATE_TITLE = SettingsScreen.BDL_SYSTEM_UPDATE_SCR.screenName;
  private static final Intent BDL_SYSTEM_UPDATE_INTENT =
      new Intent(Settings.ACTION_SYSTEM_UPDATE_SETTINGS);
}
