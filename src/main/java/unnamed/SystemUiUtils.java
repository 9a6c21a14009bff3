package unnamed;

import android.app.Activity;

/** The system bars of the full-screen checks (the touch panel screen), under this name. */
public final class SystemUiUtils {
  private SystemUiUtils() {}

  /** Hides the status and navigation bars: {@link DisplayCutoutHelper#enableImmersiveMode}. */
  public static void enableImmersiveMode(Activity activity) {
    DisplayCutoutHelper.enableImmersiveMode(activity);
  }
}
