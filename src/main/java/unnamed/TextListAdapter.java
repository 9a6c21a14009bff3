package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/** The simple list adapter for TextItemViewHolder. */
public final class TextListAdapter extends jl {
  private final dzy items;

  public TextListAdapter(dzy items) {
    this.items = items;
  }

  @Override
  public int a() {
    return items.size();
  }

  @Override
  public ki d(ViewGroup parent, int viewType) {
    return new TextItemViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.text_item, parent, false), null);
  }

  @Override
  public void g(ki holder, int position) {
    TextItemViewHolder viewHolder = (TextItemViewHolder) holder;
    viewHolder.label.setText((CharSequence) items.get(position));
  }
}
