/*
 * Calls the pager's h() before each call to jk's c(state), then returns the view the superclass
 * gives back.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerAccessibilityProvider extends jk {
    final ViewPager2 pager;

    public PagerAccessibilityProvider(ViewPager2 viewPager2) {
        this.pager = viewPager2;
    }

    @Override // unnamed.jk
    public final View c(js state) {
        this.pager.h();
        return super.c(state);
    }
}
