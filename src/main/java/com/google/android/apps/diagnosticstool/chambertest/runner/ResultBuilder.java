package com.google.android.apps.diagnosticstool.chambertest.runner;

import com.google.common.collect.ImmutableList;

import unnamed.ExecutionName;
import unnamed.ExecutionResult;
import unnamed.ExecutionStatus;
import unnamed.TestType;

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

    /**
     * The check named by the other unit's message (a golden runner names the test unit's check,
     * which the message carries as a TestType).
     */
    default void setCheckerName(TestType checkerName) {
        setCheckerName(ExecutionName.fromValue(checkerName.value));
    }

    /** The class name of the other unit's runner that works with this one. */
    void setAssistantRunner(String assistantRunner);

    /** Text for the other unit (for example the pattern it is to show). */
    void setMessage(String message);

    ExecutionResult build();
}
