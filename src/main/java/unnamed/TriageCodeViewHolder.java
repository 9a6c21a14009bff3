/*
 * Row holder for a triage code list; it keeps the owning code adapter, whose items the check
 * listener reads by position, and the row checkbox looked up by id.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import com.google.android.apps.diagnosticstool.R;

public final class TriageCodeViewHolder extends ViewHolder {
  final TriageCodeAdapter adapter;
  public final CheckBox checkBox;

  public static final int VIEW_TYPE;

  static {
    VIEW_TYPE = 0;
  }

  public TriageCodeViewHolder(TriageCodeAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;

    checkBox = itemView.findViewById(R.id.checkbox_triage_code_item);
  }
}
