/*
 * Holds one group row of the triage list: the group title and the nested RecyclerView that
 * TriageGroupAdapter fills with that group's checkboxes. Both are looked up once from the inflated
 * view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.google.android.apps.diagnosticstool.R;

public final class GroupViewHolder2 extends ViewHolder {
    public static final int defaultType;

    public final TextView titleView;

    public final RecyclerView codesView;

    static {
        defaultType = 0;
    }

    public GroupViewHolder2(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.triage_group_title);
        this.codesView = (RecyclerView) view.findViewById(R.id.triage_list);
    }
}
