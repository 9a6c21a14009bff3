package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.Map;

/**
 * One row per group, each holding its own CheckItemAdapter2. Row positions map to groups through
 * groupNames.
 */
public final class TriageGroupAdapter extends jl {
    public PlaybackListener listener;
    private Context context;

    public final Map groupedCodes;
    private final dzy groupNames;

    public TriageGroupAdapter(dzy codeList) {
        Stream stream = codeList.stream();
        SwitchingFunction2 classifier = new SwitchingFunction2(3);
        CollectionSupplier mapFactory = new CollectionSupplier(4);
        int i = dzy.d;
        // Groups by SwitchingFunction2(3) into the map from CollectionSupplier(4). groupNames is
        // taken from the key set afterwards. Later computeIfPresent calls replace values without
        // adding keys, so positions keep pointing at the same group.
        this.groupedCodes = (Map) stream.collect(Collectors.groupingBy(classifier, mapFactory, dyg.a));
        dzy names = dzy.o(this.groupedCodes.keySet());
        this.groupNames = names;
    }

    @Override
    public final int a() {
        return this.groupedCodes.size();
    }

    @Override
    public final ki d(ViewGroup viewGroup, int i) {
        this.context = viewGroup.getContext();
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.triage_code_group, viewGroup, false);
        return new GroupViewHolder2(inflate);
    }

    @Override
    public final void g(ki holder, int position) {
        GroupViewHolder2 groupViewHolder2 = (GroupViewHolder2) holder;
        // An empty group binds nothing, leaving the holder as it was.
        if (((dzy) this.groupedCodes.get(getGroupName(position))).isEmpty()) {
            return;
        }
        // Only the group's first code decides the title. If it is covered by the app, the title is
        // hidden; otherwise the group name is shown.
        if (TextUtils.equals(((TriageCodesModel) ((dzy) this.groupedCodes.get(getGroupName(position))).get(0)).coveredByApp, CoveredByAppState.COVERED_BY_APP.code)) {
            int v = GroupViewHolder2.defaultType;
            groupViewHolder2.titleView.setVisibility(8);
        } else {
            int v = GroupViewHolder2.defaultType;
            groupViewHolder2.titleView.setText(getGroupName(position));
        }
        RecyclerView recyclerView = groupViewHolder2.codesView;
        recyclerView.am();
        // Nested scrolling is off so the inner list moves with the outer one. A fresh layout
        // manager and adapter are made on every bind.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.V(new LinearLayoutManager());
        CheckItemAdapter2 checkItemAdapter2 = new CheckItemAdapter2((dzy) this.groupedCodes.get(getGroupName(position)));
        // Carries this row's position so a checkbox change updates this group.
        checkItemAdapter2.listener = new CheckedItemPosition(this, position);
        recyclerView.U(checkItemAdapter2);
    }

    /**
     * groupPosition must be between 0 and a() minus 1.
     */
    public final String getGroupName(int groupPosition) {
        return (String) this.groupNames.get(groupPosition);
    }
}
