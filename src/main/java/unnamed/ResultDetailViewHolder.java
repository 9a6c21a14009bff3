/*
 * Row holder for ResultDetailAdapter that resolves the title, subtitle, three playback buttons and
 * inner list once when the row is created.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Optional;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import com.google.android.apps.diagnosticstool.R;

public final class ResultDetailViewHolder extends ViewHolder {
    /**
     * Stays empty until ResultDetailAdapter binds a playable row; the adapter releases the player
     * and sets this back to empty when the row is recycled.
     */
    Optional mediaPlayer = Optional.empty();

    public static final int NO_INDEX;
    public final TextView titleView;
    public final TextView subtitleView;
    public final RecyclerView innerList;
    public final ImageButton previousButton;
    public final ImageButton playPauseButton;
    public final ImageButton stopButton;

    static {
        NO_INDEX = 0;
    }

    public ResultDetailViewHolder(View view) {
        super(view);
        this.titleView = view.findViewById(R.id.title);
        this.subtitleView = view.findViewById(R.id.subtitle);
        this.previousButton = view.findViewById(R.id.result_detail_button_previous);
        this.playPauseButton = view.findViewById(R.id.result_detail_button_play_pause);
        this.stopButton = view.findViewById(R.id.result_detail_button_stop);
        this.innerList = view.findViewById(R.id.inner_list);
        // The inner list lives inside the outer scrolling list, so nested scrolling is turned off
        // and it is laid out vertically by a LinearLayoutManager.
        this.innerList.setHasFixedSize(true);
        this.innerList.setNestedScrollingEnabled(false);
        this.innerList.setLayoutManager(new LinearLayoutManager(view.getContext()));
    }
}
