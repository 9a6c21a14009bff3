/*
 * Holds one triage-code row: the code_title checkbox and the adapter that created it, which
 * CheckChangeListener uses to read the row's model from that adapter's list.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.apps.diagnosticstool.R;

public final class CheckItemViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultType;

    final CheckItemAdapter2 parentAdapter;

    public final CheckBox checkBox;

    static {
        defaultType = 0;
    }

    public CheckItemViewHolder(CheckItemAdapter2 checkItemAdapter2, View view) {
        super(view);
        this.parentAdapter = checkItemAdapter2;
        this.checkBox = (CheckBox) view.findViewById(R.id.code_title);
    }
}
