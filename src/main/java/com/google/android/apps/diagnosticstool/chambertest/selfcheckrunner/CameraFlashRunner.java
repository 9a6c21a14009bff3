/*
 * Runs an automatic camera flash self-check as a sequence of runner steps: prepare creates the
 * shared CameraFlashChecker once and shows a black full-screen overlay, start captures images (or
 * replays outputs the checker already holds) and raises the overlay, analyze turns the captured
 * files' EXIF flash and brightness values into a pass/fail DiagnosticResult with triage codes and
 * elapsed time, and finish hides the overlay and reports FINISHED. The checker field is the state
 * these steps share, so start and analyze need prepare to have run first, or
 * getCameraFlashAutoChecker throws.
 */
package com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.net.URLConnection;
import java.time.Instant;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import unnamed.DialogUtils;
import unnamed.NamedItemList;
import unnamed.ModeFilterPredicate;
import unnamed.MultiFunction2;
import unnamed.ComponentFactory;
import unnamed.CameraFlashChecker;
import unnamed.CameraFlashConfig;
import unnamed.ExifBrightnessCollector;
import unnamed.CameraFlashResultConsumer;
import unnamed.DoubleValueExtractor;
import unnamed.CameraFlashConfigHolder;
import unnamed.CheckDataBuilder;
import unnamed.MessageItems;
import unnamed.CheckerStatus;
import unnamed.TestType;
import unnamed.BaseRunner;
import unnamed.RunnerStep;
import unnamed.RunnerStatusCallback;
import unnamed.CheckResultBuilder;
import unnamed.DiagnosticResult;
import unnamed.TriageCodeCollection;
import unnamed.TriageCodesModel;
import unnamed.BaseActivity;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class CameraFlashRunner extends BaseRunner {

  /**
   * Overlay view looked up once in the constructor; all changes to it are posted to the UI thread.
   */
  private final ImageView fullScreenImageView;
  public CameraFlashChecker cameraFlashAutoChecker;
  /**
   * Guards checker creation in prepare; replacing it with a fresh false flag through the setter
   * makes the next prepare build a new checker.
   */
  private AtomicBoolean checkerInitialized = new AtomicBoolean(false);

  public CameraFlashRunner(BaseActivity activity, RunnerStatusCallback statusCallback) {
    super(activity, statusCallback);
    fullScreenImageView = (ImageView) activity.findViewById(2131362008);
  }

  /**
   * Fails fast with IllegalStateException instead of returning null when prepare has not yet set
   * the checker.
   */
  public final CameraFlashChecker getCameraFlashAutoChecker() {
    CameraFlashChecker cameraFlashAutoChecker = this.cameraFlashAutoChecker;
    if (cameraFlashAutoChecker != null) {
      return cameraFlashAutoChecker;
    }
    throw new IllegalStateException("cameraFlashAutoChecker has not been initialized");
  }

  public final void setCameraFlashAutoChecker(CameraFlashChecker cameraFlashAutoChecker) {
    this.cameraFlashAutoChecker = cameraFlashAutoChecker;
  }

  public final AtomicBoolean getCheckerInitialized() {
    return checkerInitialized;
  }

  public final void setCheckerInitialized(AtomicBoolean checkerInitialized) {
    this.checkerInitialized = checkerInitialized;
  }

  @Override
  @SuppressWarnings("DoNotCallSuggester")
  protected void prepare() {
    // getAndSet flips the flag and returns its old value in one atomic step, so repeated prepare
    // calls create the checker only on the first call.
    if (!checkerInitialized.getAndSet(true)) {
      setCameraFlashAutoChecker(
          new CameraFlashChecker(getActivityReference().get(), new RunnerStep(this, 0)));
    }
    // The activity reference can yield null, so UI work is skipped rather than dereferencing a
    // missing activity.
    BaseActivity activity = getActivityReference().get();
    if (activity != null) {
      // View changes must run on Android's main thread, hence runOnUiThread instead of a direct
      // call.
      activity.runOnUiThread(() -> showBlackFullScreen(/* runner= */ this));
    }
  }

  @Override
  @SuppressWarnings("DoNotCallSuggester")
  protected void start() {
    CameraFlashChecker checker = getCameraFlashAutoChecker();
    ImmutableMap outputPaths = checker.outputPaths;
    // Capture new images unless outputs are already available.
    if (outputPaths.isEmpty()) {
      checker.startCapture();
    } else {
      // Feeds the existing outputs straight to the capture listener, so analysis proceeds on the
      // earlier images without taking new photos.
      checker.captureListener.onImagesCaptured(checker.captureSettings, outputPaths);
    }
    BaseActivity activity = getActivityReference().get();
    if (activity != null) {
      activity.runOnUiThread(() -> bringFullScreenToFront(/* runner= */ this));
    }
  }

  @Override
  protected MessageItems analyze() {
    CheckDataBuilder builder = MessageItems.builder();
    builder.setExecutionName(getExecutionName());
    builder.setStatus(CheckerStatus.COMPLETED);
    DiagnosticResult result;
    CameraFlashChecker checker = getCameraFlashAutoChecker();
    CameraFlashConfigHolder configHolder = checker.analysis;
    // Retrieve the output paths of the image files for analysis.
    ImmutableList filePaths =
        (ImmutableList)
            checker.outputPaths.values().stream()
                .flatMap(new MultiFunction2(9))
                .collect(ImmutableList.toImmutableList());

    // With no captured files the result is whatever the builder produces by default, and the
    // per-image analysis below is skipped.
    if (filePaths.isEmpty()) {
      result = DiagnosticResult.builder().build();
    } else {
      CameraFlashConfig config = configHolder.config;
      float brightnessMean = config.brightnessMean;
      float passedCriteriaPercent = config.passedCriteriaPercent;
      // Each value is [flash fired as 1 or 0, scene brightness] (ExifBrightnessCollector kind 1).
      Map filePathToExifBrightnessForJpg =
          (Map<String, Double>)
              filePaths.stream()
                  .collect(
                      new ComponentFactory(3),
                      new ExifBrightnessCollector(1),
                      new ExifBrightnessCollector(0));

      // Create a NamedItemList proto to store image-specific output.
      final NamedItemList.Builder imageOutputProto = NamedItemList.newBuilder();

      // Determine the mime type of the file.
      String mimeType =
          Strings.nullToEmpty(
              URLConnection.guessContentTypeFromName(
                  new File((String) filePaths.get(0)).getName()));
      // The type is guessed only from the first file's name, and nullToEmpty turns an unrecognised
      // extension into an empty string.
      imageOutputProto.setMimeType(mimeType);

      // Analyze each captured image.
      filePaths.forEach(
          new CameraFlashResultConsumer(
              configHolder,
              imageOutputProto,
              brightnessMean,
              passedCriteriaPercent,
              filePathToExifBrightnessForJpg));

      // Check if all images passed the brightness criteria.
      boolean allPass =
          filePathToExifBrightnessForJpg.values().stream().allMatch(new ModeFilterPredicate(15));
      // Calculate the average brightness of all images.
      double avgBrightness =
          filePathToExifBrightnessForJpg.values().stream()
              .mapToDouble(new DoubleValueExtractor(0))
              .average()
              .orElse(0.0);
      // Calculate the brightness threshold for a successful test.
      float succeedThreshold = brightnessMean * Math.min(passedCriteriaPercent, 1.0F);
      // Determine the overall diagnostic result (pass or fail).
      String resultValue = (allPass && avgBrightness >= succeedThreshold) ? "pass" : "fail";

      CheckResultBuilder boxedResult = DiagnosticResult.builder();
      boxedResult.setResult(resultValue);
      // All per-image entries filled by the CameraFlashResultConsumer go into one NamedItemList
      // sub-result.
      boxedResult.setSubResults(ImmutableList.of((NamedItemList) imageOutputProto.build()));
      // Generate a detailed description of the results for each image.
      boxedResult.setDescription(
          (String)
              filePathToExifBrightnessForJpg.entrySet().stream()
                  .map(new MultiFunction2(10))
                  .collect(Collectors.joining("<br>")));
      result = boxedResult.build();
    }

    // Create the final DiagnosticResult based on the analysis.
    CheckResultBuilder diagnosticResultBuilder = DiagnosticResult.builder();
    // The test type's value is both the result name and the key used to look up triage codes
    // below.
    String name = TestType.AUTO_CAMERA_FLASH.value;
    diagnosticResultBuilder.setName(name);
    String resultValue = result.result;
    diagnosticResultBuilder.setResult(resultValue);
    diagnosticResultBuilder.setDescription(result.description);
    diagnosticResultBuilder.setTimestamp(Instant.now());
    diagnosticResultBuilder.setSubResults(result.subResults);
    ImmutableList triageCodes;
    // A passing result carries no triage codes; any other value gets exactly one code.
    if (resultValue.equals("pass")) {
      triageCodes = ImmutableList.of();
    } else {
      TriageCodeCollection triageCodeCollection = DialogUtils.loadTriageCodes(checker.activity);
      triageCodes =
          ImmutableList.of(
              ((TriageCodesModel)
                      (TextUtils.equals(name, triageCodeCollection.context.getString(2132017730))
                              ? triageCodeCollection.getDefaultTriageCodes()
                              : triageCodeCollection.getTriageCodes(name, ""))
                          .get(0))
                  .code);
    }
    diagnosticResultBuilder.setTriageCodes(triageCodes);
    // Elapsed time is now minus startTimeMillis in milliseconds, e.g. start 1000 and now 4500 give
    // 3500, which the checker's timeFormat then formats.
    diagnosticResultBuilder.setTimeTaken(
        checker.timeFormat.format(
            Long.valueOf(Instant.now().minusMillis(checker.startTimeMillis).toEpochMilli())));

    // Add the diagnostic result to the overall MessageItems.
    builder.setResults(ImmutableList.of(diagnosticResultBuilder.build()));
    return builder.build();
  }

  @Override
  protected MessageItems finish() {
    // Undoes the overlay set up in prepare, on the UI thread, then reports the runner as FINISHED.
    BaseActivity activity = getActivityReference().get();
    if (activity != null) {
      activity.runOnUiThread(() -> hideFullScreenImage(/* runner= */ this));
    }

    CheckDataBuilder checkDataBuilder = MessageItems.builder();
    checkDataBuilder.setExecutionName(getExecutionName());
    checkDataBuilder.setStatus(CheckerStatus.FINISHED);
    return checkDataBuilder.build();
  }

  private static void showBlackFullScreen(CameraFlashRunner runner) {
    ImageView fullScreenImageView = runner.fullScreenImageView;
    fullScreenImageView.setVisibility(View.VISIBLE);
    // A visible black overlay keeps the screen dark while the flash images are taken.
    fullScreenImageView.setBackgroundColor(Color.BLACK);
  }

  private static void bringFullScreenToFront(CameraFlashRunner runner) {
    ImageView fullScreenImageView = runner.fullScreenImageView;
    // Raises the overlay above its sibling views once capture has started.
    fullScreenImageView.bringToFront();
  }

  private static void hideFullScreenImage(CameraFlashRunner runner) {
    // Resets the background to white before hiding, so the view is not left black for later use.
    runner.fullScreenImageView.setBackgroundColor(Color.WHITE);
    runner.fullScreenImageView.setVisibility(View.INVISIBLE);
  }
}
