/*
 * Starts and ends a window-area session on an outer display for one activity. Both methods log and
 * return early when the state does not allow the step. start needs windowArea set and active
 * false, then passes the area info to session.launchOn. end needs active true and passes null to
 * launchOn. Neither method writes active, so it must be kept up to date from outside. An
 * IllegalStateException from launchOn is logged and swallowed in both methods, so callers get no
 * signal of failure.
 */
package unnamed;

import android.app.Activity;

public final class OuterDisplaySession {
    public static OuterDisplayHelper helper;
    public static final fps logger = fps.k("com/google/android/apps/diagnosticstool/common/outerdisplay/OuterDisplayState");
    public Activity activity;
    public boolean active = false;
    public AreaInfo windowArea;
    public WindowSession session;

    /**
     * Does nothing but log when no session is marked active. activity and session must be set
     * before a real end.
     */
    public final void end() {
        if (!this.active) {
            ((fpq) ((fpq) logger.f()).i("com/google/android/apps/diagnosticstool/common/outerdisplay/OuterDisplayState", "end", 59, "OuterDisplayState.java")).r("window session not started");
            return;
        }
        try {
            ((fpq) ((fpq) logger.f()).i("com/google/android/apps/diagnosticstool/common/outerdisplay/OuterDisplayState", "end", 63, "OuterDisplayState.java")).r("End outer display session");
            // Passing null area info is how this code asks launchOn to close the session.
            this.session.launchOn(null, this.activity);
        } catch (IllegalStateException e) {
            FormatUtil.logWithCause(logger.f(), "Unable to close rear display session", "com/google/android/apps/diagnosticstool/common/outerdisplay/OuterDisplayState", "end", 'B', "OuterDisplayState.java", e);
        }
    }

    public final void start() {
        // windowArea is checked before active, so a missing area is reported even when a session
        // is still active.
        if (this.windowArea == null) {
            ((fpq) ((fpq) logger.f()).i("com/google/android/apps/diagnosticstool/common/outerdisplay/OuterDisplayState", "start", 41, "OuterDisplayState.java")).r("Start outer display session but no window area info available");
            return;
        }
        if (this.active) {
            ((fpq) ((fpq) logger.f()).i("com/google/android/apps/diagnosticstool/common/outerdisplay/OuterDisplayState", "start", 45, "OuterDisplayState.java")).r("Start outer display session but previous session still active");
            return;
        }
        try {
            ((fpq) ((fpq) logger.f()).i("com/google/android/apps/diagnosticstool/common/outerdisplay/OuterDisplayState", "start", 49, "OuterDisplayState.java")).r("Start outer display session");
            // Uses the stored area info and activity. session must be non-null here.
            this.session.launchOn(this.windowArea.windowAreaInfo, this.activity);
        } catch (IllegalStateException e) {
            FormatUtil.logWithCause(logger.f(), "Start outer display session fail.", "com/google/android/apps/diagnosticstool/common/outerdisplay/OuterDisplayState", "start", '4', "OuterDisplayState.java", e);
        }
    }
}
