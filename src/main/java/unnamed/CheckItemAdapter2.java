/*
 * Lists one group's triage codes as checkboxes, each bound to a CheckChangeListener that carries
 * the row position and the group's CheckedItemPosition.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView;
import com.google.common.collect.ImmutableList;
import com.google.android.apps.diagnosticstool.R;

public final class CheckItemAdapter2 extends RecyclerView.Adapter {
    /**
     * Set by TriageGroupAdapter before this adapter is attached. onBindViewHolder hands it to
     * every row listener, so binding before it is set gives those listeners a null reference.
     */
    public CheckedItemPosition listener;

    public final ImmutableList items;

    public CheckItemAdapter2(ImmutableList list) {
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.triage_code, viewGroup, false);
        return new CheckItemViewHolder(this, inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CheckItemViewHolder checkItemViewHolder = (CheckItemViewHolder) holder;
        int v = CheckItemViewHolder.defaultType;
        CheckBox checkBox = checkItemViewHolder.checkBox;
        checkBox.setText(((TriageCodesModel) this.items.get(position)).triageCodeDescription);
        CheckedItemPosition checkedItemPosition = this.listener;
        // The listener is attached before setChecked. If a recycled checkbox holds a different
        // state, setChecked fires the new listener with the model's stored value, and that
        // rebuilds the group with the same value.
        checkBox.setOnCheckedChangeListener(new CheckChangeListener(checkItemViewHolder, checkedItemPosition, position));
        checkBox.setChecked(((TriageCodesModel) this.items.get(position)).checked);
    }
}
