package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.apps.diagnosticstool.R;

/**
 * A row of one text line (layout text_item), as ItemListAdapter shows it.
 */
public final class TextViewHolder extends RecyclerView.ViewHolder {
    /** How many rows have been made so far. */
    public static int count;

    public final TextView text;

    /** The second argument only selects this constructor; it is not read. */
    public TextViewHolder(View itemView, Object unused) {
        super(itemView);
        this.text = itemView.findViewById(R.id.text_label);
        count++;
    }
}
