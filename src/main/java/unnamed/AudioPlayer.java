/*
 * Plays one bundled audio clip at full stream volume for a set time, then puts the device's audio
 * settings back. A caller picks the clip in the constructor and prepares a player with
 * setupMediaPlayer or setupMediaPlayerFromChannel. It then sets the play time, and playAudio
 * starts playback plus a PlaybackTimer on the main thread. As a lifecycle observer it plays on
 * resume, pauses on pause, and stops and cancels the timer on destroy. Volume, audio mode and
 * speakerphone state are saved before they change and handed back on pause or stop. The listener
 * is told of starts, pauses and stops.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Pair;

import java.time.Duration;
import java.util.Optional;

import java.io.IOException;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import com.google.common.flogger.GoogleLogger;

public final class AudioPlayer implements DefaultLifecycleObserver {
   public static final GoogleLogger LOGGER;

   static {
    GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/audio/common/AudioPlayer");
      LOGGER = logger;
   }

   /** = LOGGER (the name the playback countdown, RunnableDispatcher 10, logs under). */
   public static final GoogleLogger logger = LOGGER;

   /**
    * Must be set by setPlayTimeInMillis before playAudio creates its timer, because the timer
    * reads it.
    */
   private Duration playDuration;
   public final String activityName;
   public PlaybackTimer timer;
   /**
    * Empty until setAudioMode records the previous mode; stopAudio passes any recorded value to a
    * consumer bound to the AudioManager.
    */
   private Optional savedMode;
   /**
    * When true, stopAudio resets the player but does not release it, so
    * setupMediaPlayerFromChannel can prepare the same player again.
    */
   public boolean keepPlayer;
   /**
    * The stream volume captured before playback raises it to the maximum; pause and stop write it
    * back.
    */
   private int savedVolume;
   public AudioPlayerListener listener;
   /**
    * Stays Integer.MIN_VALUE until a setup method runs; playAudio refuses to play while it still
    * has that value.
    */
   private int streamType;
   private Optional savedSpeakerphone;
   private Optional panning;
   public MediaPlayer mediaPlayer;
    public final Uri audioUri;
   final AudioManager audioManager;

   public AudioPlayer(Activity activity, int audioRsc) {
      this.savedMode = Optional.empty();
      this.savedSpeakerphone = Optional.empty();
      this.panning = Optional.empty();
      this.keepPlayer = false;
       AudioManager manager = activity.getSystemService(AudioManager.class);
      this.audioManager = manager;
      this.streamType = Integer.MIN_VALUE;
      String name = activity.getClass().getSimpleName();
    this.activityName = name;
    Uri uri;
     switch(audioRsc) {
       case 1: {
          String packageName = activity.getPackageName();
         String path = "android.resource://" + packageName + "/" + 2131951632;
         uri = Uri.parse(path);
         break;
       }
       case 3: {
           String packageName = activity.getPackageName();
           String path = "android.resource://" + packageName + "/" + 2131951633;
          uri = Uri.parse(path);
          break;
       }
       default: {
          String packageName = activity.getPackageName();
          String path = "android.resource://" + packageName + "/" + 2131951630;
          uri = Uri.parse(path);
       }
      }

      this.audioUri = uri;
       MediaPlayer player = new MediaPlayer();
      this.mediaPlayer = player;
       MediaPlayerErrorListener errorListener = new MediaPlayerErrorListener(this, 1);
      player.setOnErrorListener(errorListener);
   }

   public final void observeLifecycle(LifecycleOwner owner) {
      owner.getLifecycle().addObserver(this);
   }

   /** = observeLifecycle: the player follows owner's lifecycle (the audio screens call it so). */
   public final void registerLifecycle(LifecycleOwner owner) {
      observeLifecycle(owner);
   }

   /**
    * Creates a fresh MediaPlayer and records audioTrack as the stream along with its current
    * volume. It then loads the clip and prepares it synchronously; an IOException is logged and
    * not rethrown.
    */
   public final void setupMediaPlayer(Context ctx, int audioTrack) {
    MediaPlayer player = new MediaPlayer();
      this.mediaPlayer = player;
      LOGGER.atInfo()
              .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/audio/common/AudioPlayer",
                      "setupMediaPlayer",
                      216,
                      "AudioPlayer.java").log("Setups media player for %s", this.activityName);
    this.streamType = audioTrack;
      AudioManager manager = this.audioManager;
      this.savedVolume = manager.getStreamVolume(audioTrack);

      try {
         this.mediaPlayer.reset();
         this.mediaPlayer.setDataSource(ctx, this.audioUri);
         // The legacy stream type sends playback to the same stream whose volume is saved here and
         // later raised.
         AudioAttributes attributes = (new AudioAttributes.Builder()).setLegacyStreamType(audioTrack).build();
         this.mediaPlayer.setAudioAttributes(attributes);
         this.mediaPlayer.prepare();
      } catch (IOException e) {
          LOGGER.atSevere().withCause(e)
                  .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/audio/common/AudioPlayer",
                          "setupMediaPlayer", 226, "AudioPlayer.java").log("setMediaPlayer failed error");
      }

   }

   /**
    * Reuses the existing player on stream type 5 and sets keepPlayer from autoCheckSupported, so
    * with auto check the player survives stopAudio.
    */
   public final void setupMediaPlayerFromChannel(Context ctx, int channel, boolean autoCheckSupported) {
    this.streamType = 5;
    this.keepPlayer = autoCheckSupported;
      AudioManager manager = this.audioManager;
      this.savedVolume = manager.getStreamVolume(5);

      try {
         this.mediaPlayer.reset();
         float rightVolume = 1.0F;
         // Channel 2 plays on the right only (left 0, right 1); any other channel plays on the
         // left only (left 1, right 0).
         float leftVolume = channel == 2 ? 0.0F : 1.0F;
         if (channel != 2) {
            rightVolume = 0.0F;
         }

         this.mediaPlayer.setVolume(leftVolume, rightVolume);
         AudioAttributes attributes = (new AudioAttributes.Builder()).setLegacyStreamType(5).build();
         this.mediaPlayer.setAudioAttributes(attributes);
         this.mediaPlayer.setDataSource(ctx, this.audioUri);
         this.mediaPlayer.prepare();
      } catch (IOException e) {
          LOGGER.atSevere().withCause(e)
                  .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/audio/common/AudioPlayer",
                          "setupMediaPlayerFromChannel", 260, "AudioPlayer.java").log("setMediaPlayer failed error");
      }

   }

   /**
    * The listener's onStart fires before the isPlaying check, so a resume during playback still
    * notifies it. Only a non-null, idle player is started. Its volume is saved and raised to the
    * maximum, playback begins, the stored panning pair goes to a consumer, and a new PlaybackTimer
    * for playDuration is posted.
    */
   public final void playAudio() {
      LOGGER.atInfo()
              .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/audio/common/AudioPlayer",
                      "playAudio",
                      269,
                      "AudioPlayer.java").log("%s Starts to playback audio", this.activityName);
      if (this.streamType == Integer.MIN_VALUE) {
          LOGGER.atInfo()
                  .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/audio/common/AudioPlayer",
                          "playAudio",
                          271,
                          "AudioPlayer.java").log("Unexpected stream type");
          return;
      }

      AudioPlayerListener listener = this.listener;
      if (listener != null) {
         listener.onStart();
      }

      MediaPlayer player = this.mediaPlayer;
      if (player != null && !player.isPlaying()) {
         AudioManager manager = this.audioManager;
         // The volume is saved again at each start so that pause and stop restore the level in
         // effect just before this play.
         this.savedVolume = manager.getStreamVolume(this.streamType);
         int type = this.streamType;
         this.setStreamVolume(type, manager.getStreamMaxVolume(type));
         this.mediaPlayer.start();
         this.panning.ifPresent(new CallbackConsumer(this, 18));
         PlaybackTimer newTimer = new PlaybackTimer(this, this.playDuration.toMillis());
         this.timer = newTimer;
         // The handler is bound to the main looper, so the timeout task runs on the UI thread;
         // cancelTimer removes it through the same Runnable.
         newTimer.handler.post(newTimer.timeoutTask);
      }
   }

   /**
    * Does nothing unless audio is playing. Seeking to 0 makes the next playAudio replay from the
    * start, and the countdown is cancelled before the volume is restored.
    */
   public final void pauseAudio() {
      LOGGER.atInfo()
              .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/audio/common/AudioPlayer",
                      "pauseAudio",
                      291,
                      "AudioPlayer.java").log("%s Pauses to playback audio", this.activityName);
      MediaPlayer player = this.mediaPlayer;
      if (player != null && player.isPlaying()) {
         AudioPlayerListener listener = this.listener;
         if (listener != null) {
            listener.onPause();
         }

         this.mediaPlayer.pause();
         this.mediaPlayer.seekTo(0);
         this.cancelTimer();
         this.setStreamVolume(this.streamType, this.savedVolume);
      }
   }

   /**
    * onStop is sent even when no player exists. The player is stopped and reset, the volume is
    * restored, and the saved mode and speakerphone go to consumers bound to the AudioManager.
    * Unless keepPlayer is set, the player is then released and nulled, after which pauseAudio does
    * nothing and playAudio starts nothing. The timer is left running here; onDestroy cancels it.
    */
   public final void stopAudio() {
      LOGGER.atInfo()
              .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/audio/common/AudioPlayer",
                      "stopAudio",
                      303,
                      "AudioPlayer.java").log("%s Stops to playback audio", this.activityName);
      AudioPlayerListener listener = this.listener;
      if (listener != null) {
         listener.onStop();
      }

      MediaPlayer player = this.mediaPlayer;
      if (player != null) {
         player.stop();
         this.mediaPlayer.reset();
         this.setStreamVolume(this.streamType, this.savedVolume);
         AudioManager manager = this.audioManager;
         this.savedMode.ifPresent(new CallbackConsumer(manager, 16));
         this.savedSpeakerphone.ifPresent(new CallbackConsumer(manager, 17));

         if (!this.keepPlayer) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
         }
      }
   }

   /**
    * Flags 0 change the volume without showing the system volume UI.
    */
   private void setStreamVolume(int streamType, int amount) {
      this.audioManager.setStreamVolume(streamType, amount, 0);
   }

   /**
    * Removes the pending timeout task and drops the timer; a second call finds null and does
    * nothing.
    */
   private void cancelTimer() {
      PlaybackTimer currentTimer = this.timer;
      if (currentTimer != null) {
      Runnable task = currentTimer.timeoutTask;
      currentTimer.handler.removeCallbacks(task);
      this.timer = null;
      }

   }

    @Override
    public final void onCreate(LifecycleOwner owner) {
   }

    @Override
    public final void onResume(LifecycleOwner owner) {
      this.playAudio();
   }

    @Override
    public final void onPause(LifecycleOwner owner) {
      this.pauseAudio();
   }

    @Override
    public final void onStart(LifecycleOwner owner) {
   }

    @Override
    public final void onStop(LifecycleOwner owner) {
   }

    /**
     * stopAudio leaves the timer alone, so it is cancelled here to keep the countdown task from
     * running after destroy.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
      this.stopAudio();
      this.cancelTimer();
   }

   /**
    * Only the mode in effect just before the latest call is kept; after two calls the saved value
    * is the mode set by the first call, not the original.
    */
   public final void setAudioMode(int mode) {
      Optional previousMode = Optional.of(this.audioManager.getMode());
      this.savedMode = previousMode;
      this.audioManager.setMode(mode);
   }

   /**
    * Records the previous speakerphone state for stopAudio; as with setAudioMode, a second call
    * overwrites it.
    */
   public final void setSpeakerphoneOn(boolean useSpeakerphone) {
    Optional previousSpeakerphone = Optional.of(this.audioManager.isSpeakerphoneOn());
    this.savedSpeakerphone = previousSpeakerphone;
      this.audioManager.setSpeakerphoneOn(useSpeakerphone);
   }

   /** = setSpeakerphoneOn (the name the receiver auto check calls). */
   public final void setSpeakerphoneOn2(boolean useSpeakerphone) {
      setSpeakerphoneOn(useSpeakerphone);
   }

   /**
    * The pair is only stored here; nothing changes until the next playAudio.
    */
   public final void setPanning(float valueL, float valueR) {
      Optional pan = Optional.of(Pair.create(valueL, valueR));
      this.panning = pan;
   }

   /** = setAudioMode (the name the top speaker auto check calls). */
   public final void setMode(int mode) {
      setAudioMode(mode);
   }

   /** = setupMediaPlayer: a new player of audioTrack (the name the top speaker auto check calls). */
   public final void setStreamType(Context ctx, int audioTrack) {
      setupMediaPlayer(ctx, audioTrack);
   }

   /** = setPanning: the left and right volumes applied after each start. */
   public final void setVolume(float valueL, float valueR) {
      setPanning(valueL, valueR);
   }

   /**
    * The logged value uses integer division, so 5500 ms logs as 5 sec.
    */
   public final void setPlayTimeInMillis(long millis) {
      LOGGER.atInfo()
              .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/audio/common/AudioPlayer",
                      "setPlayTimeInMillis",
                      133,
                      "AudioPlayer.java").log("%s Sets play time [%d] sec", this.activityName, millis / 1000L);
      this.playDuration = Duration.ofMillis(millis);
   }

   /**
    * Applies to the current player only; setupMediaPlayer replaces the player, so a preference set
    * before that call is not carried over.
    */
   public final void setPreferredDevice(AudioDeviceInfo device) {
      this.mediaPlayer.setPreferredDevice(device);
   }

   public final void setAudioParameters(String str) {
      this.audioManager.setParameters(str);
   }
}
