/*
 * Reacts to one triage-code checkbox toggle by storing a copy of that code with the new checked
 * flag back into its group, then republishing a flattened list to the owning fragment. The code is
 * read from the inner adapter's list by index. The group is found through the outer adapter and
 * the group position held in CheckedItemPosition. The rebuilt list reaches the fragment through
 * the listener's owner field.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;


import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.android.apps.diagnosticstool.R;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckItemViewHolder holder;
    public final CheckedItemPosition checkedItem;
    public final int index;

    public CheckChangeListener(CheckItemViewHolder checkItemViewHolder, CheckedItemPosition checkedItemPosition, int i) {
        this.holder = checkItemViewHolder;
        this.checkedItem = checkedItemPosition;
        this.index = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CheckItemAdapter2 checkItemAdapter2 = this.holder.parentAdapter;
        ImmutableList items = checkItemAdapter2.items;
        // The inner adapter's list is fixed, so its entry may carry an older checked flag;
        // setChecked below overwrites that flag.
        TriageCodesModel model = (TriageCodesModel) items.get(this.index);
        TriageCodesModelBuilder builder = new TriageCodesModelBuilder(model);
        builder.setChecked(isChecked);
        TriageCodesModel updatedModel = builder.build();
        CheckedItemPosition checkedItemPosition = this.checkedItem;
        TriageGroupAdapter adapter = checkedItemPosition.adapter;
        PlaybackListener listener = adapter.listener;
        ImmutableList.Builder itemListBuilder = new ImmutableList.Builder<>();
        Map map = adapter.groupedCodes;
        int position = checkedItemPosition.position;
        // Replace the changed code within its group.
        itemListBuilder.addAll((Iterable) ((ImmutableList) map.get(adapter.getGroupName(position))).stream().filter(new FilterPredicate(updatedModel, 17)).collect(ImmutableList.toImmutableList()));
        itemListBuilder.add(updatedModel);
        ImmutableList updatedGroup = itemListBuilder.build();
        // computeIfPresent ignores the old value and stores a copy of updatedGroup sorted by
        // SwitchingBiFunction. The key already exists, so no key is added and the outer adapter's
        // group positions stay aligned.
        map.computeIfPresent(adapter.getGroupName(position), new SwitchingBiFunction(updatedGroup, 0));
        ImmutableList.Builder itemListBuilder2 = new ImmutableList.Builder<>();
        // Walks every group in map order and appends, per group, the entries passing
        // SwitchPredicate2(14), so the result spans all groups, not just this one.
        map.forEach(new SwitchingBiConsumer(adapter, itemListBuilder2, 0));
        ImmutableList selectedCodes = itemListBuilder2.build();
        TriageCodeDetailFragment fragment = (TriageCodeDetailFragment) listener.owner;
        fragment.viewModel.state.setValue(selectedCodes);
        // emptyView is shown unless the check is one of the two special checks and nothing was
        // collected. For example, the other-issues check with an empty result hides it, while any
        // other check name always shows it.
        if (!TextUtils.equals(fragment.checkName, fragment.getString(R.string.not_covered_by_app_check_name)) && !TextUtils.equals(fragment.checkName, fragment.getString(R.string.other_issues_check_name)) || !selectedCodes.isEmpty()) {
            fragment.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        fragment.emptyView.setVisibility(View.INVISIBLE);
    }
}
