package com.google.android.apps.diagnosticstool.checker.touchpanel;

import android.content.Context;
import android.content.res.Configuration;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import unnamed.FeatureFlags;

/**
 * The touch panel check's state (TouchPanelCheckerActivity's {@code model}): which layout the
 * screen shows, how far the check has got and its result. (The class of the same name in package
 * {@code unnamed} is another thing: the power state of another touch test.)
 *
 * <p>The check starts on the countdown screen (layout 1, step 0). The start button calls
 * {@link #start}: the dot panel (layout 2, step 1) comes up, or the grid of squares (layout 3,
 * step 2) where the dot panel is not used. The panel reports pass or fail to the screen, which
 * ends the check through {@link #finishCheck} (step 3) and shows the result.
 */
public final class TouchPanelViewModel {
  /** The countdown screen with the start button; nothing is drawn yet. */
  public static final int LAYOUT_START = 1;
  /** The dot panel (TouchPanelView). */
  public static final int LAYOUT_DOTS = 2;
  /** The grid of squares (FallbackView). */
  public static final int LAYOUT_FALLBACK = 3;

  public final Context context;
  public final LifecycleOwner lifecycleOwner;
  public final TouchPanelCheckerActivity activity;
  /** One of the LAYOUT_ values. */
  public int layoutType = LAYOUT_START;
  /** 0 not started, 1 the dot panel runs, 2 the grid of squares runs, 3 the check is over. */
  public int testStep = 0;
  /** "not_ready" until the check ends, then "pass" or "fail". */
  public String resultStatus = "not_ready";

  public TouchPanelViewModel(
      Context context, LifecycleOwner lifecycleOwner, TouchPanelCheckerActivity activity) {
    this.context = context;
    this.lifecycleOwner = lifecycleOwner;
    this.activity = activity;
  }

  /**
   * The start button: shows the panel of the check. Only a check that has not started yet, on a
   * screen that is in the foreground, starts.
   */
  public void start() {
    if (testStep != 0
        || !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      return;
    }
    layoutType = usesFallback() ? LAYOUT_FALLBACK : LAYOUT_DOTS;
    testStep = layoutType == LAYOUT_DOTS ? 1 : 2;
    activity.showTouchPanel();
  }

  /**
   * The dots are laid out for the upright screen: a phone held in landscape without the
   * landscape touch check gets the grid of squares instead. Tablets keep their natural
   * orientation and always get the dots.
   */
  public boolean usesFallback() {
    boolean landscape =
        context.getResources().getConfiguration().orientation
            == Configuration.ORIENTATION_LANDSCAPE;
    return landscape
        && !FeatureFlags.isFeatureEnabled("support_tablet")
        && !FeatureFlags.isFeatureEnabled("support_landscape_touch_checker");
  }

  /**
   * Ends the check and shows its result: "pass" unless a failure was recorded before. A check
   * that is over already is not ended again.
   */
  public void finishCheck() {
    if (testStep == 3) {
      return;
    }
    testStep = 3;
    if (!"fail".equals(resultStatus)) {
      resultStatus = "pass";
    }
    activity.showResult();
  }
}
