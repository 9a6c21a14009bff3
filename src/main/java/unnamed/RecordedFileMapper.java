package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.runner.goldenunit.AudioRecorderRunner;

import java.util.function.Function;

/** Maps a recorded file to the RecordedFileInfo the golden unit sends (name and bytes). */
public final class RecordedFileMapper {
    private RecordedFileMapper() {}

    /** = AudioRecorderRunner.toRecordedFileInfo (a file that could not be read goes empty). */
    public static final Function<RecordedFile, RecordedFileInfo> toFileInfo =
            AudioRecorderRunner::toRecordedFileInfo;
}
