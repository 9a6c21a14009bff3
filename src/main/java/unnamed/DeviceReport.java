package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.MessageLite;
import java.time.Instant;

/**
 * The parcelable {@link DiagnosticResult} that the result builders make. It crosses a Parcel in the
 * order that {@link ParcelCreator} (type 9) reads: six strings, the timestamp, three strings, the
 * two triage-code lists, the analysis records as wrapped protos, then the isolation record.
 */
public final class DeviceReport extends DiagnosticResult {
    public static final Parcelable.Creator<DeviceReport> CREATOR = new ParcelCreator(9);

    public DeviceReport(
            String checkName,
            String autoModeResult,
            String manualModeResult,
            String autoModeLog,
            String manualModeLog,
            String comment,
            Instant timestamp,
            String checkerTime,
            String autoModeValue,
            String manualModeValue,
            ImmutableList autoModeTriageCodes,
            ImmutableList manualModeTriageCodes,
            ImmutableList multimediaAnalysisInfo,
            SessionRecords isolationResult) {
        super(checkName, autoModeResult, manualModeResult, autoModeLog, manualModeLog, comment,
                timestamp, checkerTime, autoModeValue, manualModeValue, autoModeTriageCodes,
                manualModeTriageCodes, multimediaAnalysisInfo, isolationResult);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(checkName);
        dest.writeString(autoModeResult);
        dest.writeString(manualModeResult);
        dest.writeString(autoModeLog);
        dest.writeString(manualModeLog);
        dest.writeString(comment);
        dest.writeSerializable(timestamp);
        dest.writeString(checkerTime);
        dest.writeString(autoModeValue);
        dest.writeString(manualModeValue);
        HardwareSpecLabeler.writeList(dest, autoModeTriageCodes);
        HardwareSpecLabeler.writeList(dest, manualModeTriageCodes);
        // The same layout as Parcel.writeTypedList: the count, then each present item behind a 1.
        dest.writeInt(multimediaAnalysisInfo.size());
        for (Object item : multimediaAnalysisInfo) {
            dest.writeInt(1);
            DeviceNameUtils.writeProto(dest, (MessageLite) item);
        }
        DeviceNameUtils.writeProto(dest, isolationResult);
    }
}
