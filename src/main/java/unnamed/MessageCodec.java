package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * The wire form of the step messages the paired units send each other (the test unit's runners
 * and the golden unit's): the parts of a MessageItems, field by field in a Parcel, then the step
 * details of an ExecutionResult and the settings. Both units run the same app, so both ends
 * share the layout; a version number comes first so that a unit of another build is refused
 * rather than misread. Every message reads back as an ExecutionResult, the message type of the
 * paired-unit runners; a plain MessageItems (a golden runner's empty prepare) travels with the
 * default step details.
 */
final class MessageCodec {

    /** Changes whenever the layout below changes. */
    private static final int VERSION = 1;

    private MessageCodec() {}

    static byte[] encode(MessageItems items) {
        ExecutionResult details =
                items instanceof ExecutionResult
                        ? (ExecutionResult) items
                        : ExecutionResult.newExecutionIgnoreMessage();
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInt(VERSION);
            parcel.writeString(items.executionName.value);
            parcel.writeString(items.checkerStatus.name());
            // The same order as ExecutionResult's list readers (FIRST_ to SEVENTH_LIST_READER).
            ParcelableListSerializer.writeList(items.diagnosticResults, parcel);
            ParcelableListSerializer.writeList(items.audioLogs, parcel);
            ParcelableListSerializer.writeList(items.imageLogs, parcel);
            ParcelableListSerializer.writeList(items.imagePredictionLogs, parcel);
            ParcelableListSerializer.writeList(items.displayPredictionLogs, parcel);
            ParcelableListSerializer.writeList(items.displayLogs, parcel);
            ParcelableListSerializer.writeList(items.vibratorLogs, parcel);
            parcel.writeString(details.checkerName.value);
            parcel.writeString(details.executionId.value);
            parcel.writeString(details.assistantRunner);
            parcel.writeString(details.patternName);
            parcel.writeString(details.message);
            parcel.writeList(new ArrayList(details.cameraResults));
            parcel.writeList(new ArrayList(details.detectionParams));
            parcel.writeMap(new HashMap(details.params));
            parcel.writeMap(new HashMap(items.settings));
            // The audio parts (see MessageItems): the test unit's audio settings and device model,
            // the golden unit's speakers and recording, the test unit's results of its own
            // recording.
            parcel.writeMap(new HashMap(items.extras));
            parcel.writeString(details.deviceModel);
            parcel.writeList(new ArrayList(items.speakers));
            parcel.writeList(new ArrayList(items.recordedFile));
            parcel.writeList(new ArrayList(items.recordedFileInfos));
            parcel.writeList(new ArrayList(details.recordingResults));
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    static ExecutionResult decode(byte[] bytes) {
        ClassLoader loader = MessageCodec.class.getClassLoader();
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            int version = parcel.readInt();
            if (version != VERSION) {
                throw new IllegalArgumentException(
                        "Message of layout " + version + ", this unit reads " + VERSION);
            }
            ExecutionResultBuilder builder = ExecutionResult.builder();
            builder.setExecutionName(ExecutionName.fromValue(parcel.readString()));
            builder.checkerStatus = CheckerStatus.valueOf(parcel.readString());
            builder.setDiagnosticResults(ExecutionResult.FIRST_LIST_READER.read(parcel));
            builder.setAudioLogData(ExecutionResult.SECOND_LIST_READER.read(parcel));
            builder.setImageLogData(ExecutionResult.THIRD_LIST_READER.read(parcel));
            builder.setImagePredictionLogData(ExecutionResult.FOURTH_LIST_READER.read(parcel));
            builder.setDisplayPredictionLogData(ExecutionResult.FIFTH_LIST_READER.read(parcel));
            builder.setDisplayLogData(ExecutionResult.SIXTH_LIST_READER.read(parcel));
            builder.setVibratorLogData(ExecutionResult.SEVENTH_LIST_READER.read(parcel));
            builder.setCheckerName(ExecutionName.fromValue(parcel.readString()));
            builder.setExecutionId(ExecutionName.fromValue(parcel.readString()));
            builder.setAssistantRunner(parcel.readString());
            builder.setPatternName(parcel.readString());
            builder.setMessage(parcel.readString());
            builder.setCameraResults(ImmutableList.copyOf(parcel.readArrayList(loader)));
            builder.setDetectionParams(ImmutableList.copyOf(parcel.readArrayList(loader)));
            builder.setParams(ImmutableMap.copyOf(parcel.readHashMap(loader)));
            ExecutionResult result = builder.build();
            result.settings = ImmutableMap.copyOf(parcel.readHashMap(loader));
            result.extras = ImmutableMap.copyOf(parcel.readHashMap(loader));
            result.deviceModel = parcel.readString();
            result.speakers = ImmutableList.copyOf(parcel.readArrayList(loader));
            result.recordedFile = ImmutableList.copyOf(parcel.readArrayList(loader));
            result.recordedFileInfos = ImmutableList.copyOf(parcel.readArrayList(loader));
            result.recordingResults = ImmutableList.copyOf(parcel.readArrayList(loader));
            return result;
        } finally {
            parcel.recycle();
        }
    }
}
