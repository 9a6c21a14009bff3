/*
 * Shows a fixed list in a RecyclerView: each entry gets one inflated text_item row, and the row's
 * text is set to the item at its position. The list is immutable, so the item count never changes
 * after construction.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import com.google.common.collect.ImmutableList;

public final class ItemListAdapter extends RecyclerView.Adapter {
    public ItemListAdapter(ImmutableList immutableList) {
        this.items = immutableList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflatedView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.text_item, viewGroup, false);
        return new TextViewHolder(inflatedView, null);
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        TextViewHolder textViewHolder = (TextViewHolder) viewHolder;
        int unusedCount = TextViewHolder.count;
        // Each item must be a CharSequence, such as a String; any other type throws
        // ClassCastException when its row is bound.
        textViewHolder.text.setText((CharSequence) items.get(i));
    }

    private final ImmutableList items;
}
