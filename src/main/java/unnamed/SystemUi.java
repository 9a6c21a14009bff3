package unnamed;

import android.app.Activity;

/** The system bars of the full-screen checks (the hall effect screen), under this name. */
public final class SystemUi {
  private SystemUi() {}

  /** Hides the status and navigation bars: {@link DisplayCutoutHelper#enableImmersiveMode}. */
  public static void hide(Activity activity) {
    DisplayCutoutHelper.enableImmersiveMode(activity);
  }
}
