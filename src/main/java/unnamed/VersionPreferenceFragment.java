/*
 * Settings fragment that loads its preferences from an XML resource. It shows the app version
 * passed in its arguments as the summary of the version preference.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

public final class VersionPreferenceFragment extends PreferenceFragmentCompat {
    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String str) {
        // The library call that R8 had inlined here (its lines are in VersionPreferenceFragmentInternals).
        setPreferencesFromResource(2132213760, str);
        Bundle arguments = getArguments();

        String string = arguments.getString("app_version");
        Preference versionPreference = findPreference("app_version_key");
        // TextUtils.isEmpty is true for both null and empty text, so a missing or empty version
        // leaves the summary as the XML defines it.
        if (!TextUtils.isEmpty(string)) {
            versionPreference.setSummary(string);
        }
    }
}
