package unnamed;

import com.google.android.apps.diagnosticstool.main.results.ResultImageFragment;
import androidx.viewpager2.widget.ViewPager2;

public final class ResultImagePageCallback extends ViewPager2.OnPageChangeCallback {
  final ResultImageFragment fragment;

  public ResultImagePageCallback(ResultImageFragment ref) {
    super();
    this.fragment = ref;
  }

  @Override
  public final void onPageSelected(int position) {
    // Forwards the page position to the fragment to show that page.
    this.fragment.showPage(position);
  }
}
