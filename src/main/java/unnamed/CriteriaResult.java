package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

/**
 * Audio criteria read from the server's thresholds, which travel in parcels: the part and the
 * criteria type by constant name, then the upper and the lower limits as lists of doubles.
 */
public final class CriteriaResult extends AudioCriteria implements Parcelable {

    public static final Parcelable.Creator<CriteriaResult> CREATOR = new ExecutionNameCreator(3);

    public CriteriaResult(AudioIsolationType sensorId, TestType testType, ImmutableList upperLimits, ImmutableList lowerLimits) {
        super(sensorId, testType, upperLimits, lowerLimits);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sensorId.name());
        dest.writeString(testType.name());
        dest.writeList(upperLimits);
        dest.writeList(lowerLimits);
    }
}
