/*
 * Page-change callback for a ViewPager2 that passes each newly selected page position on to
 * ResultImageFragment.onPositionChanged.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.main.results.ResultImageFragment;
import androidx.viewpager2.widget.ViewPager2;

public final class ResultImageCallback extends ViewPager2.OnPageChangeCallback {
    final ResultImageFragment fragment;

    public ResultImageCallback(ResultImageFragment resultImageFragment) {
        super();
        this.fragment = resultImageFragment;
    }

    @Override
    public final void onPageSelected(int i) {
        this.fragment.onPositionChanged(i);
    }
}
