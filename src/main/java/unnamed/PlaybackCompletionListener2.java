/*
 * Completion callback for one row's media player, binding ResultDetailAdapter to the row holder it
 * was made for.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener2 implements MediaPlayer.OnCompletionListener {
    public final ResultDetailAdapter adapter;
    public final ResultDetailViewHolder holder;

    public PlaybackCompletionListener2(ResultDetailAdapter resultDetailViewAdapter, ResultDetailViewHolder resultDetailViewHolder) {
        this.adapter = resultDetailViewAdapter;
        this.holder = resultDetailViewHolder;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = ResultDetailViewHolder.NO_INDEX;
        // Same cleanup as the stop path minus pause and seek: drops this row's subtitle key from
        // the volume set, then applies control state 3.
        this.adapter.releaseStream(this.holder.subtitleView.getText().toString());
        this.adapter.updateControls(this.holder, 3);
    }
}
