package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.collect.ImmutableMap;

/** The {@link Parcelable} form of {@link CompensateParameters}, as read from the compensate parameters JSON. */
public final class ControlMaskSpec extends CompensateParameters {

    public static final Parcelable.Creator<ControlMaskSpec> CREATOR =
            new Parcelable.Creator<ControlMaskSpec>() {
                @Override
                public ControlMaskSpec createFromParcel(Parcel source) {
                    // Same order as writeToParcel: three strings, the count, then the four maps.
                    return new ControlMaskSpec(source.readString(), source.readString(),
                            source.readString(), source.readInt(),
                            ImmutableMap.copyOf(source.readHashMap(String.class.getClassLoader())),
                            ImmutableMap.copyOf(source.readHashMap(String.class.getClassLoader())),
                            ImmutableMap.copyOf(source.readHashMap(String.class.getClassLoader())),
                            ImmutableMap.copyOf(source.readHashMap(String.class.getClassLoader())));
                }

                @Override
                public ControlMaskSpec[] newArray(int size) {
                    return new ControlMaskSpec[size];
                }
            };

    public ControlMaskSpec(String sensorName, String criteriaName, String appliedCase,
            int validCalibrationCount, ImmutableMap meanOnFrequencyIndex,
            ImmutableMap varianceOnFrequencyIndex, ImmutableMap highSigmaUpperBound,
            ImmutableMap highSigmaLowerBound) {
        super(sensorName, criteriaName, appliedCase, validCalibrationCount, meanOnFrequencyIndex,
                varianceOnFrequencyIndex, highSigmaUpperBound, highSigmaLowerBound);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as CREATOR (and ParcelCreator case 0) reads.
        dest.writeString(sensorName);
        dest.writeString(criteriaName);
        dest.writeString(appliedCase);
        dest.writeInt(validCalibrationCount);
        dest.writeMap(meanOnFrequencyIndex);
        dest.writeMap(varianceOnFrequencyIndex);
        dest.writeMap(highSigmaUpperBound);
        dest.writeMap(highSigmaLowerBound);
    }
}
