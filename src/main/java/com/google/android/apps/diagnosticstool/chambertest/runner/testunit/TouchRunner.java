/*
 * Runs an automatic touch-screen inspection: prepare() creates a TouchAutoChecker once and covers
 * the screen with a black full-screen image, start() sets the checker to the face-up mode, seeds
 * its result map and asks for its result one second later, and finish() removes the image and
 * reports the collected results. The checker's callback stores the result list and calls
 * activity.nextUnit(), so the host moves on only after the checker answers. Call prepare() before
 * start(), because start() uses touchAutoChecker without a null check.
 */
package com.google.android.apps.diagnosticstool.chambertest.runner.testunit;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.time.Duration;

import unnamed.AutoCheckCallback;
import unnamed.DiagnosticResult;
import unnamed.InspectionResult;
import unnamed.HostActivity;
import unnamed.ResultCode;
import unnamed.RunnerStatus;
import unnamed.TestType;
import unnamed.TouchAutoChecker;
import unnamed.Orientation;
import com.google.common.collect.ImmutableList;

public class TouchRunner extends BaseInspectionRunner {

  private final ImageView fullScreenImageView;
  /**
   * Stays null until the checker's callback fires, so finish() passes null if it runs before then.
   */
  public ImmutableList<DiagnosticResult> diagnosticResultList;
  TouchAutoChecker touchAutoChecker;

  public TouchRunner(HostActivity activity, RunnerCallback callback) {
    super(activity, callback);
    this.fullScreenImageView = activity.findViewById(R.id.fullScreenImageView);
  }

  @Override
  public InspectionResult prepare() {
    // Add touch checker here
    if (touchAutoChecker == null) {
      // Stores the checker's results and then advances the host to its next unit; finish() reads
      // this list later.
      AutoCheckCallback resultCallback = resultList -> {
        this.diagnosticResultList = resultList;
        activity.nextUnit();
      };
      touchAutoChecker = new TouchAutoChecker(activity, resultCallback, getExecutionName());
    }
    //reset the full screen image
    this.activity.runOnUiThread(() -> {
      fullScreenImageView.setVisibility(View.VISIBLE);
      fullScreenImageView.setBackgroundColor(Color.BLACK);
      fullScreenImageView.bringToFront();
    });
    return InspectionResult.builder()
        .setName(getExecutionName())
        .setStatus(RunnerStatus.PREPARED)
        .build();
  }

  /**
   * Takes no specs; this runner ignores the hardware spec list.
   */
  @Override
  public void setHardwareSpec(ImmutableList<HardwareSpec> hardwareSpecList) {
  }

  @Override
  public InspectionResult start() {
    touchAutoChecker.checkMode = Orientation.FACE_UP.value;
    // Gives key 1 a starting result code before the check runs, so the map holds that value unless
    // the checker replaces it.
    touchAutoChecker.resultMap.put(1, ResultCode.of("201"));
    // Waits 1000 ms on the main looper before reading the result, which gives the checker time
    // after start; this method returns STARTING at once, not the outcome.
    new Handler(Looper.getMainLooper()).postDelayed(
        touchAutoChecker::getCheckResult,
        Duration.ofSeconds(1).toMillis());

    return InspectionResult.builder()
        .setName(TestType.AUTO_TOUCH)
        .setStatus(RunnerStatus.STARTING)
        .build();
  }

  @Override
  public InspectionResult finish() {
    // The black image that prepare put up comes down with the check, as the self-check touch
    // runner's finish takes its own down, so the screen's verdict shows.
    this.activity.runOnUiThread(() -> fullScreenImageView.setVisibility(View.INVISIBLE));
    return InspectionResult.builder()
        .setName(TestType.AUTO_TOUCH)
        .setStatus(RunnerStatus.FINISHED)
        .setCategory(TestType.AUTO_TOUCH)
        .setResultList(diagnosticResultList)
        .build();
  }

}
