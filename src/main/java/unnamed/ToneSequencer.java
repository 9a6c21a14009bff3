package unnamed;

import android.app.Activity;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;

import com.google.common.eventbus.Subscribe;

/**
 * Plays a short sequence of tones on the alarm stream, one tone after the other, and tells its
 * SequenceListener of each. The golden-unit screen plays the ready tones when it is touched while
 * no test unit runs steps, so the operator finds which unit it is; when the test unit was lost in
 * the middle of a run, the screen marks the sequence cancelled and the next sequence plays the
 * error tones instead, once. Registered on the screen's event bus, the sequencer falls silent when
 * a test unit connects.
 */
public final class ToneSequencer {

    /** The ready tones: two beeps and a higher one. */
    static final int[] READY_TONES = {
        ToneGenerator.TONE_PROP_BEEP, ToneGenerator.TONE_PROP_BEEP, ToneGenerator.TONE_PROP_BEEP2
    };

    /** The tones after a lost run. */
    static final int[] CANCELLED_TONES = {
        ToneGenerator.TONE_SUP_ERROR, ToneGenerator.TONE_SUP_ERROR, ToneGenerator.TONE_SUP_ERROR
    };

    static final int TONE_MILLIS = 200;
    static final int GAP_MILLIS = 150;

    /** The last run was lost: the next sequence plays the error tones. */
    public boolean cancelled;

    private final Activity activity;
    private final int[] tones;
    private final Handler handler;
    private final SequenceListener listener;
    private final Runnable nextTone = this::playNext;
    private ToneGenerator generator;
    private int[] playing = new int[0];
    private int index;
    private boolean running;

    /**
     * A sequencer for activity's screen; tones null plays READY_TONES, handler null plays on the
     * main thread.
     */
    public ToneSequencer(Activity activity, int[] tones, Handler handler, SequenceListener listener) {
        this.activity = activity;
        this.tones = tones != null ? tones : READY_TONES;
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
        this.listener = listener;
    }

    /** Plays the sequence from its start; one that is playing starts again. */
    public void start() {
        stop();
        playing = cancelled ? CANCELLED_TONES : tones;
        cancelled = false;
        index = 0;
        running = true;
        handler.post(nextTone);
    }

    /** Stops the sequence that is playing, if any. */
    public void stop() {
        handler.removeCallbacks(nextTone);
        if (generator != null) {
            generator.stopTone();
        }
        if (running) {
            running = false;
            listener.onSequenceEnd();
        }
    }

    /** Stops and frees the tone generator; a later start makes a new one. */
    public void release() {
        stop();
        if (generator != null) {
            generator.release();
            generator = null;
        }
    }

    /** The golden-unit screen's link state (InspectionHost.STATE_...): a connected test unit silences the tones. */
    @Subscribe
    public void onUnitState(Integer state) {
        if (state == InspectionHost.STATE_CONNECTED) {
            stop();
        }
    }

    private void playNext() {
        if (!running || activity.isDestroyed()) {
            return;
        }
        if (index >= playing.length) {
            running = false;
            listener.onSequenceEnd();
            return;
        }
        if (generator == null) {
            generator = new ToneGenerator(AudioManager.STREAM_ALARM, 80);
        }
        generator.startTone(playing[index], TONE_MILLIS);
        listener.onTone(index, playing.length, TONE_MILLIS);
        index++;
        handler.postDelayed(nextTone, TONE_MILLIS + GAP_MILLIS);
    }
}
