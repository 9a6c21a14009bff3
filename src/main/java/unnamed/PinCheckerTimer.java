/*
 * Counts down the pin check. Each tick shows the whole seconds left and ends the check early once
 * every results entry satisfies a CameraIdPredicate built from unresolvedChecks. On finishing, it
 * clears running and cancels itself, and cleans up the speaker checker when the dock speaker check
 * is enabled. It then tells the listener the check is done, unless the speaker checker is still
 * running.
 */
package unnamed;

import android.os.CountDownTimer;

import com.google.android.apps.diagnosticstool.checker.pin.PinCheckerActivity;


import java.util.Map;
import com.google.common.collect.ImmutableMap;

final class PinCheckerTimer extends CountDownTimer {
   final PinCheckerPresenter presenter;
   public PinCheckerTimer(PinCheckerPresenter presenter, long millisInFuture, long countDownInteval) {
      super(millisInFuture, countDownInteval);
      this.presenter = presenter;
   }

   @Override
   public final void onFinish() {
      PinCheckerPresenter presenter = this.presenter;
      presenter.running = false;
      // When onTick calls onFinish early, cancelling stops further ticks. It has no effect when
      // the countdown ended on its own.
      presenter.timer.cancel();
      if (FeatureFlags.isDockSpeakerCheckEnabled()) {
         presenter.speakerChecker.cleanUp();
      }

      if (!FeatureFlags.isDockSpeakerCheckEnabled()) {
         presenter.listener.onCheckFinished();
      } else {
         // While the speaker check is still running, finishing is left to DockSpeakerCallback,
         // which calls the listener because running is now false.
         if (!presenter.speakerChecker.isRunning()) {
            presenter.listener.onCheckFinished();
         }

      }
   }

   @Override
   public final void onTick(long millisUntilFinished) {
      // For example, 27600 ms left divided by the 1000 ms tick shows 27.
      String str = String.valueOf((int) millisUntilFinished / PinCheckerPresenter.TICK_INTERVAL.toMillis());
      ((PinCheckerActivity)this.presenter.listener).countdownView.setText(str);
      Map results = this.presenter.results;
      ImmutableMap unresolvedChecks = PinCheckerPresenter.unresolvedChecks;
      if (results.entrySet().stream().allMatch(new CameraIdPredicate(unresolvedChecks, 16))) {
         this.onFinish();
      }
   }
}
