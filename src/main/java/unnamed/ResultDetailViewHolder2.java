/*
 * Holds references to one result row's title, subtitle, auto indicator, status icon and action
 * button. They are looked up once when the holder is created, so binding need not search the view
 * tree again.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.apps.diagnosticstool.R;

public final class ResultDetailViewHolder2 extends RecyclerView.ViewHolder {

    public static final int DEFAULT_POSITION = 0;

    public final TextView autoIndicatorView;
    public final Button actionButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView statusIcon;

    public ResultDetailViewHolder2(View itemView) {
        super(itemView);
        // Each cast assumes the inflated layout has a view of that type under the id; if the id is
        // absent, the field is left null.
        titleView = (TextView) itemView.findViewById(R.id.title);
        subtitleView = (TextView) itemView.findViewById(R.id.subtitle);
        autoIndicatorView = (TextView) itemView.findViewById(R.id.auto_indicator);
        statusIcon = (ImageView) itemView.findViewById(R.id.status_icon);
        actionButton = (Button) itemView.findViewById(R.id.action_button);
    }
}
