package unnamed;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The self-diagnostics screen's list of missing requirements (PermissionItem rows: an icon at the
 * start and the title). The screen replaces items and calls refresh().
 */
public final class PermissionAdapter extends RecyclerView.Adapter {
    public ArrayList items;

    public PermissionAdapter(ArrayList items) {
        this.items = items;
    }

    /** Shows items as they are now. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16, parent.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setCompoundDrawablePadding(padding);
        row.setGravity(Gravity.CENTER_VERTICAL);
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PermissionItem item = (PermissionItem) items.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(item.title);
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes, 0, 0, 0);
    }
}
