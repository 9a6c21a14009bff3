/*
 * RecyclerView adapter that shows one row per diagnostic result: triage code label, name, auto
 * badge, and a pass, warning or fail icon. The constructor reads a supported-codes string resource
 * and keeps its first captured group, in parentheses, as the only code to look for. It also
 * flattens and sorts the given results so that each position maps straight to a result. Fail and
 * warning rows get a visible button whose ClickHandler calls openDetail, which hands the result to
 * the detail screen.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;


import java.util.regex.Matcher;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import com.google.common.collect.ImmutableList;
import com.google.android.apps.diagnosticstool.R;

public final class ResultAdapter extends Adapter
{
    /**
     * Flattened and sorted results; element i is shown in row i.
     */
    ImmutableList results;
    /**
     * Holds at most one element, a code in parentheses; it is empty when the resource does not
     * match the pattern.
     */
    private final ImmutableList triageCodes;

    public ResultAdapter(final Context context, final ImmutableList results) {
        final Matcher matcher = FingerprintSupportUtil.pairPattern.matcher(context.getString(R.string.ic_supported_tcodes));
        ImmutableList triageCodes;
        if (matcher.find()) {
            // Group 1 text X is stored as "(X)", the form binding strips from a result's name to
            // build its title.
            triageCodes = ImmutableList.of((Object)("(" + matcher.group(1) + ")"));
        }
        else {
            final int d = 4;
            triageCodes = ImmutableList.of();
        }
        this.triageCodes = triageCodes;
        this.results = results;
        // Each input result may yield several entries when flattened; the sort then fixes row
        // order before getItemCount and binding use the list.
        this.results = (ImmutableList) results.stream().flatMap(new MappingFunction(16)).sorted(new SizeComparator(7)).collect(ImmutableList.toImmutableList());
    }

    public static void openDetail(final View view, final DiagnosticResult2 diagnosticResult) {
        final Bundle bundle = new Bundle();
        // The detail screen reads the result from the arguments under this key.
        bundle.putParcelable("ResultDetail", diagnosticResult);
        Navigation.findNavController(view).navigate(R.id.toResultDetail, bundle);
    }

    @Override
    public final int getItemCount() {
        return this.results.size();
    }

    @Override
    public final void onBindViewHolder(final ViewHolder viewHolder, int index) {
        final ResultViewHolder holder = (ResultViewHolder)viewHolder;
        final DiagnosticResult2 diagnosticResult = (DiagnosticResult2)this.results.get(index);
        // Uses the first triage code that matches this result, or the empty string. An empty
        // string hides the code label and leaves the title unchanged.
        final String s = (String) this.triageCodes.stream().filter(new FilterPredicate(diagnosticResult, 11)).findFirst().orElse((Object)"");
        index = ResultViewHolder.VIEW_TYPE_ITEM;
        final TextView textView = (TextView)holder.rowContainer;
        textView.setText((CharSequence)s);
        // 0 is VISIBLE. The code label becomes GONE (8) when there is no code, and the badge
        // becomes INVISIBLE (4) unless the first item's type is "auto".
        int visibility = 0;
        int n;
        if (!TextUtils.isEmpty((CharSequence)s)) {
            n = 0;
        }
        else {
            n = 8;
        }
        textView.setVisibility(n);
        holder.titleText.setText((CharSequence)diagnosticResult.getName().replace(s, (CharSequence)""));
        final View autoBadge = holder.autoBadge;
        // Assumes the result holds at least one item; on an empty list, get(0) throws
        // IndexOutOfBoundsException.
        if (!TextUtils.equals((CharSequence)((ResultItem)diagnosticResult.getResults().get(0)).getType(), (CharSequence)"auto")) {
            visibility = 4;
        }
        ((TextView)autoBadge).setVisibility(visibility);
        // Only fail and warning rows get a clickable button. A pass row shows a check with the
        // button INVISIBLE, and any other code hides both while keeping their space.
        final String firstResultCode = diagnosticResult.getFirstResultCode();
        if (TextUtils.equals(firstResultCode, (CharSequence)"fail")) {
            final ImageView statusIcon = holder.statusIcon;
            statusIcon.setImageResource(R.drawable.quantum_gm_ic_cancel_alpha_38_24);
            statusIcon.setVisibility(View.VISIBLE);
            final Button button = (Button)holder.actionButton;
            button.setVisibility(View.VISIBLE);
            // The listener is set on every bind because holders are recycled and may have held
            // another result.
            button.setOnClickListener((View.OnClickListener)new ClickHandler(diagnosticResult, 0));
        }
        else if (TextUtils.equals(firstResultCode, (CharSequence)"warning")) {
            final ImageView statusIcon2 = holder.statusIcon;
            statusIcon2.setImageResource(R.drawable.quantum_gm_ic_warning_alpha_38_24);
            statusIcon2.setVisibility(View.VISIBLE);
            final Button button2 = (Button)holder.actionButton;
            button2.setVisibility(View.VISIBLE);
            button2.setOnClickListener((View.OnClickListener)new ClickHandler(diagnosticResult, 2));
        }
        else if (TextUtils.equals(firstResultCode, (CharSequence)"pass")) {
            final ImageView statusIcon3 = holder.statusIcon;
            statusIcon3.setImageResource(R.drawable.quantum_gm_ic_check_circle_alpha_38_24);
            statusIcon3.setVisibility(View.VISIBLE);
            ((Button)holder.actionButton).setVisibility(View.INVISIBLE);
        }
        else {
            holder.statusIcon.setVisibility(View.INVISIBLE);
            ((Button)holder.actionButton).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ResultViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_diagnostics_main_action_row_layout, viewGroup, false));
    }
}
