/*
 * On every scroll of the guide's list, finds the positions of the first and last fully visible
 * items through the host's LinearLayoutManager. It hides the left arrow when the list is at its
 * start and the right arrow when it is at its end, and shows each arrow otherwise.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * Shows or hides the scroll arrows depending on whether the first and last items are visible.
 */
final class ScrollArrowListener extends RecyclerView.OnScrollListener {

  final GuideActivity host;

  public ScrollArrowListener(GuideActivity host) {
    super();
    this.host = host;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    LinearLayoutManager layoutManager = host.layoutManager;

    View firstVisiblePosition = layoutManager.findViewByPosition(
        layoutManager.findFirstCompletelyVisibleItemPosition());
    // A missing view becomes -1, which never equals 0, so the left arrow stays visible.
    int firstVisiblePosition2 =
        (firstVisiblePosition == null) ? -1 : layoutManager.getPosition(firstVisiblePosition);
    layoutManager = host.layoutManager;
    View lastVisiblePosition = layoutManager.findViewByPosition(
        layoutManager.findLastCompletelyVisibleItemPosition());
    int lastVisiblePosition2 =
        (lastVisiblePosition == null) ? -1 : layoutManager.getPosition(lastVisiblePosition);

    if (firstVisiblePosition2 == 0) {
      host.leftIcon.setVisibility(View.GONE);
    } else {
      host.leftIcon.setVisibility(View.VISIBLE);
    }
    // For example, with 5 items the right arrow hides only when item 4 is fully visible. With an
    // empty list, size() - 1 is -1, which matches the missing-view value, so the right arrow
    // hides.
    if (lastVisiblePosition2 == host.items.size() - 1) {
      host.rightIcon.setVisibility(View.GONE);
    } else {
      host.rightIcon.setVisibility(View.VISIBLE);
    }
  }
}
