/*
 * al inflates this fragment's preference hierarchy from an XML resource and installs it. It
 * requires the bru in a_3 and throws otherwise. Inflation runs between its e(true) and e(false)
 * calls, and the parser is closed in a finally block even if inflation throws. A non-null key
 * selects a nested PreferenceScreen instead of the root, and a key naming anything else is
 * rejected. Installing a different screen sets c and, when d holds, queues message 1 on af.
 * Finally, a non-empty app_version string is passed to the app_version_key preference.
 */
package unnamed;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.text.TextUtils;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

public final class SettingsPreferenceFragment extends brl {
  @Override
  public final void al(String str) {
    bru preferenceManager = this.a_3;
    if (preferenceManager == null) {
      throw new RuntimeException("This should be called after super.onCreate.");
    }
    Context requireContext = v();
    preferenceManager.e(true);
    int unused = brq.a_2;
    Object[] objArr = new Object[2];
    String[] packages = {String.valueOf(Preference.class.getPackage().getName()).concat("."),
        String.valueOf(SwitchPreference.class.getPackage().getName()).concat(".")};
    XmlResourceParser xml = requireContext.getResources().getXml(2132279296);
    Preference inflate;
    try {
      inflate = brq.a(xml, requireContext, objArr, preferenceManager, packages);
    } finally {
      xml.close();
    }
    PreferenceScreen preferenceScreen = (PreferenceScreen) inflate;
    Preference target = preferenceScreen;
    target.z(preferenceManager);
    preferenceManager.e(false);
    if (str != null) {
      target = preferenceScreen.l(str);
      if (!(target instanceof PreferenceScreen)) {
        throw new IllegalArgumentException(a.ap(str, "Preference object with key ", " is not a PreferenceScreen"));
      }
    }
    PreferenceScreen newScreen = (PreferenceScreen) target;
    if (newScreen != null) {
      bru manager = this.a_3;
      Preference currentScreen = manager.b;
      // If the chosen screen is already current, nothing below runs.
      if (newScreen != currentScreen) {
        if (currentScreen != null) {
          currentScreen.A();
        }
        manager.b = newScreen;
        c = true;
        if (d) {
          Handler handler = this.af;
          // The hasMessages check keeps at most one message 1 pending, so several screen changes
          // before it is handled queue only one message.
          if (!handler.hasMessages(1)) {
            handler.obtainMessage(1).sendToTarget();
          }
        }
      }
    }
    String appVersion = l.getString("app_version");
    Preference versionPreference = a("app_version_key");
    // TextUtils.isEmpty also covers null, so a missing app_version leaves the preference
    // untouched.
    if (!TextUtils.isEmpty(appVersion)) {
      versionPreference.n(appVersion);
    }
  }
}
