/*
 * Runs the dock pin check. results maps each PinCheckItem to its status. startCheck disables the
 * action button, shows the countdown and starts a 30-second timer that ticks every second. The
 * timer and the speaker callback write statuses into results and call listener when the check
 * ends, and getOverallResult folds the statuses into pass, not_ready or fail. The listener must be
 * the PinCheckerActivity, because startCheck casts it.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import com.google.android.apps.diagnosticstool.checker.audio.DockSpeakerChecker;
import com.google.android.apps.diagnosticstool.checker.pin.PinCheckerActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.Function;

import java.util.EnumMap;
import java.util.Map;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.common.flogger.GoogleLogger;

public final class PinCheckerPresenter implements PinCheckerContract {
   /**
    * A mutable EnumMap keyed by PinCheckItem, so callbacks can put results into it, such as
    * DOCK_SPEAKER from the speaker dialog.
    */
   public final Map results;
   public final CheckFinishListener listener;
   /** = listener (the pin screen calls it under this name when the check ends). */
   public final CheckFinishListener finishListener;
   public final DockSpeakerChecker speakerChecker;
   public static final ImmutableMap DOCK_RESULT_MESSAGES = Maps.immutableEnumMap(ImmutableMap.of(PinCheckItem.CHARGING, "Cannot charge from the dock.", PinCheckItem.DOCK_FUNCTION, "Pogo pin failed.", PinCheckItem.DOCK_SPEAKER, "Dock speaker failed."));
   /** = DOCK_RESULT_MESSAGES (the dock checks' failure messages, under the other version's name). */
   public static final ImmutableMap failMessages = DOCK_RESULT_MESSAGES;
   /**
    * One predicate per item that the timer uses to decide whether it can finish early.
    * DOCK_SPEAKER's predicate, CheckerPredicate(1), holds once its status is not "not_ready".
    */
   static final ImmutableMap unresolvedChecks;
   public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/pin/PinCheckerPresenter");
   private static final Duration TIMEOUT = Duration.ofSeconds(30L);
   public static final Duration TICK_INTERVAL = Duration.ofSeconds(1L);
   /**
    * True from startCheck until the timer's onFinish. It blocks a second start and tells the
    * speaker callback whether to finish the check itself.
    */
   public boolean running;
   public final CountDownTimer timer;
   public PinCheckerPresenter(CheckFinishListener listener, DockSpeakerChecker speakerChecker) {
      // Keeps the items that SwitchPredicate(15) accepts and maps each one with
      // SwitchingFunction(6). Copying into an EnumMap makes the map mutable, but EnumMap's Map
      // constructor throws IllegalArgumentException if the filtered map is empty.
      this.results = new EnumMap((Map) Arrays.stream(PinCheckItem.values()).filter(new SwitchPredicate(15)).collect(ImmutableMap.toImmutableMap(Function.identity(), new SwitchingFunction(6))));
      this.listener = listener;
      this.finishListener = listener;
      this.speakerChecker = speakerChecker;
      this.running = false;
      this.timer = new PinCheckerTimer(this, TIMEOUT.toMillis(), TICK_INTERVAL.toMillis());
   }

   @Override
   public final String getOverallResult() {
      Map results = this.results;
      // The first allMatch that holds decides the result: SwitchPredicate(17) gives "pass", then
      // SwitchPredicate(18) gives "not_ready", and anything else gives "fail". An empty map
      // matches the first test and gives "pass".
      if (results.values().stream().allMatch(new SwitchPredicate(17))) {
         return "pass";
      } else if (results.values().stream().allMatch(new SwitchPredicate(18))) {
         return "not_ready";
      } else {
         return "fail";
      }
   }

   @Override
   public final void startCheck() {
      // A call while the check is running is ignored, so the timer is never started twice.
      if (!this.running) {
         PinCheckerActivity activity = (PinCheckerActivity)this.listener;
         activity.actionButton.setEnabled(false);
         activity.countdownView.setVisibility(View.VISIBLE);
         activity.countdownText.setVisibility(View.VISIBLE);
         this.timer.start();
         // Set after the timer starts and cleared by the timer's onFinish.
         this.running = true;
      }
   }

   static {
      ImmutableMap checks = ImmutableMap.of(PinCheckItem.CHARGING, new SwitchPredicate(19), PinCheckItem.DOCK_FUNCTION, new SwitchPredicate(20), PinCheckItem.DOCK_SPEAKER, new CheckerPredicate(1));
      unresolvedChecks = Maps.immutableEnumMap(checks);
   }
}
