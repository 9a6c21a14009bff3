package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.common.flogger.GoogleLogger;

/**
 * Shows a ToneSequencer's tones on the screen, for a chamber too loud to hear them: the indicator
 * (with none, the whole screen) dims while each tone sounds. When the sequence ends, onEnd runs, if
 * there is one.
 */
public final class SequenceListener {

    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("unnamed/SequenceListener");

    /** The indicator's opacity while a tone sounds. */
    private static final float TONE_ALPHA = 0.4f;

    private final Activity activity;
    private final View indicator;
    private final Runnable onEnd;

    public SequenceListener(Activity activity, View indicator, Runnable onEnd) {
        this.activity = activity;
        this.indicator = indicator;
        this.onEnd = onEnd;
    }

    /** Tone index of count starts sounding for durationMillis; on the UI thread. */
    public void onTone(int index, int count, long durationMillis) {
        View view = indicator();
        view.setAlpha(TONE_ALPHA);
        view.postDelayed(() -> view.setAlpha(1f), durationMillis);
        logger.atFine().log("Tone %d of %d", index + 1, count);
    }

    /** The sequence ended, played through or stopped; on the UI thread. */
    public void onSequenceEnd() {
        indicator().setAlpha(1f);
        if (onEnd != null) {
            onEnd.run();
        }
    }

    private View indicator() {
        return indicator != null ? indicator : activity.getWindow().getDecorView();
    }
}
