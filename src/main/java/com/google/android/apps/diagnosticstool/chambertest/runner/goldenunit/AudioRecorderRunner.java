/*
 * Records audio on the golden unit and reports it as the RECORDER execution. prepare builds and
 * configures a recorder auto checker from the stored message items, optionally loading hardware
 * specs and audio settings from them. start begins recording. finish stops it, packs the files,
 * their names and errors into a FINISHED message, and then releases the recorder. setMessageItems
 * must come before prepare, because prepare does nothing without message items and start and
 * finish use the checker it creates.
 */
package com.google.android.apps.diagnosticstool.chambertest.runner.goldenunit;

import java.util.Optional;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.AudioSettings;
import unnamed.AudioSources;
import unnamed.ExecutionName;
import unnamed.HardwareSpecHolder;
import unnamed.HardwareSpecMapper;
import unnamed.HardwareSpecParser;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import unnamed.MessageItems;
import unnamed.MessageItemsBuilder;
import unnamed.RecordedFile;
import unnamed.RecordedFileInfo;
import unnamed.RecordedFileInfoBuilder;
import unnamed.RecordedFileMapper;
import unnamed.RecorderAutoChecker;
import unnamed.RecorderConstants;
import unnamed.RunnerAction;
import unnamed.RunnerConfig;

/** Test suite runner for the recorder. */
public final class AudioRecorderRunner extends BaseGoldenRunner {
  private static final ExecutionName EXECUTION_NAME = ExecutionName.RECORDER;
  RecorderAutoChecker recorderAutoChecker;
  private MessageItems messageItems;

  public AudioRecorderRunner(AppCompatActivity activity,
      RunnerConfig runnerConfig) {
    super(activity, runnerConfig);
  }

  private ImmutableList<RecordedFileInfo> getRecordedFileInformationList(
      ImmutableList<RecordedFile> fileList) {
    // Maps each file through the mapper in order; an empty list gives an empty list.
    return (ImmutableList) fileList.stream()
        .map(RecordedFileMapper.toFileInfo)
        .collect(ImmutableList.toImmutableList());
  }

  /** Returns a RecordedFileInfo as converted from the RecordedFile. */
  public static RecordedFileInfo toRecordedFileInfo(RecordedFile recordedFile) {
    RecordedFileInfoBuilder builder = RecordedFileInfo.builder();
    builder.setName(recordedFile.getName());
    builder.setData(
      (byte[]) Optional.ofNullable(recordedFile.data).get());
    return builder.build();
  }

  @Override
  public MessageItems finish() {
    // Recording stops before the files are read; that one snapshot then feeds both the diagnostic
    // names and the file infos.
    recorderAutoChecker.stop();
    ImmutableList<RecordedFile> immutableList =
        ImmutableList.copyOf(recorderAutoChecker.getFiles());
    MessageItemsBuilder builder = MessageItems.builder();
    builder.setExecutionName(EXECUTION_NAME);
    builder.setState(RunnerAction.FINISHED);
    builder.setExecutionId(messageItems.executionId);
    builder.setDiagnosticResults(ImmutableList.of(recorderAutoChecker.getNames(immutableList)));
    builder.setRecordedFile(recorderAutoChecker.getErrors());
    builder.setRecordedFileInfos(
        getRecordedFileInformationList(immutableList));
    MessageItems ret = builder.build();
    // The recorder is released only after every value has been read into the message.
    recorderAutoChecker.audioSession.recorder.release();
    return ret;
  }

  @Override
  public MessageItems prepare() {
    if (messageItems != null) {
      recorderAutoChecker = new RecorderAutoChecker(activity, AudioSources.create());
      recorderAutoChecker.configure(messageItems.settings, messageItems.executionId);
      ImmutableMap properties = messageItems.properties;
      String json;
      // Only a hardware_spec property is used; its value must be a JSON string whose spec list is
      // mapped entry by entry into the checker's holder.
      if (!properties.isEmpty() && properties.containsKey("hardware_spec")) {
        RecorderAutoChecker checker = recorderAutoChecker;
        json = (String)messageItems.properties.get("hardware_spec");
        checker.hardwareSpecs = new HardwareSpecHolder(
            (ImmutableList) HardwareSpecParser.parse(json).getSpec().getList().stream()
            .map(HardwareSpecMapper.toSpec)
            .collect(ImmutableList.toImmutableList()));
      }

      // The extras are applied to the audio settings first, so RecorderConstants below receives
      // the updated current settings.
      AudioSettings.apply(messageItems.extras);
      // Touches RecorderConstants before its settings are replaced.
      double defaultValue = RecorderConstants.DEFAULT_VALUE;
      RecorderConstants.settings = AudioSettings.current();
    }

    return MessageItems.empty();
  }

  @Override
  public MessageItems start() {
    recorderAutoChecker.start();
    MessageItemsBuilder builder = MessageItems.builder();
    builder.setExecutionName(EXECUTION_NAME);
    builder.setState(RunnerAction.STARTING);
    builder.setExecutionId(messageItems.executionId);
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
