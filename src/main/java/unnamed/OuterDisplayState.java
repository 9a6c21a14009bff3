package unnamed;

import android.app.Activity;

/** A class to enter or exit the outer display session. */
public final class OuterDisplayState {
  public static final edw logger =
      edw.j("com/google/android/apps/diagnosticstool/common/outerdisplay/OuterDisplayState");

  public static FoldState cachedState;
  public Activity activity;
  public static bdp windowSession;
  public bdt sessionManager;
  public bdo windowAreaInfo;

  public void start() {
    if (windowAreaInfo == null) {
      ((edv)
              logger
                  .f()
                  .h(
                      "com/google/android/apps/diagnosticstool/common/outerdisplay/OuterDisplayState",
                      "start",
                      43,
                      "OuterDisplayState.java"))
          .p("Start outer display session but no window area info available");
      return;
    }
    if (windowSession != null) {
      ((edv)
              logger
                  .f()
                  .h(
                      "com/google/android/apps/diagnosticstool/common/outerdisplay/OuterDisplayState",
                      "start",
                      47,
                      "OuterDisplayState.java"))
          .p(
              "Start outer display session but previous session does not end. Clear previous"
                  + " window session.");
      windowSession = null;
    }
    try {
      ((edv)
              logger
                  .f()
                  .h(
                      "com/google/android/apps/diagnosticstool/common/outerdisplay/OuterDisplayState",
                      "start",
                      53,
                      "OuterDisplayState.java"))
          .p("Start outer display session");
      sessionManager.b(
          windowAreaInfo.c,
          activity,
          activity.getMainExecutor(),
          new OuterDisplaySessionCallback());
    } catch (IllegalStateException e) {
      ((edv)
              logger
                  .f()
                  .g(e)
                  .h(
                      "com/google/android/apps/diagnosticstool/common/outerdisplay/OuterDisplayState",
                      "start",
                      60,
                      "OuterDisplayState.java"))
          .p("Start outer display session fail.");
    }
  }

  public void end() {
    if (windowSession == null) {
      ((edv)
              logger
                  .f()
                  .h(
                      "com/google/android/apps/diagnosticstool/common/outerdisplay/OuterDisplayState",
                      "end",
                      67,
                      "OuterDisplayState.java"))
          .p("window session is null");
      return;
    }
    try {
      ((edv)
              logger
                  .f()
                  .h(
                      "com/google/android/apps/diagnosticstool/common/outerdisplay/OuterDisplayState",
                      "end",
                      71,
                      "OuterDisplayState.java"))
          .p("End outer display session");

      windowSession.a();
    } catch (IllegalStateException e) {
      ((edv)
              logger
                  .f()
                  .g(e)
                  .h(
                      "com/google/android/apps/diagnosticstool/common/outerdisplay/OuterDisplayState",
                      "end",
                      74,
                      "OuterDisplayState.java"))
          .p("Unable to close rear display session");
    } finally {
      windowSession = null;
    }
  }
}
