package com.google.android.apps.diagnosticstool.chambertest.runner;

import com.google.common.collect.ImmutableList;

import unnamed.ExecutionName;
import unnamed.ExecutionResult;
import unnamed.ExecutionStatus;

/**
 * The builder of a unit runner's step message as the runners that name it ResultBuilder use it
 * (ExecutionResult.builder() returns an ExecutionResultBuilder, which is one).
 */
public interface ResultBuilder {

    void setExecutionName(ExecutionName executionName);

    /** The step the message reports (prepared, starting, finished). */
    void setStatus(ExecutionStatus status);

    /** The check whose results the message carries. */
    void setCheckerName(ExecutionName checkerName);

    void setDiagnosticResults(ImmutableList diagnosticResults);

    /** Text for the other unit (for example the pattern it is to show). */
    void setMessage(String message);

    ExecutionResult build();
}
