/*
 * Holds a RecyclerView and a position, so that the call X(position) on that view happens only when
 * this Runnable is run, on whatever thread runs it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class ScrollToPositionRunnable implements Runnable {
    private final int position;
    private final RecyclerView recyclerView;

    public ScrollToPositionRunnable(int position, RecyclerView recyclerView) {
        this.position = position;
        this.recyclerView = recyclerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.recyclerView.X(this.position);
    }
}
