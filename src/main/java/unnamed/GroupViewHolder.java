package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.google.android.apps.diagnosticstool.R;

/**
 * Holds the views of one group row; the fields are final and set once by the constructor that
 * matches the inflated layout.
 */
public final class GroupViewHolder extends ViewHolder {

    public final TextView leftButton;
    public final TextView rightButton;
    public final TextView nameView;
    public final View itemsView;

    /**
     * The guide-step row (row_with_button_and_text) under the names IntentListAdapter binds it
     * by: the step number, the step text, the launch button and the playback text. Set by the
     * two-argument constructor, which binds that layout.
     */
    public TextView indexView;
    public TextView labelView;
    public View launchButton;
    public View playbackView;
    /** The kind of row the adapter binds: always the guide-step row (0). */
    public static int layoutType;

    // Binds the other layout that shares these fields.
    public GroupViewHolder(View view, byte[] bytes) {
        super(view);
        leftButton = (TextView) view.findViewById(2131362126);
        nameView = (TextView) view.findViewById(2131362128);
        // Here itemsView is a Button, so the adapter's RecyclerView casts only hold for the
        // single-argument constructor.
        itemsView = (Button) view.findViewById(2131361851);
        rightButton = (TextView) view.findViewById(2131362039);
        indexView = leftButton;
        labelView = nameView;
        launchButton = itemsView;
        playbackView = rightButton;
    }

    /**
     * With nested scrolling off, the outer list carries the scroll for each group's inner grid.
     */
    public GroupViewHolder(View view) {
        super(view);
        nameView = (TextView) view.findViewById(R.id.group_name);
        leftButton = (Button) view.findViewById(R.id.item_group_up);
        rightButton = (Button) view.findViewById(R.id.item_group_down);
        itemsView = (RecyclerView) view.findViewById(R.id.item_group_list);
        ((RecyclerView) itemsView).setHasFixedSize(true);
        ((RecyclerView) itemsView).setNestedScrollingEnabled(false);
        ((RecyclerView) itemsView).setLayoutManager(new GridLayoutManager(view.getContext(), 2));
    }
}
