package com.google.android.apps.diagnosticstool.chambertest.runner.testunit;

import unnamed.RunnerConfig;

/**
 * The listener a test-unit runner reports its steps to, under the name the runners take it by
 * (the test-unit screen's RunnerConfig).
 */
public interface RunnerCallback extends RunnerConfig {}
