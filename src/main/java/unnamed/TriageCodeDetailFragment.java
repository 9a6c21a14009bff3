/*
 * Shows one check's triage codes, grouped by TriageGroupAdapter, with the codes named in the
 * failure argument pre-checked. onCreate reads the arguments, loads the codes from the
 * TriageCodeCollection (a dedicated list for the not-covered-by-app check), marks matches checked,
 * and fetches the activity-scoped view model. onCreateView then builds the adapter from those
 * codes, so it depends on onCreate having run. Later toggles arrive through CheckChangeListener,
 * which writes viewModel state and emptyView on this fragment.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.stream.IntStream;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.google.common.collect.ImmutableList;
import com.google.android.apps.diagnosticstool.R;

public final class TriageCodeDetailFragment extends Fragment {

    /**
     * Compared against two string resources to switch on the divider and the emptyView rules.
     */
    public java.lang.String checkName;

    private java.lang.String subGroup;

    /**
     * Kept as a mutable list so onCreate can replace matched entries with checked copies.
     */
    public java.util.List codes;

    public TriageCodesViewModel viewModel;

    public TextView emptyView;

    /**
     * Empty until onCreate replaces it with the argument list.
     */
    private ImmutableList failureCodes;

    public TriageCodeDetailFragment() {
        int i = 4;
        this.failureCodes = ImmutableList.of();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.triage_code_detail_fragment, viewGroup, false);
        TextView textView = (TextView) layout.findViewById(R.id.check_name);
        textView.setText(this.checkName);
        this.emptyView = (TextView) layout.findViewById(R.id.empty_triage_code_list_dialog_message);
        // The adapter groups a snapshot of codes taken here, not the live list.
        TriageGroupAdapter adapter = new TriageGroupAdapter(ImmutableList.copyOf(this.codes));
        adapter.listener = new PlaybackListener(this, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        RecyclerView triageList = (RecyclerView) layout.findViewById(R.id.all_triage_list);
        triageList.setLayoutManager(layoutManager);
        triageList.setAdapter(adapter);
        if (TextUtils.equals(this.checkName, getString(R.string.not_covered_by_app_check_name))) {
            triageList.addItemDecoration(new DividerItemDecoration(triageList.getContext(), layoutManager.getOrientation()));
        }
        // emptyView is hidden only for the two special checks when no failure codes came in; in
        // every other case its layout visibility is left as is.
        if ((TextUtils.equals(this.checkName, getString(R.string.not_covered_by_app_check_name)) || TextUtils.equals(this.checkName, getString(R.string.other_issues_check_name))) && this.failureCodes.isEmpty()) {
            this.emptyView.setVisibility(View.INVISIBLE);
        }
        return layout;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // getArguments must be non-null here, or this line throws.
        this.checkName = bundle.getString("check_name");
        // ImmutableList.copyOf throws NullPointerException if this argument is missing or holds a
        // null, so callers must always supply it.
        this.failureCodes = ImmutableList.copyOf(bundle.getStringArrayList("failure triage code"));
        this.subGroup = bundle.getString("triage sub group");
        TriageCodeCollection collection = DialogUtils.getTriageCodeCollection(requireContext());
        Context context = collection.context;
        java.lang.String str = this.checkName;
        java.lang.String str2 = this.subGroup;
        ImmutableList list = TextUtils.equals(str, context.getString(R.string.not_covered_by_app_check_name)) ? collection.getNotCoveredByAppCodes() : collection.filterByGroupAndNumber(str, str2);
        this.codes = new ArrayList<>(list);
        if (!this.failureCodes.isEmpty()) {
            List list2 = this.failureCodes;
            int size = list2.size();
            for (int i = 0; i < size; i++) {
                String str3 = (String) list2.get(i);
                // Gives the index of the first code that MatchPredicate2 accepts for this failure
                // code, or -1. For example, with three codes and a match at index 1, entry 1 is
                // replaced by a checked copy. An unmatched code is skipped, and a repeated code
                // re-checks the same entry.
                int orElse = IntStream.range(0, this.codes.size()).filter(new MatchPredicate2(this, str3, 7)).findFirst().orElse(-1);
                if (orElse >= 0) {
                    java.util.List list3 = this.codes;
                    TriageCodesModel model = (TriageCodesModel) list3.get(orElse);
                    TriageCodesModelBuilder builder = new TriageCodesModelBuilder(model);
                    builder.setChecked(true);
                    list3.set(orElse, builder.build());
                }
            }
        }
        FragmentActivity host = requireActivity();
        // Scoped to the host activity, so this fragment shares one view model instance with
        // anything else in that activity that asks for it.
        this.viewModel = (TriageCodesViewModel) new ViewModelProvider(host).get(TriageCodesViewModel.class);
    }
}
