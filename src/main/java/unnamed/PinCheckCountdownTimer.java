/*
 * Runs the pin check countdown: ticks show the time left and end early once every stored result
 * passes a predicate built from the error codes, and finishing stops the presenter and tells the
 * view.
 */
package unnamed;

import android.os.CountDownTimer;

import com.google.android.apps.diagnosticstool.checker.pin.PinCheckerActivity;


import java.util.Map;
import com.google.common.collect.ImmutableMap;

final class PinCheckCountdownTimer extends CountDownTimer {
    final PinCheckerPresenter presenter;

    public PinCheckCountdownTimer(PinCheckerPresenter pinCheckerPresenter, long l, long l2) {
        super(l, l2);
        this.presenter = pinCheckerPresenter;
    }

    @Override
    public final void onFinish() {
        PinCheckerPresenter pinCheckerPresenter = this.presenter;
        pinCheckerPresenter.running = false;
        pinCheckerPresenter.timer.cancel();
        // In FT mode, a dock-speaker checker still running after cleanup leaves the finish to its
        // dialog callback.
        if (FeatureFlags.isFtMode()) {
            pinCheckerPresenter.dockSpeakerChecker.cleanUp();
        }
        if (FeatureFlags.isFtMode() && pinCheckerPresenter.dockSpeakerChecker.isRunning()) {
            return;
        }
        pinCheckerPresenter.view.onCheckFinished();
    }

    @Override
    public final void onTick(long l) {
        // With a one-second tick interval, 4500 ms left shows 4.
        String string2 = String.valueOf((int)l / PinCheckerPresenter.tickInterval.toMillis());
        PinCheckerPresenter pinCheckerPresenter = this.presenter;
        ((PinCheckerActivity)pinCheckerPresenter.view).countdownText.setText((CharSequence)string2);
        Map map = pinCheckerPresenter.results;
        ImmutableMap immutableMap = PinCheckerPresenter.errorCodes;
        // allMatch is true on an empty map, so having no results yet also ends the countdown.
        if (map.entrySet().stream().allMatch(new FilterPredicate2(immutableMap, 4))) {
            this.onFinish();
        }
    }
}
