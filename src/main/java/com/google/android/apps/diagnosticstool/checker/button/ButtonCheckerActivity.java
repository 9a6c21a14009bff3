/*
 * Runs a volume-button check: once the activity resumes with a ready key tracker, volume key
 * presses go to that tracker while a countdown runs and an arrow animates. updateCount advances
 * the progress bar and marks the pressed key's result "pass", and updateResult folds both key
 * results into result. When the check ends (onCheckDone, or an exit request while no run is
 * going), getEventBus stops the countdown and either opens a failure dialog naming the failed keys
 * or builds and shows a DiagnosticResult. onPause cancels the countdown and dismisses the confirm
 * dialog, and every onResume builds a new tracker and check state, so an interrupted run starts
 * over.
 */
package com.google.android.apps.diagnosticstool.checker.button;

import com.google.android.apps.diagnosticstool.R;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Duration;
import java.time.Instant;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseCheckerActivity;
import unnamed.ButtonCheckItem;
import unnamed.ButtonCheckState;
import unnamed.ButtonCountdownTimer;
import unnamed.ButtonPressCallback;
import unnamed.ButtonResultListener;
import unnamed.CheckResultBuilder;
import unnamed.CheckerResultUtils;
import unnamed.ConfirmDialogFragment;
import unnamed.DialogUtils;
import unnamed.DiagnosticResult;
import unnamed.KeySequenceTracker;
import com.google.common.flogger.GoogleLogger;
import unnamed.PlaybackListener;
import com.google.common.collect.ImmutableList;

public final class ButtonCheckerActivity
    extends BaseCheckerActivity {

  public static final GoogleLogger LOGGER2 = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/button/ButtonCheckerActivity");

  public ImageView arrowImage;
  ButtonCountdownTimer timer;
  private ConfirmDialogFragment dialog;
  public ImageView leftImage;
  /**
   * True while a run is going: keys go to the tracker and exit requests are ignored. onResume and
   * restart set it, and onCheckDone clears it.
   */
  boolean started = false;
  public TextView countText;
  /**
   * Each key's result and the combined result go from "not_ready" to "pass" or "fail";
   * updateResult derives result from the two key results.
   */
  String volumeUpResult = "not_ready";
  public String volumeDownResult = "not_ready";
  public String result = "not_ready";
  public static final Duration TIMEOUT = Duration.ofSeconds(10L);
  public static final Duration DELAY = Duration.ofSeconds(1L);
  /** = TIMEOUT and DELAY: the countdown's length and its tick (ButtonCountdownTimer). */
  public static final Duration timeout = TIMEOUT;
  public static final Duration tickInterval = DELAY;
  /** = LOGGER2, the name the key callbacks log under. */
  public static final GoogleLogger LOGGER = LOGGER2;
  /** The check's state: finished once its result was reported. */
  public final ButtonCheckState checkState = new ButtonCheckState();
  /** The animated hint (= arrowImage). */
  public ImageView animationView;
  public ProgressBar progressBar;
  public TextView titleText;
  public TextView hintText;
  /**
   * Rebuilt on every onResume; the order of its expectedKeys fixes both the check-state items and
   * which key a count in updateCount refers to.
   */
  public KeySequenceTracker volumeKeyTracker;

  @Override
  protected final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setSubtitleText(2132017285);
    setHeaderText(2132017280);
    inflateContent(2131558440);
    updateProgressBar();
    progressBar = findViewById(2131361918);
    titleText = findViewById(2131362452);
    hintText = findViewById(2131362456);
    countText = findViewById(2131362460);
    leftImage = (ImageView) findViewById(2131362109);
    arrowImage = (ImageView) findViewById(2131362108);
    animationView = arrowImage;
    findViewById(2131362400).setVisibility(View.GONE);
    LOGGER2.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/button/ButtonCheckerActivity", "onCreate", 81, "ButtonCheckerActivity.java").log("Information: Pass criteria: Press volume up twice and press volume down twice");
  }

  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
    // Before a run starts, keys keep their default handling; once started, every key is consumed
    // (true), and only keycodes 24 and 25 reach the tracker.
    if (!started) {
      return super.onKeyDown(keyCode, keyEvent);
    }
    if (keyCode == 24) {
      volumeKeyTracker.onKeyPressed("VOLUME_UP");
    } else if (keyCode == 25) {
      volumeKeyTracker.onKeyPressed("VOLUME_DOWN");
    }
    return true;
  }

  @Override
  public final void onPause() {
    super.onPause();
    // Nulling the timer and dialog lets getEventBus skip a timer that is gone; onResume and
    // showConfirmDialog create new ones.
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
    if (dialog != null) {
      dialog.dismiss();
      dialog = null;
    }
  }

  @Override
  protected final void onResume() {
    super.onResume();
    // A new tracker on every resume, with both keys' callbacks and the completion listener
    // registered before the items are built from its expected keys.
    volumeKeyTracker = new KeySequenceTracker();
    volumeKeyTracker.register("VOLUME_UP", new ButtonPressCallback(this, 1));
    volumeKeyTracker.register("VOLUME_DOWN", new ButtonPressCallback(this, 0));
    volumeKeyTracker.completionListener = new PlaybackListener(this, null);
    // One item of the check's state per key to press, in the same order.
    checkState.reset();
    checkState.items.clear();
    for (String key : volumeKeyTracker.expectedKeys) {
      checkState.items.add(new ButtonCheckItem(key, 1));
    }
    if (volumeKeyTracker != null && volumeKeyTracker.isReady()) {
      volumeKeyTracker.start();
      // The bar has one step per expected key; e.g. four expected keys give a maximum of 4, so
      // updateCount(4) fills it.
      progressBar.setMax(((List) volumeKeyTracker.expectedKeys).size());
      // false shows the check's views; the parameter hides them when true.
      setViewsVisible(false);
      timer = new ButtonCountdownTimer(this);
      TranslateAnimation translateAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.translate);//2130771992 anim translate
      arrowImage.startAnimation(translateAnimation);
      // started becomes true only after this, so on a first resume startTimer just starts the new
      // timer.
      startTimer();
      titleText.setVisibility(View.VISIBLE);
      started = true;
    } else {
      // No ready tracker: the header changes, the check's views are hidden and started stays
      // false, so an exit request reports at once.
      setHeaderText(2132017282);
      setViewsVisible(true);
    }
  }

  @Override
  protected final void onExitRequested() {
    // An exit during a run is ignored; otherwise the current result is reported through
    // getEventBus.
    if (started) {
      return;
    }
    getEventBus();
  }

  @Override
  public final void onCountdownFinished() {
    CheckResultBuilder checkResultBuilder = DiagnosticResult.builder();
    checkResultBuilder.setResult(result);
    checkResultBuilder.setTimestamp(Instant.now());
    checkResultBuilder.setHardwareSpecs(hardwareSpecs);
    // The duration is the millisecond difference between now and startDate, formatted by
    // timeFormat.
    checkResultBuilder.setDuration(timeFormat.format(Long.valueOf(Instant.now().minusMillis(startDate).toEpochMilli())));
    CheckerResultUtils.showDiagnosticResult(this, checkResultBuilder.build());
  }

  public final void getEventBus() {
    // The check reports once: the countdown stops and the state is finished.
    if (timer != null) {
      timer.cancel();
    }
    checkState.setFinished(true);
    // Only "fail" opens the failure dialog; any other result, "not_ready" included, goes to
    // onCountdownFinished. Each failed key adds its code: up failed and down passed gives just
    // T069.
    if (TextUtils.equals(result, "fail")) {
      String string = getResources().getString(2132017281);
      ArrayList<String> arrayList = new ArrayList<String>();
      if (TextUtils.equals(volumeUpResult, "fail")) {
        arrayList.add("T069");
      }
      if (TextUtils.equals(volumeDownResult, "fail")) {
        arrayList.add("T068");
      }
      DialogUtils.showFailureDialog(this, string, ImmutableList.copyOf(arrayList), true);
      return;
    }
    onCountdownFinished();
  }

  private void setViewsVisible(boolean hide) {
    if (hide) {
      titleText.setVisibility(View.INVISIBLE);
      leftImage.setVisibility(View.INVISIBLE);
      arrowImage.setVisibility(View.INVISIBLE);
      hintText.setVisibility(View.INVISIBLE);
      countText.setVisibility(View.INVISIBLE);
      return;
    }
    progressBar.setVisibility(View.VISIBLE);
    leftImage.setVisibility(View.VISIBLE);
    arrowImage.setVisibility(View.VISIBLE);
    hintText.setVisibility(View.VISIBLE);
    countText.setVisibility(View.VISIBLE);
  }

  public final void showConfirmDialog() {
    dialog = ConfirmDialogFragment.newInstance(getString(2132017284), getString(2132017283), new ButtonResultListener(this));
    dialog.setCancelable(false);
    dialog.show(getSupportFragmentManager(), ConfirmDialogFragment.EMPTY);
  }

  public final void startTimer() {
    // Cancels first when a run is already going, so the timer is not started twice.
    if (started) {
      timer.cancel();
    }
    timer.start();
  }

  public final void setVolumeUpResult(String entry) {
    volumeUpResult = entry;
    updateResult();
  }

  public final void updateResult() {
    // "pass" only when both keys are "pass": up "pass" and down "not_ready" give "fail".
    result = !TextUtils.equals(volumeUpResult, "pass") || !TextUtils.equals(volumeDownResult, "pass") ? "fail" : "pass";
  }

  public final void setCountText(int count) {
    // count picks the plural form and is also the format argument.
    countText.setText(getResources().getQuantityString(2131886081, count, new Object[]{Integer.valueOf(count)}));
  }

  public static void hideViews(ButtonCheckerActivity buttonCheckerActivity) {
    buttonCheckerActivity.setViewsVisible(true);
  }

  /** = hideViews: the check's views go when it ends. */
  public static void hideProgress(ButtonCheckerActivity buttonCheckerActivity) {
    hideViews(buttonCheckerActivity);
  }

  /**
   * The key callbacks' count: count keys of the sequence were pressed, the last of them just now.
   * The progress bar moves on and that key passes.
   */
  public final void updateCount(int count) {
    // count is 1-based: count 3 marks item 2 and reads expectedKeys.get(2), so count must lie
    // between 1 and the number of expected keys.
    progressBar.setProgress(count);
    checkState.items.get(count - 1).press();
    String key = volumeKeyTracker.expectedKeys.get(count - 1);
    // A key's result becomes "pass" at its first counted press. The up path goes through
    // setVolumeUpResult, and the down path sets the field and calls updateResult, with the same
    // effect.
    if (TextUtils.equals(key, "VOLUME_UP")) {
      setVolumeUpResult("pass");
    } else if (TextUtils.equals(key, "VOLUME_DOWN")) {
      volumeDownResult = "pass";
      updateResult();
    }
  }

  /**
   * The check's result is str ("pass" or "fail"). The countdown ends the check with "fail": the
   * keys not pressed by then fail too, so the failure names their triage codes.
   */
  public final void showResult(String str) {
    // Keys that already passed keep "pass": up "pass", down "not_ready" and str "fail" leave up
    // passing and set down and result to "fail".
    if (!TextUtils.equals(volumeUpResult, "pass")) {
      volumeUpResult = str;
    }
    if (!TextUtils.equals(volumeDownResult, "pass")) {
      volumeDownResult = str;
    }
    result = str;
  }

  /** The check ends: it reports its result (a failure opens the failure dialog). */
  public final void onCheckDone() {
    // started is cleared before reporting, so keys get their default handling again.
    started = false;
    getEventBus();
  }

  /** The check runs again from the start: no key pressed, a new countdown. */
  public final void restart() {
    // The tracker and items are not rebuilt; the existing ones are reset and started again.
    volumeUpResult = "not_ready";
    volumeDownResult = "not_ready";
    updateResult();
    checkState.reset();
    progressBar.setProgress(0);
    volumeKeyTracker.start();
    started = true;
    timer = new ButtonCountdownTimer(this);
    timer.start();
  }

  /** The user's answer in the confirm dialog (result) stands for both keys. */
  public final void refreshResult() {
    volumeUpResult = result;
    volumeDownResult = result;
  }

  /** The confirmed check ends. */
  public final void completeResult() {
    onCheckDone();
  }
}
