/*
 * Runs the touch panel check: a countdown screen with a start button (ClickDispatcher kind 10),
 * then a full-screen touch view, then a reported result. onCreate builds the TouchPanelViewModel
 * and the countdown timer. showTouchPanel picks a view by the model's layout type and sets
 * viewShown, which moves pause and resume from the countdown timer to the touch views. On a pass,
 * onFinish either resets the view for another round or calls model.finishCheck; on a fail it
 * records "fail" first. showResult then shows a failure dialog or builds the report in
 * onCountdownFinished.
 */
package com.google.android.apps.diagnosticstool.checker.touchpanel;

import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Button;

import com.google.android.apps.diagnosticstool.R;

import java.time.Instant;
import java.util.Optional;

import java.util.List;

import unnamed.ActionConsumer;
import unnamed.BaseCheckerActivity;
import unnamed.BooleanFlags;
import unnamed.CheckCountdownTimer;
import unnamed.CheckResultBuilder;
import unnamed.CheckerResultUtils;
import unnamed.ClickDispatcher;
import unnamed.DiagnosticResult;
import unnamed.DialogUtils;
import unnamed.FallbackView;
import unnamed.FeatureFlags;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import unnamed.SystemUiUtils;
import unnamed.TouchPanelView;

/** Activity for touch panel check. */
public final class TouchPanelCheckerActivity extends BaseCheckerActivity {
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/android/apps/diagnosticstool/checker/touchpanel/TouchPanelCheckerActivity");
  public TouchPanelViewModel model;
  public TouchPanelView touchPanelView;
  FallbackView fallbackView;
  public CheckCountdownTimer countdownTimer;
  /**
   * Only ever set to true, by showTouchPanel; from then on pause and resume act on the touch views
   * rather than the countdown timer.
   */
  boolean viewShown = false;

  /**
   * Returns the display cutout's bounding rectangles, or an empty list when there are no root
   * insets, no cutout, or the runtime lacks the cutout methods.
   */
  private ImmutableList<Rect> getCutoutRect() {
    logger
        .atWarning()
        .withInjectedLogSite(
            "com/google/android/apps/diagnosticstool/checker/touchpanel/TouchPanelCheckerActivity",
            "getCutoutRect",
            201,
            "TouchPanelCheckerActivity.java")
        .log("getCutoutRect");
    // Catches NoSuchMethodError, which a platform whose WindowInsets has no getDisplayCutout
    // throws at the call, so the check still runs on such devices without cutout areas.
    try {
      // getRootWindowInsets gives null while the decor view is not attached to a window, hence the
      // null test.
      WindowInsets windowInsets = getWindow().getDecorView().getRootWindowInsets();
      if (windowInsets != null && windowInsets.getDisplayCutout() != null) {
        logger
            .atWarning()
            .withInjectedLogSite(
                "com/google/android/apps/diagnosticstool/checker/touchpanel/TouchPanelCheckerActivity",
                "getCutoutRect",
                205,
                "TouchPanelCheckerActivity.java")
            .log("windowInsets getDisplayCutout not null");
        // Copying gives the caller an immutable list that does not depend on the insets object.
        return ImmutableList.copyOf(windowInsets.getDisplayCutout().getBoundingRects());
      }
    } catch (NoSuchMethodError e) {
      logger
          .atSevere()
          .withCause(e)
          .withInjectedLogSite(
              "com/google/android/apps/diagnosticstool/checker/touchpanel/TouchPanelCheckerActivity",
              "getCutoutRect",
              209,
              "TouchPanelCheckerActivity.java")
          .log("getCutoutRect error");
    }
    // An empty list means the panel view treats the whole screen as free of cutouts.
    return ImmutableList.of();
  }

  /** The single-touch grid (TouchPointPanel) is done: passed when every marker was touched. */
  public final void onSingleTouchFinished(boolean pass) {
    onFinish(pass);
  }

  /**
   * A pass at a test step other than 1 or 2 on a non-foldable device resets the view and returns,
   * so the user draws again instead of finishing; e.g. step 0 resets, step 1 finishes. On
   * foldables any pass finishes.
   */
  public void onFinish(boolean pass) {
    logger
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/diagnosticstool/checker/touchpanel/TouchPanelCheckerActivity",
            "onFinish",
            149,
            "TouchPanelCheckerActivity.java")
        .log("Touch panel Result:%s", pass ? "pass" : "fail");
    if (pass) {
      int testStep = model.testStep;
      if (testStep != 1 && testStep != 2 && !FeatureFlags.isFoldableDevice()) {
        model.activity.resetView();
        return;
      }
      model.finishCheck();
    } else {
      // The "fail" stored here is what showResult and onCountdownFinished later read.
      model.resultStatus = "fail";
      model.finishCheck();
    }
  }

  public void showResult() {
    // The content is replaced before either branch, so the dialog or report appears over the
    // pass-and-return layout.
    setContentView(R.layout.activity_pass_and_return);
    if (TextUtils.equals(model.resultStatus, "fail")) {
      DialogUtils.showMessageDialog(this, getCheckName());
    } else {
      onCountdownFinished();
    }
  }

  /**
   * Clears the drawn paths and stops the clear animation only when there are paths, then restarts
   * the breathing animation in every case.
   */
  public void resetView() {
    TouchPanelView view = touchPanelView;
    List touchPaths = view.touchPaths;
    if (!touchPaths.isEmpty()) {
      view.clearAnimator.cancel();
      touchPaths.clear();
      view.invalidate();
    }
    view.breathingAnimator.start();
  }

  public void showTouchPanel() {
    SystemUiUtils.enableImmersiveMode(this);
    int panelMode = model.layoutType;
    // Layout type 2 builds a TouchPanelView in mode 2 on foldables and mode 1 otherwise; type 3
    // shows the fallback view; any other type leaves the content unchanged.
    if (panelMode == 2) {
      if (FeatureFlags.isFoldableDevice()) {
        touchPanelView =
            new TouchPanelView(
                this,
                this,
                2,
                FeatureFlags.isFeatureEnabled("support_foldable_device")
                    || BooleanFlags.getBooleanFlag("support_foldable_device"),
                FeatureFlags.isFeatureEnabled("support_tablet"));
      } else {
        touchPanelView =
            new TouchPanelView(
                this,
                this,
                1,
                FeatureFlags.isFeatureEnabled("support_foldable_device")
                    || BooleanFlags.getBooleanFlag("support_foldable_device"),
                FeatureFlags.isFeatureEnabled("support_tablet"));
      }
      // Cutout areas are read again each time the panel is built, since onResume rebuilds it.
      touchPanelView.cutoutRects = ImmutableList.copyOf(getCutoutRect());
      setContentView(touchPanelView);
    } else if (panelMode == 3) {
      showFallbackView();
    }
    // Set whatever the layout type, even when no view was built.
    viewShown = true;
  }

  public void showFallbackView() {
    fallbackView =
        new FallbackView(this, this, FeatureFlags.isFeatureEnabled("support_foldable_device"));
    fallbackView.setVisibility(View.VISIBLE);
    setContentView(fallbackView);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    model = new TouchPanelViewModel(this, this, this);
    // On tablets the orientation is fixed so it no longer follows the sensor during the check.
    if (FeatureFlags.isFeatureEnabled("support_tablet")) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
    }

    setSubtitleText(R.string.touch_panel_subtitle);
    setHeaderText(R.string.colorful_dots);
    inflateContent(R.layout.activity_countdown_static);

    updateProgressBar();
    countdownView.setVisibility(View.VISIBLE);
    // The timer is created here but started only in onResume.
    countdownTimer = new CheckCountdownTimer(this);

    ((Button) findViewById(R.id.start_button)).setOnClickListener(new ClickDispatcher(this, 10));
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (viewShown) {
      // Optional.ofNullable skips whichever view was never built; e.g. in layout type 2
      // fallbackView stays null and only the touch panel gets action 11.
      Optional.ofNullable(touchPanelView).ifPresent(new ActionConsumer(11));
      Optional.ofNullable(fallbackView).ifPresent(new ActionConsumer(12));
    } else {
      countdownTimer.cancel();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (viewShown) {
      SystemUiUtils.enableImmersiveMode(this);
      // Builds a fresh touch view on every resume after the first showing, instead of reusing the
      // old one.
      showTouchPanel();
    } else {
      countdownTimer.start();
    }
  }

  @Override
  protected void onCheckExit() {
    // Only layout type 1 reports the result on exit; other types leave it to onFinish.
    if (model.layoutType == 1) {
      model.activity.showResult();
    }
  }

  @Override
  public void onCountdownFinished() {
    CheckResultBuilder builder = DiagnosticResult.newBuilder();
    builder.setResult(model.resultStatus);
    builder.setHardwareSpecs(hardwareSpecs);
    builder.setTimestamp(Instant.now());
    // Duration is the time since startTimeMillis, formatted by timeFormat.
    builder.setDuration(
        timeFormat.format(
            Long.valueOf(Instant.now().minusMillis(startTimeMillis).toEpochMilli())));
    CheckerResultUtils.showDiagnosticResult(this, builder.build());
  }
}
