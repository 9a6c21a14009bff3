package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A recycler view adapter that shows a list of strings. */
public final class TriageCodeAdapter extends jl {

  private final dzy items;

  public TriageCodeAdapter(dzy items) {
    this.items = items;
  }

  @Override
  public final int a() {
    return items.size();
  }

  @Override
  public final ki d(ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView adds the view itself.
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(2131558579, parent, false);
    return new TextItemViewHolder(view);
  }

  @Override
  public final void g(ki holder, int position) {
    TextItemViewHolder textItemViewHolder = (TextItemViewHolder) holder;
    // Each item must be a CharSequence; position ranges from 0 to a() - 1.
    textItemViewHolder.label.setText((CharSequence) items.get(position));
  }
}
