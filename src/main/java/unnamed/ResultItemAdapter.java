/*
 * Binds alert info rows in a RecyclerView: each row tints its badge background from the item's
 * errorPercentage level and shows the title followed by the content.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.common.collect.ImmutableList;
import com.google.android.apps.diagnosticstool.R;

public final class ResultItemAdapter extends RecyclerView.Adapter {
  private final ImmutableList items;
  private Context context;

  public ResultItemAdapter(ImmutableList list) {
    this.items = list;
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    // Kept for getColor in onBindViewHolder; RecyclerView always creates a holder before binding
    // it.
    this.context = viewGroup.getContext();
    View view =
        LayoutInflater.from(this.context).inflate(R.layout.result_detail_alert_info_item, viewGroup, false);
    return new IsolationResultViewHolder(view, null);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ImmutableList items = this.items;
    IsolationResultViewHolder holder = (IsolationResultViewHolder) viewHolder;
    ResultDetailAlertInfoItemData item = (ResultDetailAlertInfoItemData) items.get(position);
    int unused = IsolationResultViewHolder.DEFAULT_VALUE;
    GradientDrawable background = (GradientDrawable) holder.autoResultView.getBackground();
    // level is used as a color resource id; getColor throws Resources.NotFoundException if it is
    // not one.
    int colorRes = item.errorPercentage.level;
    background.setColor(this.context.getColor(colorRes));
    TextView textView = holder.manualResultView;
    String title = item.title;
    // Title "Mic" and content "OK" give "Mic OK", and a null part prints as "null".
    textView.setText(
        String.format("%s %s", new Object[]{title, item.content}));
    // Shows the header only where the title differs from the previous row's title.
    if (position > 0
        && !TextUtils.equals(
        title, ((ResultDetailAlertInfoItemData) items.get(position - 1)).title)) {
      holder.nameView.setVisibility(View.VISIBLE);
    } else {
      // Row 0 also lands here because it has no previous row, so its header stays hidden.
      holder.nameView.setVisibility(View.GONE);
    }
  }

}
