/*
 * Lists check groups as rows, each with a title, two buttons and a nested two-column grid backed
 * by a CheckItemAdapter kept for that group. The child adapters are built once in the constructor
 * and looked up by group title on every bind, so a group's nested list keeps the same adapter
 * however often its row is rebound.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.android.apps.diagnosticstool.R;

public final class GroupCheckerViewAdapter extends Adapter {
  @Override
  public final int getItemCount() {
    return groups.size();
  }


  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/group/GroupCheckerViewAdapter");
  private final List groups;
  /**
   * Keyed by group title; two groups with the same title both get the later group's adapter, since
   * put replaces the earlier entry.
   */
  public Map childAdapters;
  /**
   * Read when a row is bound, so it should be set before the list first binds; rows bound earlier
   * keep listeners built with the value it had then.
   */
  public PlaybackListener listener;

  public GroupCheckerViewAdapter(List groups) {
    this.groups = groups;
    if (childAdapters == null) {
      childAdapters = new HashMap();
    }
    for (ItemGroup itemGroup : (List<ItemGroup>) groups) {
      this.childAdapters.put(itemGroup.title, new CheckItemAdapter(itemGroup));
    }
  }

  @Override
  public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view = inflater.inflate(R.layout.item_group, parent, false);
    return new GroupViewHolder(view);
  }

  @Override
  public final void onBindViewHolder(ViewHolder holder, int position) {
    GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
    ItemGroup itemGroup = (ItemGroup) groups.get(position);

    // Only the first group shows the left button; the others show the right one.
    if (position == 0) {
      ((Button) groupViewHolder.leftButton).setVisibility(View.VISIBLE);
      ((Button) groupViewHolder.rightButton).setVisibility(View.GONE);
    } else {
      ((Button) groupViewHolder.leftButton).setVisibility(View.GONE);
      ((Button) groupViewHolder.rightButton).setVisibility(View.VISIBLE);
      ((Button) groupViewHolder.rightButton).setEnabled(itemGroup.expanded);
    }

    // Left button clicks report the row position with code 1 and right button clicks with code 0;
    // the right button is enabled only when the group is expanded.
    groupViewHolder.nameView.setText(itemGroup.title);
    
    ((Button) groupViewHolder.leftButton).setOnClickListener(
        new ItemClickListener2(
            listener, position, 1));
    ((Button) groupViewHolder.rightButton).setOnClickListener(
        new ItemClickListener2(
            listener, position, 0));
    ((RecyclerView) groupViewHolder.itemsView).setAdapter(
        (Adapter) childAdapters.get(itemGroup.title));
  }
}
