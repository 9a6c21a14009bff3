/*
 * Groups the codes by the key from SwitchingFunction2(3) into a map from CollectionSupplier(4) and
 * shows one row per group. Each row hosts a nested CheckItemAdapter2 for that group's codes.
 * groupNames is a snapshot of the key set in map order, so a position always names the same group.
 * CheckChangeListener only replaces values of existing keys, which keeps that mapping valid.
 */
package unnamed;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.android.apps.diagnosticstool.R;

public final class TriageGroupAdapter extends RecyclerView.Adapter {
    public PlaybackListener listener;
    private Context context;

    /**
     * Shared with CheckChangeListener, which replaces group lists here through computeIfPresent
     * and reads them back when flattening.
     */
    public final Map groupedCodes;
    private final ImmutableList groupNames;

    public TriageGroupAdapter(ImmutableList codeList) {
        Stream stream = codeList.stream();
        SwitchingFunction2 classifier = new SwitchingFunction2(3);
        CollectionSupplier mapFactory = new CollectionSupplier(4);
        int i = 4;
        // toImmutableList as the downstream keeps each group's codes in input order, and
        // groupingBy never produces an empty group.
        this.groupedCodes = (Map) stream.collect(Collectors.groupingBy(classifier, mapFactory, ImmutableList.toImmutableList()));
        ImmutableList names = ImmutableList.copyOf(this.groupedCodes.keySet());
        this.groupNames = names;
    }

    @Override
    public final int getItemCount() {
        // One row per distinct key; an empty code list gives no rows.
        return this.groupedCodes.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        this.context = viewGroup.getContext();
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.triage_code_group, viewGroup, false);
        return new GroupViewHolder2(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder2 groupViewHolder2 = (GroupViewHolder2) holder;
        // An empty group returns early, leaving a recycled holder showing its previous content.
        if (((ImmutableList) this.groupedCodes.get(getGroupName(position))).isEmpty()) {
            return;
        }
        // Only the first code decides. If its coveredByApp matches the COVERED_BY_APP code, the
        // title is hidden (8 is View.GONE); anything else shows the group name.
        if (TextUtils.equals(((TriageCodesModel) ((ImmutableList) this.groupedCodes.get(getGroupName(position))).get(0)).coveredByApp, CoveredByAppState.COVERED_BY_APP.code)) {
            int v = GroupViewHolder2.defaultType;
            groupViewHolder2.titleView.setVisibility(8);
        } else {
            int v = GroupViewHolder2.defaultType;
            groupViewHolder2.titleView.setVisibility(View.VISIBLE);
            groupViewHolder2.titleView.setText(getGroupName(position));
        }
        RecyclerView recyclerView = groupViewHolder2.codesView;
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // A new inner adapter is built on every bind from the map's current list, so a rebound
        // group shows the checked flags stored by CheckChangeListener.
        CheckItemAdapter2 checkItemAdapter2 = new CheckItemAdapter2((ImmutableList) this.groupedCodes.get(getGroupName(position)));
        checkItemAdapter2.listener = new CheckedItemPosition(this, position);
        recyclerView.setAdapter(checkItemAdapter2);
    }

    public final String getGroupName(int groupPosition) {
        // Throws IndexOutOfBoundsException for a position outside the snapshot.
        return (String) this.groupNames.get(groupPosition);
    }
}
