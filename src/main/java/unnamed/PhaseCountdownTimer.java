package unnamed;

import android.os.CountDownTimer;

/**
 * A fingerprint checker's phase timer: when it ends, the checker shows the status of the phase it
 * is in. It runs only once started (the fingerprint screen creates one and does not start it).
 */
public final class PhaseCountdownTimer extends CountDownTimer {
    private final PermissionActivity activity;

    public PhaseCountdownTimer(PermissionActivity activity, long durationMillis, long intervalMillis) {
        super(durationMillis, intervalMillis);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
        activity.updateStatusText();
    }
}
