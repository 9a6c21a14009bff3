/*
 * Binds the checker items of one DiagnosticGroup into RecyclerView rows, one row per entry of
 * group.items. onCreateViewHolder inflates a row, keeps the parent's Context and builds the
 * disabled-state color filter once. onBindViewHolder then fills the row's icon and label, attaches
 * a kind-0 CheckerClickListener, enables or dims the row from group.expanded, and shows at most
 * one result icon derived from the item's two status strings.
 */
package unnamed;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.apps.diagnosticstool.R;

public final class CategoryAdapter extends RecyclerView.Adapter {

  public final DiagnosticGroup group;
  /**
   * Created on the first onCreateViewHolder and reused for every later row; SRC_ATOP tints the
   * icon's drawn pixels with the disabled color.
   */
  private ColorFilter disabledFilter;
  /**
   * Null until onCreateViewHolder runs; onBindViewHolder and CheckerClickListener read it, relying
   * on RecyclerView creating a holder before binding it, and the listener casts it to Activity.
   */
  public Context context;

  public CategoryAdapter(DiagnosticGroup group) {
    this.group = group;
  }

  @Override
  public final int getItemCount() {
    return this.group.items.size();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.group_option_item, parent, false);
    context = parent.getContext();
    if (disabledFilter == null) {
      disabledFilter =
          new PorterDuffColorFilter(
              context.getColor(R.color.group_options_disable_color),
              PorterDuff.Mode.SRC_ATOP);
    }
    return new GroupViewHolder(view);
  }

  public final CheckerItem getItem(int position) {
    return (CheckerItem) group.items.get(position);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    DiagnosticGroup group = this.group;
    GroupViewHolder tmp = (GroupViewHolder) holder;
    CheckerItem item = getItem(position);

    int defaultType = GroupViewHolder.DEFAULT_TYPE;

    ImageView icon = tmp.icon;
    icon.setImageResource(item.iconRes);

    TextView label = tmp.label;
    label.setText(ResultUtils.formatEnumName(item.title));

    String param = item.groupName;
    // Rows in the upgrades category get no click listener here.
    if (!param.equals(this.context.getString(R.string.diagnostic_category_upgrades))) {
      tmp.container.setOnClickListener(new CheckerClickListener(this, item, position, 0));
    }

    // A collapsed group (expanded false) disables the row and tints its icon; an expanded group
    // passes a null filter so a recycled row loses any earlier tint.
    boolean b = group.expanded;
    tmp.container.setEnabled(b);
    label.setEnabled(b);
    icon.setColorFilter(b ? null : disabledFilter);

    // All three icons are hidden first because a recycled holder may still show a previous row's
    // result.
    tmp.passIcon.setVisibility(View.GONE);
    tmp.failIcon.setVisibility(View.GONE);
    tmp.untestedIcon.setVisibility(View.GONE);

    String first = item.firstStatus;
    final String DEFAULT_RESULT = "not_ready";
    String status = "";
    // Precedence is both not_ready, then fail, then untested, else pass. Example: first
    // "not_ready" with second "pass" is not both not_ready and has no fail or untested, so it
    // counts as pass; first "pass" with second "untested" gives untested.
    if (TextUtils.equals(first, DEFAULT_RESULT) && TextUtils.equals(item.secondStatus, DEFAULT_RESULT)) {
      status = DEFAULT_RESULT;

    } else if (TextUtils.equals(first, "fail") || TextUtils.equals(item.secondStatus, "fail")) {
      status = "fail";
    } else if (TextUtils.equals(first, "untested") || TextUtils.equals(item.secondStatus, "untested")) {
      status = "untested";
    } else {
      status = "pass";
    }

    // not_ready matches none of these branches, so such a row shows no result icon.
    if (TextUtils.equals(status, "pass")) {
      tmp.passIcon.setVisibility(View.VISIBLE);

    } else {
      if (TextUtils.equals(status, "fail")) {
        tmp.failIcon.setVisibility(View.VISIBLE);
      } else if (TextUtils.equals(status, "untested")) {
        tmp.untestedIcon.setVisibility(View.VISIBLE);
      }
    }

    tmp.itemView.requestLayout();
    tmp.itemView.invalidate();
  }
}
