package unnamed;

import com.google.common.flogger.GoogleLogger;

import android.content.Context;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.util.ArrayList;
import java.util.regex.Pattern;

// Utility class for checking if fingerprint of the device is supported.
public final class FingerprintSupportUtil {
  public static ArrayList diagnosticItems;
  public static final Pattern ITEM_PATTERN = Pattern.compile("#(.*)#(.*)");
  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/group/GenerateDiagnosticItemList");
  public static final Pattern GROUP_NAME_PATTERN =
      Pattern.compile("com.google.android.apps.diagnosticstool.group(\\d?)_name");

  // The same values under the names other callers use.
  public static final GoogleLogger LOGGER = logger;
  /** = GROUP_NAME_PATTERN: a meta-data key naming one of the activity's groups. */
  public static final Pattern groupNamePattern = GROUP_NAME_PATTERN;
  /** = ITEM_PATTERN: "#first#second" texts ("#Outer_Display#Sensors"). */
  public static final Pattern PAIR_PATTERN = ITEM_PATTERN;
  public static final Pattern pairPattern = ITEM_PATTERN;
  /** = ITEM_PATTERN (read by ComponentFactory kind 6 only to set the class up). */
  public static final Pattern PATTERN = ITEM_PATTERN;

  public static boolean isFingerprintSupported(Context context) {
    if (FeatureFlags.isInRom()) {
      return false;
    }

    if (!FeatureFlags.getFlag(
        "support_fingerprint_ultrasonic")) {
      if (!FeatureFlags.forceFingerprintCheck
          && !((DiagnosticsToolApplication) context.getApplicationContext())
              .isFingerprintCheckEnabled()) {
        return false;
      }
      return FeatureFlags.getFlag("support_fingerprint_auto")
          && !FeatureFlags.getFlag("support_fingerprint_legacy");
    }
    return true;
  }
}
