/*
 * Shows result detail rows in a RecyclerView, each with a title, a subtitle, a nested list whose
 * adapter comes from a map built once in the constructor, and buttons chosen by whether the item's
 * file exists and by its layout type. Audio rows drive a MediaPlayer kept in their holder through
 * controlPlayback. The first track to start raises the music stream to maximum, and the last one
 * to finish restores it.
 */
package unnamed;

import android.content.Context;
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
import androidx.recyclerview.widget.RecyclerView;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;
import com.google.android.apps.diagnosticstool.R;

public final class ResultDetailViewAdapter extends RecyclerView.Adapter {
  private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/main/results/ResultDetailViewAdapter");
  public final ImmutableList items;
  /**
   * Subtitles of rows that started playing and have not finished; while it is non-empty,
   * savedVolume keeps the earlier music volume. Rows with the same subtitle share one entry.
   */
  private final Set playingTitles = new ArraySet<>();
  /**
   * Set in onCreateViewHolder, so controlPlayback needs a holder to have been created first or
   * this is still null.
   */
  AudioManager audioManager;
  private Context context;
  private final ImmutableMap nestedAdapters;
  private int savedVolume;

  public ResultDetailViewAdapter(ImmutableList list) {
    this.items = list;
    // Collectors.toMap throws IllegalStateException if two items give the same key. Rows look up
    // their nested adapter by fileFullPath, and a missing key yields null, which leaves that row's
    // nested list without an adapter.
    ImmutableMap adapters = (ImmutableMap) list.stream().collect(Collectors.collectingAndThen(
        Collectors.toMap(new MappingFunction2(5), new MappingFunction2(6)), new MappingFunction2(7)));
    this.nestedAdapters = adapters;
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
    // Captured here because binding, button tinting and playback use them; RecyclerView always
    // creates a holder before binding one.
    this.context = parent.getContext();
    this.audioManager = this.context.getSystemService(AudioManager.class);
    View view =
        LayoutInflater.from(this.context)
            .inflate(R.layout.result_detail_item, parent, false);
    return new ResultDetailViewHolder(view);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ResultDetailViewHolder holder = (ResultDetailViewHolder) viewHolder;
    ResultDetailItemData item = (ResultDetailItemData) this.items.get(position);
    holder.itemView.setVisibility(0);
    // With a titleIndex the two are joined by two spaces, so title "Mic" and index "2" show "Mic
    // 2".
    if (!TextUtils.isEmpty(item.titleIndex)) {
      holder.titleView.setText(item.title + "  " + item.titleIndex);
    } else {
      holder.titleView.setText(item.title);
    }

    holder.subtitleView.setText(item.subTitle);
    // A recycled holder keeps its last row's buttons and listeners; each row starts with them gone
    // (8), as inflated, and shows only its own.
    holder.playButton.setVisibility(8);
    holder.stopButton.setVisibility(8);
    holder.openButton.setVisibility(8);
    // Rows whose file is missing keep all three buttons gone. Types 2 and 6 get audio controls; 3
    // and 4 get only the open button, with play and stop invisible (4) so they still take space.
    if (item.fileExist) {
      int layoutType = item.layoutType;
      if (layoutType != 2 && layoutType != 6) {
        if (layoutType == 3 || layoutType == 4) {
          holder.playButton.setVisibility(4);
          holder.stopButton.setVisibility(4);
          holder.openButton.setVisibility(0);
          holder.openButton.setImageResource(R.drawable.ic_image_1ps1);
          // Case 0 of ResultClickListener copies this adapter's items and this row's position into
          // its bundle.
          holder.openButton.setOnClickListener(new ResultClickListener(this, position, 0));
        }
      } else {
        holder.playButton.setVisibility(0);
        holder.stopButton.setVisibility(0);
        holder.openButton.setVisibility(0);
        holder.playButton.setImageResource(R.drawable.ic_primary_play_button);
        holder.stopButton.setImageResource(R.drawable.ic_primary_stop_button);
        holder.openButton.setImageResource(R.drawable.ic_image_1ps);
        holder.playButton.setOnClickListener(new GuideClickListener(this, holder, 4, null));
        holder.stopButton.setOnClickListener(new GuideClickListener(this, holder, 5, null));
        holder.openButton.setOnClickListener(new GuideClickListener(this, holder, 6, null));
        this.updateButtonStates(holder, 3);

        try {
          // onViewRecycled releases the player and empties this Optional, so a recycled holder
          // gets a fresh MediaPlayer here.
          if (holder.mediaPlayer.isEmpty()) {
            holder.mediaPlayer = Optional.of(new MediaPlayer());
          }

          ((MediaPlayer) holder.mediaPlayer.get()).setDataSource(this.context, Uri.fromFile(new File(item.fileFullPath)));
          ((MediaPlayer) holder.mediaPlayer.get()).prepare();
          PlaybackCompletionListener2 listener = new PlaybackCompletionListener2(this, holder);
          ((MediaPlayer) holder.mediaPlayer.get()).setOnCompletionListener(listener);
        } catch (IOException e) {
          // On an IOException the error is only logged; the row keeps its buttons, and the player
          // stays in the holder without being prepared.
          LOGGER.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/main/results/ResultDetailViewAdapter", "onBindViewHolder", 'y', "ResultDetailViewAdapter.java").log("media player initialization incorrect");
        }
      }
    }

    holder.tCodesList.setAdapter(
        (RecyclerView.Adapter) this.nestedAdapters.get(item.fileFullPath));
  }

  @Override
  public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
    ResultDetailViewHolder holder = (ResultDetailViewHolder) viewHolder;
    // The title is passed on after release so that a row scrolled away mid-playback no longer
    // blocks the volume restore.
    if (holder.mediaPlayer.isPresent()) {
      ((MediaPlayer) holder.mediaPlayer.get()).stop();
      ((MediaPlayer) holder.mediaPlayer.get()).reset();
      ((MediaPlayer) holder.mediaPlayer.get()).release();
      holder.mediaPlayer = Optional.empty();
      String subtitle = holder.subtitleView.getText().toString();
      this.onTrackFinished(subtitle);
    }
  }

  /** Restores the saved music volume once no track is playing any more. */
  public final void onTrackFinished(String s) {
    // Example: with A and B playing, finishing A leaves {B} and keeps the volume; finishing B
    // empties the set and restores savedVolume. A title not in the set changes nothing.
    Set titles = this.playingTitles;
    // Only restore the saved volume if this title had raised it.
    if (titles.remove(s) && titles.isEmpty()) {
      // Stream 3 is AudioManager.STREAM_MUSIC; flags 0 show no volume UI.
      this.audioManager.setStreamVolume(3, this.savedVolume, 0);
    }
  }

  /** Handles playback commands: 1 starts, 2 pauses, anything else stops and rewinds. */
  public final void controlPlayback(ResultDetailViewHolder holder, int command) {
    // Every branch calls get() on the holder's player, which throws NoSuchElementException unless
    // this row was bound as an audio row. Command 2 does nothing when the player is not playing.
    if (command != 1) {
      if (command != 2) {
        int unused = ResultDetailViewHolder.DEFAULT_POSITION;
        String subtitle = holder.subtitleView.getText().toString();
        // The title is removed first so the volume can be restored as the track is stopped and
        // rewound to 0.
        this.onTrackFinished(subtitle);
        ((MediaPlayer) holder.mediaPlayer.get()).pause();
        ((MediaPlayer) holder.mediaPlayer.get()).seekTo(0);
        this.updateButtonStates(holder, 3);
      } else if (((MediaPlayer) holder.mediaPlayer.get()).isPlaying()) {
        ((MediaPlayer) holder.mediaPlayer.get()).pause();
        this.updateButtonStates(holder, 2);
      }
    } else {
      int unused = ResultDetailViewHolder.DEFAULT_POSITION;
      String subtitle = holder.subtitleView.getText().toString();
      Set titles = this.playingTitles;
      // Only the first track to start saves the volume, so later starts cannot overwrite it with
      // the raised level. For example, at volume 5 of max 15, starting A saves 5 and sets 15;
      // starting B leaves savedVolume at 5.
      if (titles.isEmpty()) {
        this.savedVolume = this.audioManager.getStreamVolume(3);
        AudioManager manager = this.audioManager;
        manager.setStreamVolume(3, manager.getStreamMaxVolume(3), 0);
      }

      titles.add(subtitle);
      ((MediaPlayer) holder.mediaPlayer.get()).start();
      this.updateButtonStates(holder, 1);
    }
  }

  /** Enables and tints the play, stop and open buttons for state 1 (playing), 2 (paused) or stopped. */
  public final void updateButtonStates(ResultDetailViewHolder holder, int state) {
    PorterDuffColorFilter filter =
        new PorterDuffColorFilter(this.context.getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
    int unused = ResultDetailViewHolder.DEFAULT_POSITION;
    ImageButton playButton = holder.playButton;
    ImageButton stopButton = holder.stopButton;
    ImageButton openButton = holder.openButton;
    if (state != 1) {
      if (state != 2) {
        playButton.setEnabled(false);
        stopButton.setEnabled(true);
        openButton.setEnabled(false);
        playButton.getDrawable().setColorFilter(filter);
        stopButton.getDrawable().setColorFilter(null);
        openButton.getDrawable().setColorFilter(filter);
      } else {
        playButton.setEnabled(true);
        stopButton.setEnabled(true);
        openButton.setEnabled(false);
        playButton.getDrawable().setColorFilter(null);
        stopButton.getDrawable().setColorFilter(null);
        openButton.getDrawable().setColorFilter(filter);
      }
    } else {
      playButton.setEnabled(true);
      stopButton.setEnabled(false);
      openButton.setEnabled(true);
      playButton.getDrawable().setColorFilter(null);
      stopButton.setColorFilter(filter);
      openButton.getDrawable().setColorFilter(null);
    }
  }
}
