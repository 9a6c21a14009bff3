package unnamed;

import com.google.android.apps.diagnosticstool.main.MainActivity;

/**
 * The bridge from the checker group list (GroupCheckerAdapter) and the result dialogs back to the
 * screen that owns them, as {@link PlaybackListener} is for the main screen's own list.
 */
public final class CheckerOwner {

    /** The owning screen, or the presenter of the owning dialog. */
    public final Object activity;

    public CheckerOwner(Object activity) {
        this.activity = activity;
    }

    /** A group row's button: the owner, a MainActivity, runs the checks from that group. */
    public final void onItemClick(int position) {
        ((MainActivity) this.activity).startCheck(position);
    }
}
