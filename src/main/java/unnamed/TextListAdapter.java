/*
 * Shows each element of an immutable list as the label of an inflated text_item row in a
 * RecyclerView; the item count is the list size.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.google.common.collect.ImmutableList;
import com.google.android.apps.diagnosticstool.R;

/** The simple list adapter for TextItemViewHolder. */
public final class TextListAdapter extends RecyclerView.Adapter {
  private final ImmutableList items;

  public TextListAdapter(ImmutableList items) {
    this.items = items;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row view itself.
    return new TextItemViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.text_item, parent, false), null);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    TextItemViewHolder viewHolder = (TextItemViewHolder) holder;
    // Each element must be a CharSequence; anything else fails this cast.
    viewHolder.label.setText((CharSequence) items.get(position));
  }
}
