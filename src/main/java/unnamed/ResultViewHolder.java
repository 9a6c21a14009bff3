/*
 * Holds the five child views of one result row, looked up once when the holder is created so
 * binding does not search the view tree again. The one-argument constructor, used by
 * ResultAdapter, expects a TextView row label and auto badge and a Button action. The other
 * constructor types the row as a RelativeLayout and the badge and button as ImageViews.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import com.google.android.apps.diagnosticstool.R;

public final class ResultViewHolder extends ViewHolder
{
    /**
     * ResultAdapter reads this when binding and has only one view type.
     */
    public static final int VIEW_TYPE_ITEM = 0;
    /**
     * Declared as View so both constructors can store different widget types; ResultAdapter casts
     * them back to TextView and Button.
     */
    public final View autoBadge;
    public final View rowContainer;
    public final View actionButton;
    public final ImageView statusIcon;
    public final TextView titleText;

    // Layout variant whose row is a container and whose badge and button are images.
    public ResultViewHolder(final View view, final byte[] variant) {
        super(view);
        this.rowContainer = (RelativeLayout)view.findViewById(2131361942);
        this.titleText = (TextView)view.findViewById(2131362144);
        this.statusIcon = (ImageView)view.findViewById(2131362143);
        this.autoBadge = (ImageView)view.findViewById(2131362147);
        this.actionButton = (ImageView)view.findViewById(2131362142);
    }

    public ResultViewHolder(final View view) {
        super(view);
        this.rowContainer = (TextView)view.findViewById(R.id.action_row_container);
        this.titleText = (TextView)view.findViewById(R.id.title_text);
        this.autoBadge = (TextView)view.findViewById(R.id.auto_badge);
        this.statusIcon = (ImageView)view.findViewById(R.id.status_icon);
        this.actionButton = (Button)view.findViewById(R.id.action_button);
    }
}
