package unnamed;

import androidx.window.area.WindowAreaController;
import androidx.window.area.WindowAreaInfo;
import androidx.window.area.WindowAreaSession;
import com.google.common.flogger.GoogleLogger;

import android.app.Activity;
import java.util.concurrent.atomic.AtomicBoolean;

/** A class to enter or exit the outer display session. */
public final class OuterDisplayState {
  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/outerdisplay/OuterDisplayState");

  public static final AtomicBoolean cachedState = new AtomicBoolean();
  public Activity activity;
  public static WindowAreaSession windowSession;
  public WindowAreaController sessionManager;
  public WindowAreaInfo windowAreaInfo;

  public void start() {
    if (windowAreaInfo == null) {
      logger
                  .atWarning()
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/common/outerdisplay/OuterDisplayState",
                      "start",
                      43,
                      "OuterDisplayState.java")
          .log("Start outer display session but no window area info available");
      return;
    }
    if (windowSession != null) {
      logger
                  .atWarning()
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/common/outerdisplay/OuterDisplayState",
                      "start",
                      47,
                      "OuterDisplayState.java")
          .log(
              "Start outer display session but previous session does not end. Clear previous"
                  + " window session.");
      windowSession = null;
    }
    try {
      logger
                  .atWarning()
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/common/outerdisplay/OuterDisplayState",
                      "start",
                      53,
                      "OuterDisplayState.java")
          .log("Start outer display session");
      sessionManager.transferActivityToWindowArea(
          windowAreaInfo.getToken(),
          activity,
          activity.getMainExecutor(),
          new OuterDisplaySessionCallback());
    } catch (IllegalStateException e) {
      logger
                  .atWarning()
                  .withCause(e)
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/common/outerdisplay/OuterDisplayState",
                      "start",
                      60,
                      "OuterDisplayState.java")
          .log("Start outer display session fail.");
    }
  }

  public void end() {
    if (windowSession == null) {
      logger
                  .atWarning()
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/common/outerdisplay/OuterDisplayState",
                      "end",
                      67,
                      "OuterDisplayState.java")
          .log("window session is null");
      return;
    }
    try {
      logger
                  .atWarning()
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/common/outerdisplay/OuterDisplayState",
                      "end",
                      71,
                      "OuterDisplayState.java")
          .log("End outer display session");

      windowSession.close();
    } catch (IllegalStateException e) {
      logger
                  .atWarning()
                  .withCause(e)
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/common/outerdisplay/OuterDisplayState",
                      "end",
                      74,
                      "OuterDisplayState.java")
          .log("Unable to close rear display session");
    } finally {
      windowSession = null;
    }
  }

  /** The main screen's display toggle to the outer display: starts the outer display session. */
  public void switchToOuter() {
    start();
  }

  /** The main screen's display toggle back to the inner display: ends the outer display session. */
  public void switchToInner() {
    end();
  }

  /**
   * The fold request screen asks for the inner display (unfolded): a running outer display session
   * ends, so that the activity is back on the inner display.
   */
  public void updateState() {
    end();
  }

  /**
   * The fold request screen's switch-display button (a fold is requested): starts the outer display
   * session, so that the activity moves to the outer display.
   */
  public void refresh() {
    start();
  }

  /** At the end of a run on a foldable device the outer display session ends (DispatchRunnable). */
  public void update() {
    end();
  }
}
