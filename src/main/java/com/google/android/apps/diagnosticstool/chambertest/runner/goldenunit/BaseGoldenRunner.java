package com.google.android.apps.diagnosticstool.chambertest.runner.goldenunit;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.BaseRunner;
import unnamed.InspectionRunner;
import unnamed.RunnerAction;
import unnamed.RunnerConfig;

/** Base class of test suite runner. This runner is for tests on golden unit. */
public abstract class BaseGoldenRunner extends BaseRunner implements InspectionRunner {

  protected BaseGoldenRunner(AppCompatActivity activity, RunnerConfig runnerConfig) {
    super(activity, runnerConfig);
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
