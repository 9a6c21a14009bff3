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
