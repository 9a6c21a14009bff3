package unnamed;

import android.os.Parcel;

import androidx.core.os.ParcelCompat;
import com.google.android.apps.diagnosticstool.main.results.log.AudioLogData;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayLogData;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayPredictionLogData;
import com.google.android.apps.diagnosticstool.main.results.log.ImageLogData;
import com.google.android.apps.diagnosticstool.main.results.log.ImagePredictionLogData;
import com.google.android.apps.diagnosticstool.main.results.log.VibratorLogData;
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
 * default step details. The other unit's bytes are read with typed readers (ParcelCompat), so
 * that they can name no class but the ones each part holds; below Android 14 ParcelCompat falls
 * back to the platform's untyped readers.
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
            builder.setDiagnosticResults(readParcelables(parcel, DiagnosticResult.class));
            builder.setAudioLogData(readParcelables(parcel, AudioLogData.class));
            builder.setImageLogData(readParcelables(parcel, ImageLogData.class));
            builder.setImagePredictionLogData(readParcelables(parcel, ImagePredictionLogData.class));
            builder.setDisplayPredictionLogData(readParcelables(parcel, DisplayPredictionLogData.class));
            builder.setDisplayLogData(readParcelables(parcel, DisplayLogData.class));
            builder.setVibratorLogData(readParcelables(parcel, VibratorLogData.class));
            builder.setCheckerName(ExecutionName.fromValue(parcel.readString()));
            builder.setExecutionId(ExecutionName.fromValue(parcel.readString()));
            builder.setAssistantRunner(parcel.readString());
            builder.setPatternName(parcel.readString());
            builder.setMessage(parcel.readString());
            builder.setCameraResults(readList(parcel, ImageLogData.class));
            builder.setDetectionParams(readList(parcel, ColorPatternPeakInfo.class));
            builder.setParams(readMap(parcel));
            ExecutionResult result = builder.build();
            result.settings = readMap(parcel);
            result.extras = readMap(parcel);
            result.deviceModel = parcel.readString();
            result.speakers = readList(parcel, String.class);
            result.recordedFile = readList(parcel, String.class);
            result.recordedFileInfos = readList(parcel, RecordedFileInfo.class);
            result.recordingResults = readList(parcel, DiagnosticResult.class);
            return result;
        } finally {
            parcel.recycle();
        }
    }

    /** As ParcelableListSerializer.readList, of the given class alone. */
    private static ImmutableList readParcelables(Parcel parcel, Class clazz) {
        return ImmutableList.copyOf(
                ParcelCompat.readParcelableList(parcel, new ArrayList(), clazz.getClassLoader(), clazz));
    }

    /** A list of the given class; an item of any other class is refused before it is made. */
    private static ImmutableList readList(Parcel parcel, Class clazz) {
        return ImmutableList.copyOf(ParcelCompat.readArrayList(parcel, clazz.getClassLoader(), clazz));
    }

    /** The named settings and parameters of a message: text by text. */
    private static ImmutableMap readMap(Parcel parcel) {
        return ImmutableMap.copyOf(ParcelCompat.readHashMap(parcel, null, String.class, String.class));
    }
}
