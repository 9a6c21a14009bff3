/*
 * Reports UTIL_TYPE_PHONE_CALL as its type and keeps a title, a network-operator settings intent
 * and a summary key as constants.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;

public final class PhoneCallUtil implements UtilTypeProvider {

  private final UtilType type = UtilType.UTIL_TYPE_PHONE_CALL;

  @Override
  public final UtilType getType() {
    return type;
  }

  /**
   * The summary key comes from BDL_TM_SIGNAL_STRENGTH rather than from a phone-call key.
   */
  private static final String BDL_PHONE_CALL_SUMMARY = SettingsKey.BDL_TM_SIGNAL_STRENGTH.key;
  private static final String BDL_PHONE_CALL_TITLE = SettingsScreen.BDL_PHONE_CALL_SCR.screenName;
  private static final Intent BDL_PHONE_CALL_INTENT =
      new Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS);
}
