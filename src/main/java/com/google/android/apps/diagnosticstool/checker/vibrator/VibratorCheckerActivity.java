/*
 * Checks each vibrator in turn. Specs and devices come from suppliers (CheckerSupplier kinds 4 and
 * 5), one VibrationCountDownTimer is built per device, and results and messages are lists aligned
 * with device positions, starting as "not_ready" and empty strings. currentIndex walks the
 * devices: startNextChecker advances it and starts the next timer or finishes the test. The
 * overall result is "pass" if every entry is pass, "not_ready" if every entry is not_ready, else
 * "fail"; a failure shows a detail dialog, otherwise a report is built. Pause and destroy stop
 * everything, and resume restarts the current device unless the confirm dialog is showing.
 */
package com.google.android.apps.diagnosticstool.checker.vibrator;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.time.Instant;
import java.util.stream.IntStream;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import unnamed.ActionConsumer;
import unnamed.BaseCheckerActivity;
import unnamed.CheckResultBuilder;
import unnamed.CheckerPredicate;
import unnamed.CheckerResultUtils;
import unnamed.CheckerSupplier;
import unnamed.ConfirmDialogFragment;
import unnamed.DialogUtils;
import unnamed.DiagnosticResult;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import unnamed.IndexPredicate;
import unnamed.IndexedItemFunction;
import com.google.common.base.Joiner;
import unnamed.MatchPredicate;
import unnamed.SpecMapper;
import com.google.common.base.Strings;
import unnamed.VibratorChecker;
import unnamed.VibrationCountDownTimer;

/** Activity for guiding user to check all vibrators of a device. */
public final class VibratorCheckerActivity extends BaseCheckerActivity {
  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/android/apps/diagnosticstool/checker/vibrator/VibratorCheckerActivity");
  /**
   * One timer per device position, built by IndexedItemFunction kind 13 in onCreate.
   */
  ImmutableList<VibrationCountDownTimer> checkers;
  final Supplier<ImmutableList<HardwareSpec>> specsSupplier = new CheckerSupplier(this, 4);
  final Supplier<ImmutableList> devicesSupplier = new CheckerSupplier(this, 5);
  public ConfirmDialogFragment dialogFragment;
  public ImmutableList<HardwareSpec> specs;
  public ImmutableList devices;
  /**
   * Both lists come from Arrays.asList, so entries can be set but the size is fixed at the device
   * count; add or remove would throw.
   */
  public List<String> results;
  public List<String> messages;
  /**
   * Starts at 0; onResume steps it back one so startNextChecker restarts the same device.
   */
  public int currentIndex;
  public TextView titleView;
  public TextView descriptionView;
  public ImageView iconView;
  /**
   * When false, onCheckExit finishes the test right away.
   */
  boolean awaitingResult;

  /**
   * Cancels every timer (ActionConsumer 15), applies ActionConsumer 16 to the devices that pass
   * CheckerPredicate 10, and clears awaitingResult.
   */
  private void stopAll() {
    checkers.forEach(new ActionConsumer(15));
    devices.stream()
        .filter(new CheckerPredicate(10))
        .forEach(new ActionConsumer(16));
    awaitingResult = false;
  }

  private void finishTest() {
    awaitingResult = false;
    checkers.forEach(new ActionConsumer(15));
    if (TextUtils.equals(getEventBus(), "fail")) {
      var description = getResources().getString(R.string.vibrator_check_failed);
      // Lists the specs at the positions accepted by IndexPredicate kind 5, each mapped through
      // SpecMapper kind 7.
      var details =
          (ImmutableList)
              IntStream.range(0, specs.size())
                  .filter(new IndexPredicate(this, 5))
                  .mapToObj(new IndexedItemFunction(specs, 14))
                  .map(new SpecMapper(7))
                  .collect(ImmutableList.toImmutableList());
      DialogUtils.showDetailDialog(this, description, details, true);
    } else {
      onCountdownFinished();
    }
  }

  private boolean allResultsMatch(String expectedResult) {
    // allMatch on an empty list is true, so with no devices the overall result is "pass".
    return results.stream().allMatch(new MatchPredicate(expectedResult, 7));
  }

  private static String[] newFilledArray(int size, String defValue) {
    var values = new String[size];
    Arrays.fill( values, defValue);
    return values;
  }

  /**
   * E.g. results ["pass","pass"] give "pass", ["not_ready","not_ready"] give "not_ready", and
   * ["pass","not_ready"] give "fail".
   */
  String getEventBus() {
    if (allResultsMatch("pass")) {
      return "pass";
    }
    if (allResultsMatch("not_ready")) {
      return "not_ready";
    }
    return "fail";
  }

  public void startNextChecker() {
    currentIndex++;
    // E.g. with 2 devices, moving from 1 to 2 reaches the size and finishes the test instead of
    // starting a timer.
    if (currentIndex >= devices.size()) {
      finishTest();
    } else {
      checkers.get(currentIndex).start();
    }
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    specs = specsSupplier.get();
    devices = devicesSupplier.get();
    results = Arrays.asList(newFilledArray(devices.size(), "not_ready"));
    messages = Arrays.asList(newFilledArray(devices.size(), ""));

    setSubtitleText(R.string.vibrator_check_subtitle);
    setHeaderText(R.string.vibrator_check_title);
    inflateContent(R.layout.activity_vibrator_checker);
    updateProgressBar();

    titleView = (TextView) findViewById(R.id.vibrator_title);
    descriptionView = (TextView) findViewById(R.id.vibrator_description);
    iconView = (ImageView) findViewById(R.id.vibrator_icon);
    findViewById(R.id.start_button).setVisibility(View.GONE);
    checkers =
        (ImmutableList<VibrationCountDownTimer>)
            IntStream.range(0, devices.size())
                .mapToObj(new IndexedItemFunction(this, 13))
                .collect(ImmutableList.toImmutableList());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    stopAll();
  }

  @Override
  protected void onPause() {
    super.onPause();
    stopAll();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // While the confirm dialog is still showing, resume restarts nothing and leaves the pending
    // answer to the dialog.
    if (dialogFragment != null) {
      Dialog dialog = dialogFragment.getDialog();
      if (dialog != null && dialog.isShowing()) {
        return;
      }
    }
    awaitingResult = true;
    // Stepping back before startNextChecker steps forward restarts the current device; on first
    // resume 0 goes to -1 and back to 0, starting the first.
    currentIndex--;
    startNextChecker();
  }

  @Override
  protected void onCheckExit() {
    if (!awaitingResult) {
      finishTest();
    }
  }

  @Override
  public void onCountdownFinished() {
    awaitingResult = false;
    checkers.forEach(new ActionConsumer(15));
    CheckResultBuilder builder = DiagnosticResult.newBuilder();
    builder.setResult(getEventBus());
    String detail;
    // With one spec its message is used as is, with no device name in front.
    if (specs.size() <= 1) {
      detail = messages.get(0);
    } else {
      var details = new ImmutableList.Builder<String>();
      // Only non-empty messages are kept, each as "[device_name] message", joined by ", ".
      for (var space = 0; space < specs.size(); space++) {
        var message = messages.get(space);
        if (!Strings.isNullOrEmpty(message)) {
          details.add(
              String.format(
                  "[%s] %s", specs.get(space).get("device_name").getAsString(), message));
        }
      }
      detail = Joiner.on(", ").join(details.build());
    }
    builder.setDetail(detail);
    builder.setHardwareSpecs(hardwareSpecs);
    builder.setTimestamp(Instant.now());
    builder.setDuration(
        timeFormat.format(
            Long.valueOf(Instant.now().minusMillis(startTimeMillis).toEpochMilli())));
    CheckerResultUtils.showDiagnosticResult(this, builder.build());
  }
}
