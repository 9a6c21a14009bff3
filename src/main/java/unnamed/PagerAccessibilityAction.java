/*
 * Carries out one accessibility action chosen by actionType: 0 moves the pager one item back and 1
 * one item forward, both through the delegate in target. Any other value dismisses the view for
 * the SwipeDismissBehavior in target, and only that case can return false.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class PagerAccessibilityAction implements apm {
    private final int actionType;
    final Object target;

    public PagerAccessibilityAction(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override // unnamed.apm
    public final boolean a(View view) {
        int type = this.actionType;
        if (type == 0) {
            ViewPager2 viewPager2 = (ViewPager2) view;
            // At item 0 this would be -1, but the delegate only offers this action while b is
            // above 0.
            int previousItem = viewPager2.b - 1;
            ((PagerAccessibilityDelegate) this.target).scrollToPage(previousItem);
            return true;
        } else if (type != 1) {
            SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
            // When ae(view) fails, the view is left alone and false reports the action as not
            // performed.
            if (swipeDismissBehavior.ae(view)) {
                // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
                boolean isRtl = view.getLayoutDirection() == 1;
                int swipeDirection = swipeDismissBehavior.c;
                // Move the view out towards the side it is dismissed to.
                int offset;
                // Example: a 300-pixel view, left to right, with c of 1 gets offset -300; the same
                // view right to left gets +300.
                if ((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl)) {
                    offset = -view.getWidth();
                } else {
                    offset = view.getWidth();
                }
                int[] ids = anv.a;
                view.offsetLeftAndRight(offset);
                view.setAlpha(0.0f);
                // f may be null, so c(view) is called only when it is set, after the view is
                // already moved and hidden.
                if (swipeDismissBehavior.f != null) {
                    swipeDismissBehavior.f.c(view);
                }
                return true;
            }
            return false;
        } else {
            ViewPager2 pager = (ViewPager2) view;
            int nextItem = pager.b + 1;
            ((PagerAccessibilityDelegate) this.target).scrollToPage(nextItem);
            return true;
        }
    }
}
