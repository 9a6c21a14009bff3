/*
 * Plays sound on the golden unit through a speaker auto checker and reports it as the PLAYER
 * execution. Through BaseGoldenRunner's executeAction, the first action runs prepare, which sends
 * nothing, and then start, which begins playback and lists the registered speakers. The third
 * action runs finish, which adds the app settings and the assistant runner name. setMessageItems
 * must be called before start and finish, since both copy its execution id.
 */
package com.google.android.apps.diagnosticstool.chambertest.runner.goldenunit;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import unnamed.ActionListener;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.ExecutionName;
import com.google.common.collect.ImmutableList;
import unnamed.MessageItems;
import unnamed.MessageItemsBuilder;
import unnamed.RunnerAction;
import unnamed.RunnerConfig;
import unnamed.SpeakerAutoChecker;
import unnamed.SpeakerRegistry;

public final class AudioPlayRunner extends BaseGoldenRunner {
    private static final String ASSISTANT_RUNNER =
            "assistantRunner";
    private static final ExecutionName EXECUTION_NAME =
            ExecutionName.PLAYER;
    SpeakerAutoChecker speakerAutoChecker;
    private MessageItems messageItems;

    public AudioPlayRunner(AppCompatActivity activity, RunnerConfig runnerConfig) {
        super(activity, runnerConfig);
        // Built once per runner, so every start on the same runner plays through the same checker.
        speakerAutoChecker = new SpeakerAutoChecker(activity,
                new ActionListener(this, 0));
    }

    @Override
    public MessageItems finish() {
        DiagnosticsToolApplication application =
                (DiagnosticsToolApplication) activity.getApplicationContext();
        MessageItemsBuilder builder = MessageItems.builder();
        builder.setExecutionName(EXECUTION_NAME);
        builder.setAssistantRunner(ASSISTANT_RUNNER);
        builder.setState(RunnerAction.FINISHED);
        builder.setExecutionId(messageItems.executionId);
        builder.setSettings(application.settings);
        return builder.build();
    }

    @Override
    public MessageItems prepare() {
        return MessageItems.empty();
    }

    @Override
    public MessageItems start() {
        speakerAutoChecker.play();
        MessageItemsBuilder builder = MessageItems.builder();
        builder.setExecutionName(EXECUTION_NAME);
        builder.setState(RunnerAction.STARTING);
        builder.setExecutionId(messageItems.executionId);
        // The speaker list is read from the registry at start time, not when the runner is built.
        builder.setSpeakers(
                (ImmutableList) SpeakerRegistry.from(activity.getApplicationContext())
                        .speakers.values());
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
