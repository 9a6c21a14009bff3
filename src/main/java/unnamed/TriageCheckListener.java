/*
 * Reacts to a triage code's checkbox toggle by building a copy of that code with the new checked
 * state and writing it into its group's list in the group adapter's shared map. It then rebuilds
 * the selection from every group through a collector and publishes it to the fragment's view
 * model. Last, it sets the fragment's status view visibility from the fragment's check name and
 * whether that selection is empty.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;


import java.util.Map;
import com.google.android.apps.diagnosticstool.R;

public final class TriageCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final TriageCodeViewHolder holder;
  public final TriageGroupBinding model;
  public final int position;

  public TriageCheckListener(TriageCodeViewHolder holder, TriageGroupBinding model, int position) {
    this.holder = holder;
    this.model = model;
    this.position = position;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // The position is fixed when the listener is made, so it indexes the adapter's item list as
    // bound then; the stored item is not modified, and only a rebuilt copy carries the new state.
    TriageCodesModel code = holder.adapter.items.get(position);
    TriageCodesModelBuilder codeBuilder = new TriageCodesModelBuilder(code);
    codeBuilder.setChecked(isChecked);
    TriageCodesModel newCode = codeBuilder.build();
    TriageGroupAdapter groupAdapter = model.adapter;
    ActivityHolder activityHolder = groupAdapter.listener;
    ImmutableListBuilder builder = new ImmutableListBuilder<>(4);
    Map codesByGroup = groupAdapter.codesByGroup;

    int groupPosition = model.groupPosition;
    // The group's new list is the entries passing the filter built from the new code, followed by
    // the new code itself, so the toggled code ends up last in its group.
    builder.j((Iterable) ((ImmutableList) codesByGroup.get(groupAdapter.groupKeyAt(groupPosition))).stream()
      .filter(new TriageCodeFilter(newCode, 2)).collect(ImmutableCollectors.a));

    builder.h(newCode);
    ImmutableList groupCodes = builder.g();
    // computeIfPresent replaces the list only when the group key is already in the map; an absent
    // key leaves the map unchanged.
    codesByGroup.computeIfPresent(groupAdapter.groupKeyAt(groupPosition),
      new ReplaceCodesFunction(groupCodes, 0));
    ImmutableListBuilder selectionBuilder = new ImmutableListBuilder<>(4);
    // Every group in the map is walked, not just the changed one, so the selection always reflects
    // all groups.
    codesByGroup.forEach(new GroupCodesCollector(groupAdapter, selectionBuilder));
    ImmutableList selection = selectionBuilder.g();
    TriageCodesFragment fragment = (TriageCodesFragment) activityHolder.owner;
    fragment.viewModel.selection.j(selection);
    // Hidden only for the all-above or FA checks with an empty selection; any other case shows it.
    if ((TextUtils.equals(fragment.checkName, fragment.K(R.string.all_above)) || TextUtils.equals(
      fragment.checkName,
      fragment.K(R.string.triage_codes_fa_name))) && selection.isEmpty()) {
      fragment.statusView.setVisibility(View.INVISIBLE);

    } else {
      fragment.statusView.setVisibility(View.VISIBLE);
    }

  }
}
