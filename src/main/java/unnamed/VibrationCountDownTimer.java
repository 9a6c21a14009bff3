/*
 * Drives a vibration test screen with a CountDownTimer. With a vibrator the timer runs 5000 ms;
 * without one it runs 1000 ms. In both cases the tick interval is 1000 ms. The first tick shows
 * the message and either the shake image or a "not supported" note. Each later tick vibrates and
 * shakes the image unless the tick count is a multiple of three. onFinish hides all three views,
 * stops the animation and runs the callback.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.R;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

public final class VibrationCountDownTimer extends CountDownTimer {
    private static final long finishDelayMillis;
    private static final long tickIntervalMillis;
    private static final long timeoutMillis;
    private static final VibrationEffect vibrationPattern;
    private final Context context;
    private final Runnable finishCallback;
    private final ImageView imageView;
    private final String message;
    private final TextView messageView;
    private final TextView noFeelView;
    private final Vibrator vibrator;
    /**
     * Counts onTick calls and is never reset, so restarting the same timer continues the
     * three-tick cycle.
     */
    private int tickCount = 0;

    static {
        TimeUnit duration2 = TimeUnit.SECONDS;
        timeoutMillis = 5000L;
        TimeUnit duration = TimeUnit.SECONDS;
        tickIntervalMillis = 1000L;
        TimeUnit unit = TimeUnit.SECONDS;
        finishDelayMillis = 1000L;
        // Waveform timings alternate off/on from off: 0 ms off, then 1000 ms on. Repeat index -1
        // plays it once.
        vibrationPattern = VibrationEffect.createWaveform(new long[]{0, tickIntervalMillis}, (int) -1);
    }

    public VibrationCountDownTimer(Context context, Vibrator vibrator, String message, TextView messageView, TextView noFeelView, ImageView imageView, Runnable finishCallback) {
        // The first argument is the total length (5000 or 1000 ms) and the second the onTick
        // interval, here finishDelayMillis (1000 ms).
        super(vibrator.hasVibrator() ? timeoutMillis : tickIntervalMillis, finishDelayMillis);
        this.context = context;
        this.vibrator = vibrator;
        this.message = message;
        this.messageView = messageView;
        this.noFeelView = noFeelView;
        this.imageView = imageView;
        this.finishCallback = finishCallback;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        this.messageView.setVisibility(View.GONE);
        this.noFeelView.setVisibility(View.GONE);
        this.imageView.setVisibility(View.GONE);
        // Stops a shake that may still be running from the last tick.
        this.imageView.clearAnimation();
        this.finishCallback.run();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        this.tickCount++;
        // One-time setup on the first tick, so the message and views are not reset on later ticks.
        if (this.tickCount == 1) {
            this.messageView.setVisibility(View.VISIBLE);
            this.messageView.setText(this.message);
            Vibrator vibrator = this.vibrator;
            TextView textView = this.noFeelView;
            if (vibrator.hasVibrator()) {
                textView.setVisibility(View.GONE);
                this.imageView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText("Vibration is not supported");
                this.imageView.setVisibility(View.GONE);
            }
        }
        Vibrator vibrator2 = this.vibrator;
        // With five ticks, counts 1, 2, 4 and 5 vibrate and count 3 does not.
        long count = this.tickCount;
        // Every third tick is left without vibration.
        if (vibrator2.hasVibrator() && count % 3 != 0) {
            this.vibrator.vibrate(vibrationPattern);
            this.imageView.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.vibrate_shake));
        }
    }
}
