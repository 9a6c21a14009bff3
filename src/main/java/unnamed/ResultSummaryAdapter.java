/*
 * RecyclerView adapter that lists alert info items, tinting each row's badge by the item's error
 * level and showing title and content together on one line.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import com.google.common.collect.ImmutableList;

public final class ResultSummaryAdapter extends Adapter {
    private Context context;
    private final ImmutableList items;

    public ResultSummaryAdapter(ImmutableList items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context2 = viewGroup.getContext();
        // Context kept for colour lookups in onBindViewHolder; it is set here, so binding depends
        // on a holder having been created.
        this.context = context2;
        return new ResultViewHolder2(LayoutInflater.from(context2).inflate(2131558512, viewGroup, false), null);
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        ResultDetailAlertInfoItem resultDetailAlertInfoItem = (ResultDetailAlertInfoItem) this.items.get(i);
        ResultViewHolder2 resultViewHolder2 = (ResultViewHolder2) viewHolder;
        int i2 = ResultViewHolder2.NO_INDEX;
        TextView textView = resultViewHolder2.autoResultView;
        int color = this.context.getColor(resultDetailAlertInfoItem.errorPercentage.colorRes);
        ((GradientDrawable) textView.getBackground()).setColor(color);
        // Title and content are joined by one space, e.g. "Battery" and "low" give "Battery low".
        resultViewHolder2.manualResultView.setText(String.format("%s %s", resultDetailAlertInfoItem.title, resultDetailAlertInfoItem.content));
        // nameView is hidden on the first row and on any row whose title equals the previous one;
        // for titles A, A, B only the third row shows it. TextUtils.equals treats two null titles
        // as equal.
        if ((i <= 0 || TextUtils.equals(resultDetailAlertInfoItem.title, ((ResultDetailAlertInfoItem) this.items.get(i - 1)).title))) {
            resultViewHolder2.nameView.setVisibility(View.GONE);
        } else {
            resultViewHolder2.nameView.setVisibility(View.VISIBLE);
        }
    }
}
