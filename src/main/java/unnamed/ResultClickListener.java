/*
 * Click handler whose action depends on caseId. With 0, target is a ResultDetailViewAdapter: its
 * items and the clicked position go into a Bundle, which is passed with a navigation action id to
 * boz.c(v).g. Any other caseId calls j(position) on target as a gdf.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import com.google.android.apps.diagnosticstool.R;

public final class ResultClickListener implements View.OnClickListener {
  public final int position;
  public final Object target;
  private final int caseId;

  public ResultClickListener(Object target, int position, int caseId) {
    this.caseId = caseId;
    this.target = target;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    if (this.caseId != 0) {
      int unused = DiagnosticItemViewHolder.DEFAULT_VALUE;
      ((gdf) this.target).j(this.position);
    } else {
      Bundle bundle = new Bundle();
      // putParcelableArrayList takes an ArrayList, so the immutable item list is copied into one.
      bundle.putParcelableArrayList(
          "key_result_detail_item_data_list",
          new ArrayList<>(((ResultDetailViewAdapter) this.target).items));
      bundle.putInt("key_result_image_current_position", this.position);
      boz.c(v).g(R.id.action_resultDetailFragment_to_resultImageFragment, bundle);
    }
  }
}
