/*
 * RecyclerView adapter for the rows of a result detail screen: each row shows a title and
 * subtitle, may play a recorded file through its own MediaPlayer, and hosts an inner list whose
 * adapter comes from a map built in the constructor. While any row plays, audio stream 3 is raised
 * to its maximum, and the saved level is restored when the last one stops, tracked by a set keyed
 * on subtitle text. updatePlayback drives the player, updateControls sets which buttons are
 * enabled, and releaseStream, reached on stop, completion and recycling, undoes the volume change.
 */
package unnamed;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArraySet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import java.util.Optional;
import java.util.stream.Collectors;

import java.io.File;
import java.io.IOException;
import java.util.Set;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;

public final class ResultDetailAdapter extends Adapter {
    private static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/main/results/ResultDetailViewAdapter");

    /**
     * Set in onCreateViewHolder and null until the first holder is created, so the volume methods
     * depend on a holder having been created first.
     */
    AudioManager audioManager;
    public final ImmutableList items;
    /**
     * Also set in onCreateViewHolder; updateControls needs it for the tint colour and
     * onBindViewHolder for the player's data source.
     */
    private Context context;
    /**
     * Inner-list adapters, looked up in onBindViewHolder by each item's fileFullPath.
     */
    private final ImmutableMap mediaIndex;
    /**
     * Level of stream 3 read when the first row starts playing; written back when playingKeys
     * becomes empty.
     */
    private int savedVolume;
    /**
     * Subtitle texts of the rows that currently hold the raised volume; rows with equal subtitles
     * share one entry.
     */
    private final Set playingKeys = new ArraySet();

    public ResultDetailAdapter(ImmutableList items) {
        this.items = items;
        // Collectors.toMap throws IllegalStateException if two items produce the same key, so keys
        // must be distinct across the items.
        ImmutableMap immutableMap = (ImmutableMap) items.stream().collect(Collectors.collectingAndThen(Collectors.toMap(new MappingFunction(13), new MappingFunction(14)), new MappingFunction(15)));
        this.mediaIndex = immutableMap;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context2 = viewGroup.getContext();
        // Every holder creation overwrites the shared context and audio manager with those of the
        // current parent.
        this.context = context2;
        this.audioManager = (AudioManager) context2.getSystemService(AudioManager.class);
        return new ResultDetailViewHolder(LayoutInflater.from(this.context).inflate(2131558513, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        ResultDetailViewHolder resultDetailViewHolder = (ResultDetailViewHolder) viewHolder;
        ResultDetailItemData resultDetailItem = (ResultDetailItemData) this.items.get(i);
        resultDetailViewHolder.itemView.setVisibility(View.VISIBLE);
        // The index, when present, is appended after two spaces, e.g. title "Speaker" and index
        // "2" give "Speaker  2".
        if (TextUtils.isEmpty(resultDetailItem.titleIndex)) {
            resultDetailViewHolder.titleView.setText(resultDetailItem.title);
        } else {
            resultDetailViewHolder.titleView.setText(resultDetailItem.title + "  " + resultDetailItem.titleIndex);
        }
        resultDetailViewHolder.subtitleView.setText(resultDetailItem.subTitle);
        // Buttons are set only for rows whose file exists and whose layout type is 2, 3, 4 or 6;
        // other rows keep the holder's previous button state.
        if (resultDetailItem.fileExist) {
            int layoutType = resultDetailItem.layoutType;
            // Types 2 and 6 get the previous, play/pause and stop buttons, start in control state
            // 3 and get a prepared player.
            if (layoutType == 2 || layoutType == 6) {
                resultDetailViewHolder.previousButton.setVisibility(View.VISIBLE);
                resultDetailViewHolder.playPauseButton.setVisibility(View.VISIBLE);
                resultDetailViewHolder.stopButton.setVisibility(View.VISIBLE);
                resultDetailViewHolder.previousButton.setImageResource(2131231009);
                resultDetailViewHolder.playPauseButton.setImageResource(2131230996);
                resultDetailViewHolder.stopButton.setImageResource(2131230994);
                resultDetailViewHolder.previousButton.setOnClickListener(new ItemClickListener(this, resultDetailViewHolder, 3));
                resultDetailViewHolder.playPauseButton.setOnClickListener(new ItemClickListener(this, resultDetailViewHolder, 4));
                resultDetailViewHolder.stopButton.setOnClickListener(new ItemClickListener(this, resultDetailViewHolder, 5));
                updateControls(resultDetailViewHolder, 3);
                try {
                    // A holder that went through onViewRecycled has an empty player, so a new
                    // MediaPlayer is made here; prepare() blocks until the file is ready.
                    if (resultDetailViewHolder.mediaPlayer.isEmpty()) {
                        resultDetailViewHolder.mediaPlayer = Optional.of(new MediaPlayer());
                    }
                    ((MediaPlayer) resultDetailViewHolder.mediaPlayer.get()).setDataSource(this.context, Uri.fromFile(new File(resultDetailItem.fileFullPath)));
                    ((MediaPlayer) resultDetailViewHolder.mediaPlayer.get()).prepare();
                    ((MediaPlayer) resultDetailViewHolder.mediaPlayer.get()).setOnCompletionListener(new PlaybackCompletionListener2(this, resultDetailViewHolder));
                } catch (IOException e) {
                    // A failure in setDataSource or prepare is only logged, and the buttons stay
                    // shown.
                    LOG.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/main/results/ResultDetailViewAdapter", "onBindViewHolder", 121, "ResultDetailViewAdapter.java").log("media player initialization incorrect");
                }
            } else if (layoutType == 3 || layoutType == 4) {
                resultDetailViewHolder.previousButton.setVisibility(View.INVISIBLE);
                resultDetailViewHolder.playPauseButton.setVisibility(View.INVISIBLE);
                resultDetailViewHolder.stopButton.setVisibility(View.VISIBLE);
                resultDetailViewHolder.stopButton.setImageResource(2131230965);
                resultDetailViewHolder.stopButton.setOnClickListener(new ItemClickListener2(this, i, 2));
            }
        }
        // An item whose path has no map entry gets a null adapter, because ImmutableMap.get
        // returns null for absent keys.
        resultDetailViewHolder.innerList.setAdapter((Adapter) this.mediaIndex.get(resultDetailItem.fileFullPath));
    }

    @Override
    public final void onViewRecycled(ViewHolder viewHolder) {
        ResultDetailViewHolder resultDetailViewHolder = (ResultDetailViewHolder) viewHolder;
        // The player is stopped, reset and released, and the reference is cleared so the next bind
        // builds a new one; releaseStream then returns this row's share of the raised volume.
        if (resultDetailViewHolder.mediaPlayer.isPresent()) {
            ((MediaPlayer) resultDetailViewHolder.mediaPlayer.get()).stop();
            ((MediaPlayer) resultDetailViewHolder.mediaPlayer.get()).reset();
            ((MediaPlayer) resultDetailViewHolder.mediaPlayer.get()).release();
            resultDetailViewHolder.mediaPlayer = Optional.empty();
            releaseStream(resultDetailViewHolder.subtitleView.getText().toString());
        }
    }

    /**
     * Removing a key that was never added leaves the volume untouched. The saved level comes back
     * only when the set empties: with rows A and B playing, releasing A keeps the maximum and
     * releasing B restores it.
     */
    public final void releaseStream(String str) {
        // Only restore the saved volume if this key had raised it.
        boolean removed = this.playingKeys.remove(str);
        if (removed && this.playingKeys.isEmpty()) {
            this.audioManager.setStreamVolume(3, this.savedVolume, 0);
        }
    }

    /** The same, for a row holder of this adapter as the row's buttons hold it (a ResultDetailViewHolder). */
    public final void updatePlayback(ViewHolder holder, int i) {
        updatePlayback((ResultDetailViewHolder) holder, i);
    }

    /**
     * Action codes: 1 starts playback, 2 pauses only if playing, and any other value stops by
     * pausing and seeking to 0; each path ends by setting the matching control state.
     */
    public final void updatePlayback(ResultDetailViewHolder resultDetailViewHolder, int i) {
        int i2 = i - 1;
        if (i2 == 0) {
            int i3 = ResultDetailViewHolder.NO_INDEX;
            String charSequence = resultDetailViewHolder.subtitleView.getText().toString();
            // Only the first row to start saves the current level and raises stream 3 to maximum;
            // later starts only add their key, so the saved level is never replaced by the raised
            // one.
            if (this.playingKeys.isEmpty()) {
                this.savedVolume = this.audioManager.getStreamVolume(3);
                this.audioManager.setStreamVolume(3, this.audioManager.getStreamMaxVolume(3), 0);
            }
            this.playingKeys.add(charSequence);
            ((MediaPlayer) resultDetailViewHolder.mediaPlayer.get()).start();
            updateControls(resultDetailViewHolder, 1);
        } else if (i2 != 1) {
            // The volume key is released before pausing, and seekTo(0) makes the next start play
            // from the beginning.
            int i3 = ResultDetailViewHolder.NO_INDEX;
            releaseStream(resultDetailViewHolder.subtitleView.getText().toString());
            ((MediaPlayer) resultDetailViewHolder.mediaPlayer.get()).pause();
            ((MediaPlayer) resultDetailViewHolder.mediaPlayer.get()).seekTo(0);
            updateControls(resultDetailViewHolder, 3);
        } else {
            // A pause request for a player that is not playing does nothing, and the controls stay
            // as they were.
            if (((MediaPlayer) resultDetailViewHolder.mediaPlayer.get()).isPlaying()) {
                ((MediaPlayer) resultDetailViewHolder.mediaPlayer.get()).pause();
                updateControls(resultDetailViewHolder, 2);
            }
        }
    }

    /**
     * Control states: 1 enables previous and stop and greys play/pause; 2 enables previous and
     * play/pause and greys stop; any other value enables only play/pause. Disabled buttons get an
     * SRC_ATOP colour filter and enabled ones have the drawable filter cleared.
     */
    public final void updateControls(ResultDetailViewHolder resultDetailViewHolder, int i) {
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(this.context.getColor(2131100943), PorterDuff.Mode.SRC_ATOP);
        int i2 = ResultDetailViewHolder.NO_INDEX;
        ImageButton imageButton = resultDetailViewHolder.previousButton;
        ImageButton imageButton2 = resultDetailViewHolder.playPauseButton;
        ImageButton imageButton3 = resultDetailViewHolder.stopButton;
        int i3 = i - 1;
        if (i3 != 0) {
            if (i3 != 1) {
                imageButton.setEnabled(false);
                imageButton2.setEnabled(true);
                imageButton3.setEnabled(false);
                imageButton.getDrawable().setColorFilter(porterDuffColorFilter);
                imageButton2.getDrawable().setColorFilter((ColorFilter) null);
                imageButton3.getDrawable().setColorFilter(porterDuffColorFilter);
                return;
            }
            imageButton.setEnabled(true);
            imageButton2.setEnabled(true);
            imageButton3.setEnabled(false);
            imageButton.getDrawable().setColorFilter((ColorFilter) null);
            imageButton2.getDrawable().setColorFilter((ColorFilter) null);
            imageButton3.getDrawable().setColorFilter(porterDuffColorFilter);
            return;
        }
        imageButton.setEnabled(true);
        imageButton2.setEnabled(false);
        imageButton3.setEnabled(true);
        imageButton.getDrawable().setColorFilter((ColorFilter) null);
        imageButton2.setColorFilter(porterDuffColorFilter);
        imageButton3.getDrawable().setColorFilter((ColorFilter) null);
    }
}
