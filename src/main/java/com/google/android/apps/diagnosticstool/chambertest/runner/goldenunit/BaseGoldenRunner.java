package com.google.android.apps.diagnosticstool.chambertest.runner.goldenunit;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.apps.diagnosticstool.chambertest.runner.BaseRunner;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.common.collect.ImmutableList;
import unnamed.HostActivity;
import unnamed.InspectionRunner;
import unnamed.RunnerAction;
import unnamed.RunnerConfig;

/** Base class of test suite runner. This runner is for tests on golden unit. */
public abstract class BaseGoldenRunner extends BaseRunner implements InspectionRunner {

  /** The golden-unit screen the runner shows its patterns on and posts its UI work to. */
  protected AppCompatActivity activity;

  protected BaseGoldenRunner(AppCompatActivity activity, RunnerConfig runnerConfig) {
    super(activity, runnerConfig);
    this.activity = activity;
  }

  /**
   * The golden unit checks the other unit's device through the messages it sends, not its own
   * hardware, so its runners keep no hardware specs.
   */
  @Override
  public void setHardwareSpec(ImmutableList<HardwareSpec> hardwareSpecs) {}

  /**
   * The runner's own check has ended (the player's playback): the screen's nextUnit. The
   * golden-unit screen only logs it; the walk-in center screen, which plays both units, moves its
   * test unit's step (the microphone's recording) on to its finish.
   */
  public final void onCheckDone() {
    ((HostActivity) activity).nextUnit();
  }

  @Override
  protected void executeAction(RunnerAction action) {
    // The first action prepares and starts the test, the third one finishes it.
    switch (action.ordinal()) {
      case 0:
        prepare();
        actionMessageItems.set(start());
        // The listener runs later on the UI thread and reads actionMessageItems at that time, not
        // at posting time.
        activity.runOnUiThread(
          () -> statusListener.onStatusChanged(actionMessageItems.get()));
        break;
      case 2:
        actionMessageItems.set(finish());
        activity.runOnUiThread(
          () -> statusListener.onStatusChanged(actionMessageItems.get()));
        break;
      default:
        break;
    }
  }
}
