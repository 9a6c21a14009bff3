/*
 * Reports UTIL_TYPE_EXAMPLE as its type and keeps a settings key, a screen name and an intent
 * action for that util as constants.
 */
package unnamed;

import android.content.Intent;

public final class ExampleUtil implements UtilTypeProvider {

  private final UtilType type = UtilType.UTIL_TYPE_EXAMPLE;

  @Override
  public final UtilType getType() {
    return type;
  }

  private static final String BDL_EXAMPLE_SUMMARY = SettingsKey.BDL_EXAMPLE.key;
  private static final String BDL_EXAMPLE_TITLE = SettingsScreen.BDL_EXAMPLE_SCR.screenName;
  private static final Intent BDL_EXAMPLE_INTENT = new Intent("android.settings.EXAMPLE_SETTINGS");

}
