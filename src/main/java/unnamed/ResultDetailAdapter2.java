package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.common.base.Ascii;
import com.google.common.collect.ImmutableList;

/** Adapter for displaying consolidation of {@link IsolationResultItem} data in a RecyclerView. */
public final class ResultDetailAdapter2 extends RecyclerView.Adapter {

  /**
   * Items are read by position straight from this list, which is held as given.
   */
  final ImmutableList items;

  public ResultDetailAdapter2(ImmutableList items) {
    this.items = items;
  }

  /**
   * Returns the total number of items in the data set held by the adapter.
   * @return The total number of items in this adapter.
   */
  @Override
  public final int getItemCount() {
    return items.size();
  }

  /**
   * Called when the RecyclerView needs a new {@link ki} of the given type to represent
   * an item.
   * @param parent The ViewGroup into which the new View will be added after it is bound to
   *   an adapter position.
   * @param viewType The view type of the new View.
   * @return A new ki that holds a View of the given view type.
   */
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Passing the parent lets the layout's params apply. Using false leaves attaching to the
    // RecyclerView.
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(2131558507, parent, false);
    return new ResultViewHolder2(view);
  }

  /**
   * Called by the RecyclerView to display the data at the specified position. This method
   * should update the contents of the ViewHolder.itemView to reflect the item at the given
   * position.
   * @param holder The ViewHolder which should be updated to represent the contents of the item
   *   at the given position in the data set.
   * @param position The position of the item within the adapter's data set.
   */
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because d() creates only ResultViewHolder2 instances.
    ResultViewHolder2 viewHolder = (ResultViewHolder2) holder;
    IsolationResultItem item = (IsolationResultItem) items.get(position);

    ((TextView) viewHolder.nameView).setText(item.getName());
    ((TextView) viewHolder.autoResultView).setText(Ascii.toUpperCase(item.getAutoResult()));
    viewHolder.manualResultView.setText(Ascii.toUpperCase(item.getManualResult()));
  }
}
