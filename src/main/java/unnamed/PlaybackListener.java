package unnamed;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.apps.diagnosticstool.checker.button.ButtonCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.display.DisplayImageActivity;
import com.google.android.apps.diagnosticstool.main.MainActivity;

/**
 * A small bridge that a screen or component hands to a helper (an adapter, a camera or barcode
 * controller, the runner manager, a player, a dialog) so that the helper can reach back to it.
 * The object that made the bridge is its owner; helpers read it under the name that fits their
 * use (owner, target, targetView, checker, state), and all of these hold the same object.
 *
 * <p>Most helpers only read the owner. Three owners also take calls through the bridge: a
 * {@link MainActivity} (a group row's button starts the run at that group), a
 * {@link DisplayImageActivity} (a new pattern adapter starts the pattern show) and a
 * {@link ButtonCheckerActivity} (the completed key sequence ends the check).
 */
public final class PlaybackListener implements ViewPager.OnAdapterChangeListener, Runnable {
    public final Object owner;
    public final Object target;
    public final Object targetView;
    public final Object checker;
    public final Object state;

    /** A bridge to owner. */
    public PlaybackListener(Object owner) {
        this.owner = owner;
        this.target = owner;
        this.targetView = owner;
        this.checker = owner;
        this.state = owner;
    }

    /** A bridge to owner; the second argument is not used. */
    public PlaybackListener(Object owner, Object unused) {
        this(owner);
    }

    /**
     * A group row's button was tapped: the owner, a MainActivity, runs the checks from that
     * group. Position 0 is the row that runs every group.
     */
    public final void selectPosition(int position) {
        ((MainActivity) this.owner).startCheck(position);
    }

    /**
     * The owner's pattern pager got a new adapter: the owner, a DisplayImageActivity, shows the
     * first pattern on its handler. Removing the adapter does nothing.
     */
    @Override
    public final void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        if (newAdapter != null) {
            DisplayImageActivity activity = (DisplayImageActivity) this.owner;
            activity.handler.post(new ActionRunnable(this, 9));
        }
    }

    /**
     * The owner's key sequence is complete: the owner, a ButtonCheckerActivity, works out its
     * result from the two keys and reports it now (a failure opens the failure dialog) instead of
     * when the countdown ends. Leaving the screen cancels the countdown.
     */
    @Override
    public final void run() {
        ButtonCheckerActivity activity = (ButtonCheckerActivity) this.owner;
        activity.updateResult();
        activity.getEventBus();
    }
}
