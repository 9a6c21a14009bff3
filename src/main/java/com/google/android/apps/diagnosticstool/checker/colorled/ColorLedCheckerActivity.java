/*
 * Runs an interactive color LED check that cycles the LED through red, green and blue. A static
 * block derives the timing constants from the shared LED config. On resume, the usingLights flag
 * picks which of two cycle timers to start; on pause, that timer is cancelled and the lights are
 * turned off. The action button tears down any lights controller, then either shows a failure
 * dialog or publishes a result built from the accumulated code, note and start/end times.
 */
package com.google.android.apps.diagnosticstool.checker.colorled;

import android.hardware.lights.LightsManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.R;

import java.time.Duration;
import java.time.Instant;

import unnamed.ResultPublisher;
import unnamed.FailureDialog;
import unnamed.ColorLedConfig;
import unnamed.CheckTimer;
import unnamed.BaseActivity;
import unnamed.LedColor;
import unnamed.LightsController;
import unnamed.ColorCycleTimer;
import unnamed.LightsCycleTimer;
import unnamed.LedTiming;
import unnamed.DiagnosticResultBuilder;
import unnamed.DiagnosticResult;
import unnamed.ColorEntry;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;

/**
 * Performs a test of the color LED by cycling through red, green and blue.
 */
public final class ColorLedCheckerActivity extends BaseActivity {
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/colorled/ColorLedCheckerActivity");

  public static final Duration onDuration;
  public static final Duration offDuration;
  static final Duration cycleDuration;
  static {
    LedTiming metrics = ColorLedConfig.timing;
    onDuration = metrics.startDuration;
    // Step duration times the number of colors; for example, three colors at 500 ms each give 1500
    // ms.
    offDuration = metrics.stepDuration.multipliedBy(((ImmutableList) metrics.colors).size());
    // One on period plus three off periods; with 1000 ms on and 1500 ms off this is 5500 ms, the
    // total passed to LightsCycleTimer.
    cycleDuration = onDuration.plus(offDuration.multipliedBy(3));
  }
  public CheckTimer legacyTimer;
  public LightsCycleTimer lightsTimer;
  /**
   * Integer division plus one; with 1000 ms on and 1500 ms off it gives 0 + 1 = 1, so the palette
   * keys are 1, 2 and 3. An off duration under 1 ms makes this divide by zero.
   */
  final int baseColorId = (int) (onDuration.toMillis() / offDuration.toMillis() + 1);
  /**
   * Three consecutive keys starting at baseColorId map, in order, to the red, green and blue
   * entries.
   */
  public final ImmutableMap colorPalette =
      ImmutableMap.of(baseColorId, new ColorEntry(2131099744, LedColor.RED), baseColorId + 1,
          new ColorEntry(2131099730, LedColor.GREEN), baseColorId + 2,
          new ColorEntry(2131099718, LedColor.BLUE));
  public boolean usingLights;
  public boolean checkFinished;
  public LightsController lightsController;
  public ImageView iconView;
  public TextView titleView;
  public TextView statusView;
  public Button actionButton;

  public String resultNote = "";
  /**
   * Stays "not_ready" until changed; only the exact value "fail" routes reportResult to the
   * failure dialog.
   */
  public String resultCode = "not_ready";

  @Override
  public final void publishResult() {
    if (!TextUtils.isEmpty(userNote)) {
      // Adds a space only when a note already exists and always ends with a period; for example,
      // "" plus "dim" becomes "dim.", and "a" plus "dim" becomes "a dim.".
      resultNote += ((!TextUtils.isEmpty(resultNote)) ? " " : "") + userNote + '.';
    }
    DiagnosticResultBuilder builder = DiagnosticResult.builder();
    builder.setResultCode(resultCode);
    builder.setNote(resultNote);
    builder.setTriageCodes(triageCodes);
    builder.setStartTime(startTime);
    builder.setEndTime(Instant.now());
    ResultPublisher.publish(this, builder.build());
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    legacyTimer = new ColorCycleTimer(this);
    lightsTimer = new LightsCycleTimer(this, cycleDuration.toMillis(), offDuration.toMillis());

    setCheckerTitle(R.string.color_led_checker_title);
    setCheckerDescription(R.string.color_led_checker_description);
    setCheckerContent(R.layout.activity_color_led_checker);
    setUpButtons();

    iconView = (ImageView) findViewById(R.id.led_icon);
    titleView = (TextView) findViewById(R.id.title);
    statusView = (TextView) findViewById(R.id.status);
    secondaryButton.setVisibility(View.VISIBLE);
    actionButton = (Button) findViewById(R.id.action_button);
    actionButton.setVisibility(View.VISIBLE);
    actionButton.setOnClickListener(view -> reportResult());
  }

  @Override
  protected final void onPause() {
    super.onPause();
    // The branch mirrors onResume, so the timer that was started is the one cancelled; finished
    // checks have no timer to stop.
    if (!checkFinished) {
      if (usingLights) {
        lightsTimer.cancel();
      } else {
        legacyTimer.cancel();
      }
    }
    // Runs on every pause, even after the check has finished.
    if (lightsController != null) {
      lightsController.turnOffLights();
    }
  }

  @Override
  protected final void onResume() {
    super.onResume();
    if (!checkFinished) {
      if (usingLights) lightsTimer.start();
      else { legacyTimer.start(); }
    }
  }

  public final void reportResult() {
    if (lightsController != null) {
      // Release the lights session and stop the controller's handler thread.
      lightsController.handler.removeCallbacksAndMessages(null);
      LightsManager.LightsSession session = lightsController.session;
      if (session != null) {
        session.close();
        lightsController.session = null;
      }
      lightsController.handlerThread.quitSafely();
      // Clearing the field makes later reportResult and onPause calls skip this teardown.
      lightsController = null;
    }
    // Failure shows the dialog with triage code T077 instead of publishing; every other code,
    // including "not_ready", publishes directly.
    if (TextUtils.equals(resultCode, "fail")) {
      FailureDialog.show(this,
          getResources().getString(R.string.color_led_item), ImmutableList.of("T077"), false);
    } else {
      publishResult();
    }
  }

  @Override
  protected final void onStopCheck() {
    // Stopping reports only unfinished runs that use the legacy timer; lights-based runs are not
    // reported here.
    if (!checkFinished && !usingLights) {
      reportResult();
    }
  }

}
