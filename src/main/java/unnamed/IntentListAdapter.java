/*
 * RecyclerView adapter that shows one row per IntentItem: a 1-based index, the label, and either a
 * launch button or a playback view. The Context and PackageManager are captured in
 * onCreateViewHolder and later used by ItemClickListener branch 0 to resolve and start the row's
 * intent, so both are set only after the first holder is created.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import com.google.common.collect.ImmutableList;

public final class IntentListAdapter extends RecyclerView.Adapter {
    private final ImmutableList items;
    public Context context;
    PackageManager packageManager;
    /**
     * When set, ItemClickListener branch 0 clicks its target view after each launch attempt.
     */
    public PlaybackListener clickTarget;

    public IntentListAdapter(ImmutableList list) {
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context ctx = parent.getContext();
        // Taken from the parent on each holder creation, so onBindViewHolder can format strings
        // with it.
        this.context = ctx;
        this.packageManager = ctx.getPackageManager();
        View inflated = LayoutInflater.from(context).inflate(2131558524, parent, false);
        return new GroupViewHolder(inflated, null);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder viewHolder = (GroupViewHolder) holder;
        IntentItem intentItem = (IntentItem) items.get(position);
        // position is 0-based, so the first row shows 1 in the format string.
        String indexText = String.format(context.getString(2132017632), Integer.valueOf(position + 1));
        int layoutType = GroupViewHolder.layoutType;
        viewHolder.indexView.setText(indexText);
        viewHolder.labelView.setText(intentItem.label);

        Intent intent = intentItem.intent;
        if (intent != null) {
            // Audio/video VIEW intents without data get the playback view instead of the launch button
            if (intent.getAction() == null || !intent.getAction().equals("android.intent.action.VIEW")
                    || intent.getType() == null
                    || !intent.getType().startsWith("audio/") && !intent.getType().startsWith("video/")
                    || intent.getData() != null) {
                Button launchButton = (Button) viewHolder.launchButton;
                launchButton.setVisibility(0);
                launchButton.setOnClickListener(new ItemClickListener(this, intentItem, 0));
                return;
            }
            ((Button) viewHolder.launchButton).setVisibility(8);
            viewHolder.playbackView.setVisibility(0);
            return;
        }
        ((Button) viewHolder.launchButton).setVisibility(8);
    }
}
