/*
 * Decides whether the fingerprint check applies from feature flags and the application's state.
 * The other static fields hold shared regex patterns, a logger and a mutable item list.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;

import android.content.Context;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class FingerprintSupport {
    public static ArrayList itemList;
    public final static Pattern hashPattern = Pattern.compile("#(.*)#(.*)");
    public static final GoogleLogger generatorTag = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/group/GenerateDiagnosticItemList");
    public static final Pattern groupNamePattern = Pattern.compile("com.google.android.apps.diagnosticstool.group(\\d?)_name");

    public static boolean isFingerprintSupported(Context context) {
        // FT mode always rules fingerprint out, before any flag is read.
        if (FeatureFlags.isFtMode()) {
            return false;
        }

        if (!FeatureFlags.isFlagEnabled("support_fingerprint_ultrasonic")) {
            // While flags aren't loaded, a disabled application also rules fingerprint out. The
            // application context must be a DiagnosticsToolApplication, or the cast throws.
            if (!FeatureFlags.loaded && !((DiagnosticsToolApplication) context.getApplicationContext()).isEnabled()) {
                return false;
            }

            // Auto support counts only when the legacy flag is not also set.
            return FeatureFlags.isFlagEnabled("support_fingerprint_auto") && !FeatureFlags.isFlagEnabled("support_fingerprint_legacy");
        }

        // The ultrasonic flag alone is enough outside FT mode.
        return true;
    }
}
