/*
 * Shows one group's checks as rows in a RecyclerView: each row gets the item's icon and display
 * name, is greyed out unless the group is expanded, and shows a pass badge or a fail button from
 * the combined manual and automatic results. Tapping a row outside the camera-scan group hands the
 * item and its position to CheckerLaunchListener, which reads this adapter's group and context to
 * start the check.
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
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.apps.diagnosticstool.R;

public final class CheckItemAdapter extends RecyclerView.Adapter {
  public final ItemGroup group;
  /**
   * Captured from the parent in onCreateViewHolder; onBindViewHolder and CheckerLaunchListener
   * both read it, so it stays null until the first holder is created.
   */
  public Context context;
  private ColorFilter disabledFilter;

  public CheckItemAdapter(ItemGroup group) {
    this.group = group;
  }

  @Override
  public final int getItemCount() {
    return group.items.size();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view = inflater.inflate(R.layout.item_checker, parent, false);
    context = parent.getContext();
    // Built once on the first created holder and reused to tint every disabled row's icon.
    if (disabledFilter == null) {
      disabledFilter = new PorterDuffColorFilter(context.getColor(R.color.icon_disabled), PorterDuff.Mode.SRC_ATOP);
    }
    return new ResultViewHolder(view, null);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    ResultViewHolder mholder = (ResultViewHolder) holder;
    DisplayDirectory item = getItem(position);

    mholder.statusIcon.setImageResource(item.iconRes);
    mholder.titleText.setText(ClassNames.displayName(item.key));

    if (!item.groupName.equals(context.getString(R.string.camera_scan_check_type))) {
      mholder.rowContainer.setOnClickListener(new CheckerLaunchListener(this, item, position));
    }

    // Rows of a collapsed group stay visible but disabled, with their icon tinted by
    // disabledFilter.
    boolean isEnabled = group.expanded;
    mholder.rowContainer.setEnabled(isEnabled);
    mholder.titleText.setEnabled(isEnabled);
    mholder.statusIcon.setColorFilter(isEnabled ? null : disabledFilter);

    // Both views are hidden first so a recycled holder does not keep the badge or button of its
    // previous item.
    mholder.autoBadge.setVisibility(View.GONE);
    mholder.actionButton.setVisibility(View.GONE);
    String result = "not_ready";
    // Both results not_ready gives not_ready; otherwise a fail on either side wins and any other
    // pair is pass, so manual pass with auto not_ready shows the badge, and manual not_ready with
    // auto fail shows the button.
    if (TextUtils.equals(item.manualResult, "not_ready")
        && TextUtils.equals(item.autoResult, "not_ready")) {
      result = "not_ready";
    } else if (TextUtils.equals(item.manualResult, "fail")
        || TextUtils.equals(item.autoResult, "fail")) {
      result = "fail";
    } else {
      result = "pass";
    }

    if (TextUtils.equals(result, "pass")) {
      mholder.autoBadge.setVisibility(View.VISIBLE);
    } else if (TextUtils.equals(result, "fail")) {
      mholder.actionButton.setVisibility(View.VISIBLE);
    }
  }

  public final DisplayDirectory getItem(int index) {
    return (DisplayDirectory) group.items.get(index);
  }
}
