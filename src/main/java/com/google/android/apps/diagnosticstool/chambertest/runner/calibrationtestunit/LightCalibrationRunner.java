/*
 * Runs the test unit's side of light calibration with a camera auto checker. prepare builds the
 * checker and reports PREPARED, start begins checking and reports STARTING, and finish reports
 * FINISHED with the checker's calibrations and diagnosticResultList. The calls must come in that
 * order, because start and finish both use the checker that prepare creates.
 */
package com.google.android.apps.diagnosticstool.chambertest.runner.calibrationtestunit;

import com.google.android.apps.diagnosticstool.chambertest.runner.goldenunit.BlackScreenRunner;
import com.google.android.apps.diagnosticstool.chambertest.runner.testunit.BaseInspectionRunner;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import unnamed.ActionListener;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.CameraAutoChecker;
import unnamed.DiagnosticResult;
import com.google.common.collect.ImmutableList;
import unnamed.MessageItems;
import unnamed.MessageItemsBuilder;
import unnamed.RunnerAction;
import unnamed.RunnerConfig;

/** The Runner for light calibration of test unit. */
public final class LightCalibrationRunner extends BaseInspectionRunner {
  /**
   * The prepared and finished messages name BlackScreenRunner's canonical class name as the
   * assistant runner; the starting message leaves it out.
   */
  private static final String ASSISTANT_RUNNER = BlackScreenRunner.class.getCanonicalName();
  private CameraAutoChecker cameraAutoChecker;
  /**
   * Public and set from outside; finish sends whatever list it holds at that moment.
   */
  public ImmutableList<DiagnosticResult> diagnosticResultList;

  public LightCalibrationRunner(AppCompatActivity activity, RunnerConfig config) {
    super(activity, config);
  }

  @Override
  public MessageItems finish() {
    MessageItemsBuilder builder = MessageItems.builder();
    builder.setExecutionName(getExecutionName());
    builder.setAssistantRunner(ASSISTANT_RUNNER);
    builder.setState(RunnerAction.FINISHED);
    // The execution id reuses the execution name.
    builder.setExecutionId(getExecutionName());
    builder.setDiagnosticResults(diagnosticResultList);
    builder.setCalibrations(cameraAutoChecker.getResults());
    return builder.build();
  }

  @Override
  public MessageItems prepare() {
    cameraAutoChecker =
      new CameraAutoChecker(activity,
          new ActionListener(this, 1), getExecutionName(),
          "");
    MessageItemsBuilder builder = MessageItems.builder();
    builder.setExecutionName(getExecutionName());
    builder.setAssistantRunner(ASSISTANT_RUNNER);
    builder.setState(RunnerAction.PREPARED);
    return builder.build();
  }

  @Override
  public MessageItems start() {
    cameraAutoChecker.startChecking();
    MessageItemsBuilder builder = MessageItems.builder();
    builder.setExecutionName(getExecutionName());
    builder.setState(RunnerAction.STARTING);
    return builder.build();
  }

  @Override
  public void setHardwareSpec(ImmutableList<HardwareSpec> hardwareSpecs) {}
}
