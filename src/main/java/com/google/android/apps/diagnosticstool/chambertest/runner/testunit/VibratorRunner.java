/*
 * Runs an automatic vibrator inspection: setHardwareSpec() keeps only the vibration specs, and
 * start() hands them to a VibratorAutoChecker, builds a map of Vibrator objects and starts the
 * checker's tester with accelerometer sampling. If no vibrator is found or the sensor listener
 * cannot be registered, start() reports a list holding one empty DiagnosticResult through the
 * checker's callback. The callback created in prepare() stores the results and advances the host,
 * and finish() reports them with the checker's log. prepare() must run before start() and
 * finish(), since both use vibratorAutoChecker without a null check.
 */
package com.google.android.apps.diagnosticstool.chambertest.runner.testunit;

import android.hardware.SensorManager;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.util.stream.IntStream;
import java.util.stream.Stream;

import unnamed.AutoCheckCallback;
import unnamed.DiagnosticResult;
import unnamed.HardwareSpecs;
import unnamed.HostActivity;
import unnamed.InspectionResult;
import unnamed.RunnerStatus;
import unnamed.SensorSession;
import com.google.common.base.Ascii;
import unnamed.VibrationResults;
import unnamed.VibrationTester;
import unnamed.VibratorAutoChecker;
import unnamed.VibratorMapper;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/** Vibrator Inspection Runner */
public class VibratorRunner extends BaseInspectionRunner {

  public ImmutableList<DiagnosticResult> diagnosticResultList;
  /**
   * Starts empty so that start() can fall back to a spec derived from the context when
   * setHardwareSpec() is never called.
   */
  ImmutableList<HardwareSpec> hardwareSpecs = ImmutableList.of();
  VibratorAutoChecker vibratorAutoChecker;

  public VibratorRunner(HostActivity activity, RunnerCallback callback) {
    super(activity, callback);
  }

  @Override
  public InspectionResult prepare() {
    // Add vibrator checker here
    if (vibratorAutoChecker == null) {
      AutoCheckCallback resultCallback = resultList -> {
        this.diagnosticResultList = resultList;
        activity.nextUnit();
      };
      vibratorAutoChecker = new VibratorAutoChecker(activity, resultCallback, getExecutionName());
    }
    return InspectionResult.builder()
        .setName(getExecutionName())
        .setStatus(RunnerStatus.PREPARED)
        .build();
  }

  @Override
  public void setHardwareSpec(ImmutableList<HardwareSpec> hardwareSpecList) {
    // Set vibrator hardware spec
    hardwareSpecs =
        (ImmutableList<HardwareSpec>) IntStream.range(0, hardwareSpecList.size())
            .filter(i -> Ascii.toLowerCase(hardwareSpecList.get(i).get("device_name").getAsString())
                .contains("vibration"))
            .mapToObj(hardwareSpecList::get)
            .collect(ImmutableList.toImmutableList());
  }

  @Override
  public InspectionResult start() {
    VibratorAutoChecker vibratorAutoChecker = this.vibratorAutoChecker;
    ImmutableList<HardwareSpec> hardwareSpecs = this.hardwareSpecs;
    // A null or empty list both take the context-derived fallback, so the checker always receives
    // at least one spec.
    if (hardwareSpecs != null && !hardwareSpecs.isEmpty()) {
      vibratorAutoChecker.hardwareSpecs = hardwareSpecs;
    } else {
      // No vibration spec given: derive one from the context.
      vibratorAutoChecker.hardwareSpecs =
          ImmutableList.of(HardwareSpecs.fromContext(vibratorAutoChecker.context.getApplicationContext()));
    }
    // Logs the specs the checker will use, after either branch above.
    VibratorAutoChecker.logger.atInfo()
        .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/checker/vibrator/VibratorAutoChecker",
            "setHardwareSpec", 116, "VibratorAutoChecker.java")
        .log("initHardwareSpecs:%s", vibratorAutoChecker.hardwareSpecs);

    VibratorAutoChecker checker = this.vibratorAutoChecker;
    VibrationTester tester = checker.tester;
    ImmutableMap vibrators;
    // VibratorManager is only available from API 31.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
      // On older releases the single system vibrator is stored under key 0, and the specs are not
      // used to build the map.
      vibrators = ImmutableMap.of(0, (Vibrator) checker.context.getSystemService("vibrator"));
    } else {
      VibratorManager vibratorManager = checker.context.getSystemService(VibratorManager.class);
      // Each spec is mapped to a vibrator ID, and each ID supplies both the key and the vibrator.
      // Guava's toImmutableMap throws if two specs produce the same key.
      Stream vibratorIds =
          checker.hardwareSpecs.stream().map(VibratorMapper.SPEC_TO_ID);
      vibrators =
          (ImmutableMap) vibratorIds.collect(ImmutableMap.toImmutableMap(VibratorMapper.ID_KEY, vibratorManager::getVibrator));
    }
    ImmutableMap results = VibrationResults.create();
    // An empty map, for example from an empty ID stream, skips the tester and reports the empty
    // result instead.
    if (!vibrators.isEmpty()) {
      SensorSession sensorSession = tester.sensorSession;
      SensorManager sensorManager = sensorSession.sensorManager;
      // Accelerometer at the fastest rate.
      if (sensorManager.registerListener(
          sensorSession.listener, sensorManager.getDefaultSensor(1), 0)) {
        // Runs the session's registration hook on the UI thread, then hands the vibrators and a
        // fresh result map to the tester before starting it, so the tester never starts without
        // them.
        sensorSession.activity.runOnUiThread(sensorSession::onListenerRegistered);
        tester.vibrators = vibrators;
        tester.results = results;
        tester.start();
      } else {
        ((VibratorAutoChecker) tester.checkerRef.checker).callback.onCheckResult(
            ImmutableList.of(DiagnosticResult.builder().build()));
      }
    } else {
      ((VibratorAutoChecker) tester.checkerRef.checker).callback.onCheckResult(
          ImmutableList.of(DiagnosticResult.builder().build()));
    }

    // STARTING is returned in every branch; the outcome comes later through the callback.
    return InspectionResult.builder()
        .setName(getExecutionName())
        .setStatus(RunnerStatus.STARTING)
        .build();
  }

  @Override
  public InspectionResult finish() {
    // The category reuses the execution name. The checker's log goes into the extra field next to
    // the results.
    return InspectionResult.builder()
        .setName(getExecutionName())
        .setStatus(RunnerStatus.FINISHED)
        .setCategory(getExecutionName())
        .setResultList(diagnosticResultList)
        .setExtra(vibratorAutoChecker.checkLog)
        .build();
  }

}
