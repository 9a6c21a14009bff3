/*
 * Scroll listener that shows or hides the previous and next arrows of a BaseCheckerActivity2 after
 * each scroll, using the activity's layoutManager and items.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

final class PagerScrollListener extends RecyclerView.OnScrollListener {
    final BaseCheckerActivity2 activity;

    public PagerScrollListener(BaseCheckerActivity2 activity) {
        super();
        this.activity = activity;
    }

    // Hides the arrows when the first or last item is completely visible.
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        BaseCheckerActivity2 host = this.activity;
        LinearLayoutManager layoutManager = host.layoutManager;
        // When no item is fully visible, the position is NO_POSITION (-1), findViewByPosition
        // gives null, and firstPosition stays -1, so the previous arrow is shown.
        View firstVisibleItem = layoutManager.findViewByPosition(layoutManager.findFirstCompletelyVisibleItemPosition());
        int firstPosition = -1;
        if (firstVisibleItem != null) {
            firstPosition = layoutManager.getPosition(firstVisibleItem);
        }

        LinearLayoutManager layoutManager2 = host.layoutManager;
        View lastVisibleItem = layoutManager2.findViewByPosition(layoutManager2.findLastCompletelyVisibleItemPosition());
        int lastPosition;
        if (lastVisibleItem == null) {
            lastPosition = -1;
        } else {
            lastPosition = layoutManager2.getPosition(lastVisibleItem);
        }

        // For example, with 5 items and rows 0 to 2 fully visible, the previous arrow hides and
        // the next arrow shows, since 2 is not 4. With an empty list, lastIndex and lastPosition
        // are both -1, so the next arrow hides.
        if (firstPosition == 0) {
            host.prevArrow.setVisibility(View.GONE);
        } else {
            host.prevArrow.setVisibility(View.VISIBLE);
        }
        int lastIndex = host.items.size() - 1;
        if (lastPosition == lastIndex) {
            host.nextArrow.setVisibility(View.GONE);
        } else {
            host.nextArrow.setVisibility(View.VISIBLE);
        }
    }
}
