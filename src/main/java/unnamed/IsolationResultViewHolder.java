/*
 * Row holder that looks up its three text views once at construction, so binding doesn't search
 * the view tree again. autoResultView is the view with id chamber_result. Both constructors find
 * the same three ids. The first casts name and auto views to TextView, while the second keeps them
 * as plain Views.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.R;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class IsolationResultViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE;
    /** = DEFAULT_VIEW_TYPE (the name ResultItemAdapter reads). */
    public static final int DEFAULT_VALUE = 0;
    public final View autoResultView;
    public final TextView manualResultView;
    public final View nameView;

    static {
        DEFAULT_VIEW_TYPE = 0;
    }

    public IsolationResultViewHolder(View view) {
        super(view);
        // findViewById yields null when the inflated layout lacks an id, and that null is stored
        // without complaint.
        this.nameView = (TextView) view.findViewById(R.id.name);
        this.autoResultView = (TextView) view.findViewById(R.id.chamber_result);
        this.manualResultView = (TextView) view.findViewById(R.id.manual_result);
    }

    public IsolationResultViewHolder(View view, byte[] variant) {
        super(view);
        this.nameView = view.findViewById(R.id.name);
        this.autoResultView = view.findViewById(R.id.chamber_result);
        this.manualResultView = (TextView) view.findViewById(R.id.manual_result);
    }
}
