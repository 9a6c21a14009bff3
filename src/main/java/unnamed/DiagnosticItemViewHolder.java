/*
 * Holds the views of one list row for either of two layouts. The one-argument constructor reads a
 * group row: a title, up and down buttons, and a nested RecyclerView shown as a two-column grid.
 * The byte[] constructor reads a guide-step row into the same fields, with optionsList holding the
 * launch button and actionButton the step index.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.R;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class DiagnosticItemViewHolder
  extends RecyclerView.ViewHolder
{
  public static final int ZERO;
  /** The same value as ZERO; adapters read it to make sure the holder class is set up. */
  public static final int DEFAULT_TYPE = 0;
  public final TextView actionButton;
  public final TextView titleView;
  public final TextView secondaryButton;
  public final View optionsList;
  
  public DiagnosticItemViewHolder(View view)
  {
    super(view);
    titleView = ((TextView)view.findViewById(R.id.group_name));
    actionButton = ((Button)view.findViewById(R.id.item_group_up));
    secondaryButton = ((Button)view.findViewById(R.id.item_group_down));

    // optionsList is declared as View so it can also hold a Button; the casts below are valid only
    // in this constructor.
    optionsList = ((RecyclerView)view.findViewById(R.id.item_group_list));
    ((RecyclerView)optionsList).setHasFixedSize(true);
    ((RecyclerView)optionsList).setNestedScrollingEnabled(false);
    // Two spans, so the nested items fill two columns.
    GridLayoutManager optionsLayoutManager = new GridLayoutManager(view.getContext(), 2);
    ((RecyclerView)optionsList).setLayoutManager(optionsLayoutManager);
  }
  

  /**
   * marker is never read; passing it only selects this overload.
   */
  public DiagnosticItemViewHolder(View view, byte[] marker) { super(view);
    actionButton = ((TextView)view.findViewById(R.id.guide_step_index));
    titleView = ((TextView)view.findViewById(R.id.guide_step_label));
    optionsList = ((Button)view.findViewById(R.id.action_launch_button));
    secondaryButton = ((TextView)view.findViewById(R.id.guide_playback_text));

  }
  
  static
  {
    ZERO = 0;
  }
}
