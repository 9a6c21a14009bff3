package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

/**
 * One checkbox per code of a single group. listener must be set before binding, or the first check
 * change throws NullPointerException.
 */
public final class CheckItemAdapter2 extends jl {
    public CheckedItemPosition listener;

    public final dzy items;

    public CheckItemAdapter2(dzy list) {
        this.items = list;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final ki d(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.triage_code, viewGroup, false);
        return new CheckItemViewHolder(this, inflate);
    }

    @Override
    public final void g(ki holder, int position) {
        CheckItemViewHolder checkItemViewHolder = (CheckItemViewHolder) holder;
        int v = CheckItemViewHolder.defaultType;
        CheckBox checkBox = checkItemViewHolder.checkBox;
        checkBox.setText(((TriageCodesModel) this.items.get(position)).triageCodeDescription);
        CheckedItemPosition checkedItemPosition = this.listener;
        // The listener is replaced before setChecked, so setChecked never reports to a recycled
        // row's old listener. The new listener still fires if the recycled box's state differs; it
        // rebuilds the model with the value it already has.
        checkBox.setOnCheckedChangeListener(new CheckChangeListener(checkItemViewHolder, checkedItemPosition, position));
        checkBox.setChecked(((TriageCodesModel) this.items.get(position)).checked);
    }
}
