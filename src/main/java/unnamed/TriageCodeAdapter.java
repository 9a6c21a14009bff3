/*
 * RecyclerView adapter that binds each item of a fixed ImmutableList as text into a
 * TextItemViewHolder inflated from one row layout; the count is the list size and there is a
 * single view type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.google.common.collect.ImmutableList;

/** A recycler view adapter that shows a list of strings. */
public final class TriageCodeAdapter extends RecyclerView.Adapter {

  private final ImmutableList items;

  public TriageCodeAdapter(ImmutableList items) {
    this.items = items;
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(2131558579, parent, false);
    return new TextItemViewHolder(view);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    TextItemViewHolder textItemViewHolder = (TextItemViewHolder) holder;
    // Items are cast to CharSequence, so a non-text item fails with ClassCastException when it is
    // bound.
    textItemViewHolder.label.setText((CharSequence) items.get(position));
  }
}
