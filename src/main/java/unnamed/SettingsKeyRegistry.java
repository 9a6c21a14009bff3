package unnamed;

import com.google.common.collect.ImmutableMap;

/**
 * The settings screen and the package that show a settings key, for keys that a util does not
 * place itself (DiagnosticsUtils.buildSettingsKey). The sources hold no such table: no key is
 * registered in this build, so every key falls back to DEFAULT_SCREEN in the system settings
 * package ("com.android.settings"), as buildSettingsKey does for unknown keys.
 */
public final class SettingsKeyRegistry {

    /** The screen of a key that no util places: none (the empty screen key). */
    public static final String DEFAULT_SCREEN = "";

    /** Settings key to the key of the screen that shows it. */
    public static final ImmutableMap<String, String> screensByKey = ImmutableMap.of();

    /** Settings key to the package whose settings show it. */
    public static final ImmutableMap<String, String> packagesByKey = ImmutableMap.of();

    private SettingsKeyRegistry() {
    }
}
