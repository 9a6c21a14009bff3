package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Message;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

/**
 * Library-internal code that R8 merged into VersionPreferenceFragment (androidx.preference:
 * PreferenceFragmentCompat.setPreferencesFromResource, inlined with the fragment's private state -
 * its PreferenceManager, mHavePrefs, mInitDone and mHandler - under renamed names); nothing of the app
 * reaches it; kept out of the build. VersionPreferenceFragment now calls the library method itself.
 */
final class VersionPreferenceFragmentInternals {

    /**
     * The inlined setPreferencesFromResource(2132213760, str) as it stood at the top of
     * VersionPreferenceFragment.onCreatePreferences; `this` stands for the fragment.
     */
    void setPreferencesFromResource(String str) {
        PreferenceRegistry preferenceManager = this.preferenceManager;
        // preferenceManager is set only after super.onCreate, so calling this earlier fails fast.
        if (preferenceManager == null) {
            RuntimeException runtimeException = new RuntimeException("This should be called after super.onCreate.");
            throw runtimeException;
        }

        Context context = requireContext();
        // The inflating flag stays true only while the XML is inflated and the screen is attached.
        preferenceManager.setInflating(true);

        int i = PreferenceXmlInflater.INIT_TOKEN;
        Object[] objArr = new Object[2];

        // Package prefixes passed to the inflater, one for each of the two preference packages.
        String packageName = Preference.class.getPackage().getName();
        String str2 = String.valueOf(packageName).concat(".");

        String packageName2 = SwitchPreference.class.getPackage().getName();
        String str3 = String.valueOf(packageName2).concat(".");

        String[] strArr = {str2, str3};

        Resources resources = context.getResources();

        XmlResourceParser xmlResourceParser = resources.getXml(2132213760);

        Preference preference = null;
        try {
            preference = PreferenceXmlInflater.inflate(xmlResourceParser, context, objArr, preferenceManager, strArr);
        } finally {
            // The parser is closed in finally, so it is released even when inflation throws.
            xmlResourceParser.close();
        }

        PreferenceScreen preferenceScreen = (PreferenceScreen) preference;
        Preference preference2 = preferenceScreen;
        preference2.z(preferenceManager);

        preferenceManager.setInflating(false);

        // A non-null key roots the fragment at a nested screen; a key that names any other
        // preference type throws.
        if (str != null) {
            preference2 = preferenceScreen.l(str);
            if (!(preference2 instanceof PreferenceScreen)) {
                String string_concat = TextFormatter.surround(str, "Preference object with key ", " is not a PreferenceScreen");
                throw new IllegalArgumentException(string_concat);
            }
        }

        PreferenceScreen preferenceScreen2 = (PreferenceScreen) preference2;
        if (preferenceScreen2 != null) {
            PreferenceRegistry preferenceManager2 = this.preferenceManager;
            Preference preference3 = preferenceManager2.screen;
            // The screen is swapped only when it differs; the old screen gets A() before it is
            // replaced.
            if (preferenceScreen2 != preference3) {
                if (preference3 != null) {
                    preference3.A();
                }
                preferenceManager2.screen = preferenceScreen2;
                hasPreferences = true;
                if (initialized) {
                    Handler handler = this.handler;
                    // Only one message 1 is queued, however often the screen changes before it
                    // runs.
                    if (!handler.hasMessages(1)) {
                        Message message = handler.obtainMessage(1);
                        message.sendToTarget();
                    }
                }
            }
        }
    }
}
