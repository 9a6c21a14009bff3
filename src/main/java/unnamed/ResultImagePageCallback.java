/*
 * Forwards each page position passed to n to ResultImageFragment.showPage, and calls the bfp
 * superclass constructor with null.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.main.results.ResultImageFragment;

public final class ResultImagePageCallback extends bfp {
  final ResultImageFragment fragment;

  public ResultImagePageCallback(ResultImageFragment ref) {
    super(null);
    this.fragment = ref;
  }

  @Override
  public final void n(int position) {
    this.fragment.showPage(position);
  }
}
