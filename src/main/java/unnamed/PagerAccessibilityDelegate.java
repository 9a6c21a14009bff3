/*
 * Keeps a ViewPager2's page-scroll accessibility actions in step with its position.
 * updatePageActions clears the four page actions and re-adds next and previous only where a move
 * is possible. Each action it adds is a PagerAccessibilityAction that calls back into
 * scrollToPage.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerAccessibilityDelegate extends anq {
    public jn accessibilityHelper;
    private final apm nexAction = new PagerAccessibilityAction(this, 1);
    public final ViewPager2 pager;
    private final apm previousAction = new PagerAccessibilityAction(this, 0);

    public PagerAccessibilityDelegate(ViewPager2 viewPager2) {
        this.pager = viewPager2;
    }

    @Override // unnamed.anq
    public final boolean f(int i) {
        // 4096 and 8192 match AccessibilityNodeInfo's scroll-forward and scroll-backward action
        // ids.
        return i == 8192 || i == 4096;
    }

    public final void scrollToPage(int i) {
        // Does nothing unless pager.g is set, the same flag updatePageActions requires before
        // offering any action.
        if (this.pager.g) {
            this.pager.e(i, true);
        }
    }

    public final void updatePageActions() {
        int itemCount;
        // All four ids are removed first, so an action added for an earlier position or
        // orientation never survives a change.
        anv.k(this.pager, android.R.id.accessibilityActionPageLeft);
        anv.k(this.pager, android.R.id.accessibilityActionPageRight);
        anv.k(this.pager, android.R.id.accessibilityActionPageUp);
        anv.k(this.pager, android.R.id.accessibilityActionPageDown);
        // No adapter, zero items or g unset leaves the pager with no page actions at all.
        if (this.pager.c() == null || (itemCount = this.pager.c().a()) == 0 || !this.pager.g) {
            return;
        }
        int lastItem = itemCount - 1;
        // When a() is not 0, next maps to page down and previous to page up; otherwise left and
        // right are used, swapped when g() is true.
        if (this.pager.a() != 0) {
            if (this.pager.b < lastItem) {
                anv.p(this.pager, new apd(android.R.id.accessibilityActionPageDown), this.nexAction);
            }
            if (this.pager.b > 0) {
                anv.p(this.pager, new apd(android.R.id.accessibilityActionPageUp), this.previousAction);
            }
            return;
        }
        boolean isRtl = this.pager.g();
        int nextActionId = true != isRtl ? android.R.id.accessibilityActionPageRight
                : android.R.id.accessibilityActionPageLeft;
        int previousActionId = true != isRtl ? android.R.id.accessibilityActionPageLeft
                : android.R.id.accessibilityActionPageRight;
        // Example: with 5 items, b = 0 gives only next, b = 4 only previous, and b = 2 both.
        if (this.pager.b < lastItem) {
            anv.p(this.pager, new apd(nextActionId), this.nexAction);
        }
        if (this.pager.b > 0) {
            anv.p(this.pager, new apd(previousActionId), this.previousAction);
        }
    }
}
