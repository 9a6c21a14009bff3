package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Shows or hides the scroll arrows depending on whether the first and last items are visible.
 */
final class ScrollArrowListener extends kd {

  final GuideActivity host;

  public ScrollArrowListener(GuideActivity host) {
    super();
    this.host = host;
  }

  /**
   * Runs on every scroll. A position is -1 when no view is returned, which shows the matching
   * arrow.
   */
  @Override
  public final void j(RecyclerView recyclerView, int dx, int dy) {
    LinearLayoutManager layoutManager = host.layoutManager;

    View firstVisiblePosition = layoutManager.S(0,
        layoutManager.au(), true, false);
    int firstVisiblePosition2 =
        (firstVisiblePosition == null) ? -1 : LinearLayoutManager.bl(firstVisiblePosition);
    layoutManager = host.layoutManager;
    View lastVisiblePosition = layoutManager.S(layoutManager.au() - 1,
        -1, true, false);
    int lastVisiblePosition2 =
        (lastVisiblePosition == null) ? -1 : LinearLayoutManager.bl(lastVisiblePosition);

    // The left arrow is hidden only when item 0 is visible.
    if (firstVisiblePosition2 == 0) {
      host.leftIcon.setVisibility(View.GONE);
    } else {
      host.leftIcon.setVisibility(View.VISIBLE);
    }
    // The right arrow is hidden only when the last index is visible. With no items, size() - 1 is
    // -1, so a -1 position also hides it.
    if (lastVisiblePosition2 == host.items.size() - 1) {
      host.rightIcon.setVisibility(View.GONE);
    } else {
      host.rightIcon.setVisibility(View.VISIBLE);
    }
  }
}
