/*
 * Tracks the outer display window-area session in the static fields of OuterDisplayState. A
 * session that starts is stored and the cached state is set to true; a session that ends sets the
 * cached state to false.
 */
package unnamed;

import androidx.window.area.WindowAreaSession;
import androidx.window.area.WindowAreaSessionCallback;

/** The listener interface for receiving outer display area events. */
final class OuterDisplaySessionCallback implements WindowAreaSessionCallback {
  public OuterDisplaySessionCallback() {}

  @Override
  public final void onSessionStarted(WindowAreaSession windowSession) {
    OuterDisplayState.logger.atInfo()
                .withInjectedLogSite(
                    "com/google/android/apps/diagnosticstool/common/outerdisplay/OuterDisplayState$OuterDisplayAreaSessionCallBack",
                    "onSessionStarted",
                    92,
                    "OuterDisplayState.java")
        .log("Outer display session started.");
    OuterDisplayState.windowSession = windowSession;
    OuterDisplayState.cachedState.set(true);
  }

  @Override
  public final void onSessionEnded(Throwable t) {
    OuterDisplayState.logger.atInfo()
                .withInjectedLogSite(
                    "com/google/android/apps/diagnosticstool/common/outerdisplay/OuterDisplayState$OuterDisplayAreaSessionCallBack",
                    "onSessionEnded",
                    99,
                    "OuterDisplayState.java")
        .log("Outer display session ended.");
    // The ended session stays in windowSession and only the flag changes; the Throwable, which is
    // non-null when the session ended with an error, is not logged.
    OuterDisplayState.cachedState.set(false);
  }
}
