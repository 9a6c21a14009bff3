/*
 * Adjusts an activity's window for screens with a display cutout: it moves a toolbar below the
 * cutout's safe top inset and switches the window into full-screen immersive mode. Both public
 * methods call hasDisplayCutout first, which reads the decor view's root window insets. Those
 * insets are null until the view is attached, so a call made before attachment is treated as
 * having no cutout.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import com.google.common.flogger.GoogleLogger;

/** Display helper for setting display layout. */
public final class DisplayCutoutHelper {
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/display/DisplayLayout");

  /** Sets margin for toolbar based on display cutout. */
  public static void applyCutoutMargin(Activity activity, Toolbar toolbar) {
    if (!hasDisplayCutout(activity)) {
      return;
    }
    // This relies on hasDisplayCutout having just found non-null insets and a non-null cutout; for
    // example, a cutout with a safe top inset of 80 px gives a top margin of 80.
    int topMargin =
        activity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout().getSafeInsetTop();
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
    // The left, right and bottom margins are reset to 0, so any margins the layout gave the
    // toolbar on those sides are overwritten.
    params.setMargins(0, topMargin, /* right= */ 0, /* bottom= */ 0);
    toolbar.setLayoutParams(params);
  }

  /** Enables immersive mode to hide navigation bar and status bar. */
  public static void enableImmersiveMode(Activity activity) {
    // SHORT_EDGES lets the window draw into the cutout along the short edges; it is set only when
    // a cutout exists.
    if (hasDisplayCutout(activity)) {
      WindowManager.LayoutParams params = activity.getWindow().getAttributes();
      /** Extends content into the display cutout region. */
      params.layoutInDisplayCutoutMode =
          WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
      activity.getWindow().setAttributes(params);
    }

    // On API 30 and later, the insets controller hides both system bars and lets a swipe show them
    // briefly. The legacy visibility flags below are still applied on every version.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      /** Enable immersive mode. */
      activity.getWindow().setDecorFitsSystemWindows(/* decorFitsSystemWindows= */ false);
      WindowInsetsController controller = activity.getWindow().getInsetsController();
      if (controller != null) {
        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
      }
    }

    /** Enable immersive mode. */
    activity
        .getWindow()
        .getDecorView()
        .setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
  }

  /** Determines if current DisplayCutout is supported. */
  private static boolean hasDisplayCutout(Activity activity) {
    try {
      WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
      if (windowInsets != null && windowInsets.getDisplayCutout() != null) {
        logger.atInfo()
                    .withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/common/display/DisplayLayout",
                        "isSupportedDisplayCutout",
                        77,
                        "DisplayLayout.java")
            .log(
                "windowInsets getDisplayCutout not null, activity = %s",
                activity.getLocalClassName());
        return true;
      }
    } catch (NoSuchMethodError e) {
      // NoSuchMethodError covers platforms where getDisplayCutout does not exist (below API 28);
      // it is logged and treated as no cutout.
      logger.atSevere().withCause(e)
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/common/display/DisplayLayout",
                      "isSupportedDisplayCutout",
                      82,
                      "DisplayLayout.java")
          .log("isSupportedDisplayCutout error");
    }
    return false;
  }
}
