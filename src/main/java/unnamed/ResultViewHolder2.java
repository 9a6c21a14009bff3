/*
 * Holds the three views of a result row, looked up once when the holder is created. The two
 * constructors look up different view IDs. ResultDetailAdapter2 uses the one-argument form.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** View holder for {@link IsolationResultItem}. */
public final class ResultViewHolder2 extends RecyclerView.ViewHolder {

  public static final int VIEW_TYPE = 0;
  /** = VIEW_TYPE (the name ResultSummaryAdapter reads). */
  public static final int NO_INDEX = VIEW_TYPE;

  public final View nameView;
  public final TextView autoResultView;
  public final TextView manualResultView;

  /**
   * The byte array is not read; only the view IDs and the untyped nameView differ from the other
   * constructor.
   */
  public ResultViewHolder2(View view, byte[] unused) {
    super(view);
    nameView = view.findViewById(2131362012);
    autoResultView = view.findViewById(2131361870);
    manualResultView = (TextView) view.findViewById(2131361874);
  }

  /**
   * The casts fail if an ID resolves to a view that is not a TextView.
   */
  public ResultViewHolder2(View view) {
    super(view);
    nameView = (TextView) view.findViewById(2131361943);
    autoResultView = (TextView) view.findViewById(2131361898);
    manualResultView = (TextView) view.findViewById(2131362173);
  }
}
