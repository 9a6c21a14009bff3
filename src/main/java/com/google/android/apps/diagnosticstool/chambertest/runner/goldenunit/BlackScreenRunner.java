/*
 * Turns the golden unit's screen into a single-colour image while a calibration step runs,
 * reported as the COLOR_PATTERN execution with CALIBRATION_LIGHT as its execution id. prepare
 * hides the connect status, start shows the image view, and finish hides it and brings the status
 * back. Each view change is posted with runOnUiThread, so the message can be returned before the
 * change appears.
 */
package com.google.android.apps.diagnosticstool.chambertest.runner.goldenunit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.ExecutionName;
import unnamed.MessageItems;
import unnamed.MessageItemsBuilder;
import unnamed.RunnerAction;
import unnamed.RunnerConfig;

/** The Runner that shows a black screen on the golden unit. */
public final class BlackScreenRunner extends BaseGoldenRunner {
    private static final ExecutionName EXECUTION_NAME = ExecutionName.COLOR_PATTERN;
    private final TextView connectStatus;
    private final ImageView imageView;
    private MessageItems messageItems;

    public BlackScreenRunner(AppCompatActivity activity, RunnerConfig runnerConfig) {
        super(activity, runnerConfig);
        // The views are looked up once from the activity, so its layout must already be set when
        // the runner is built.
        imageView = activity.findViewById(2131362025);
        connectStatus = activity.findViewById(2131361966);
    }

    @Override
    public MessageItems finish() {
        activity.runOnUiThread(() -> {
            connectStatus.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.INVISIBLE);
        });
        MessageItemsBuilder builder = MessageItems.builder();
        builder.setExecutionName(EXECUTION_NAME);
        builder.setState(RunnerAction.FINISHED);
        // Settings come from the stored message items, so setMessageItems must be called before
        // both start and finish.
        builder.setSettings(messageItems.settings);
        builder.setExecutionId(ExecutionName.CALIBRATION_LIGHT);
        return builder.build();
    }

    @Override
    public MessageItems prepare() {
        activity.runOnUiThread(() -> connectStatus.setVisibility(View.INVISIBLE));
        return MessageItems.empty();
    }

    @Override
    public MessageItems start() {
        activity.runOnUiThread(() -> {
            imageView.setVisibility(View.VISIBLE);
            imageView.setBackgroundColor(-16777216);
        });
        MessageItemsBuilder builder = MessageItems.builder();
        builder.setExecutionName(EXECUTION_NAME);
        builder.setState(RunnerAction.STARTING);
        builder.setSettings(getMessageItems().settings);
        builder.setExecutionId(ExecutionName.CALIBRATION_LIGHT);
        return builder.build();
    }

    @Override
    public ExecutionName getExecutionName() {
        return EXECUTION_NAME;
    }

    public MessageItems getMessageItems() {
        return messageItems;
    }

    @Override
    public void setMessageItems(MessageItems messageItems) {
        this.messageItems = messageItems;
    }
}
