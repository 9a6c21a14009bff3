package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.collect.ImmutableList;

/**
 * The concrete SensorQualityMask: the six properties, parcelled in declaration order (four
 * strings, then the upper and lower limit lists).
 */
final class AutoValue_SensorQualityMask extends SensorQualityMask {

    public static final Parcelable.Creator<AutoValue_SensorQualityMask> CREATOR =
            new Parcelable.Creator<AutoValue_SensorQualityMask>() {
                @Override
                public AutoValue_SensorQualityMask createFromParcel(Parcel source) {
                    return new AutoValue_SensorQualityMask(
                            source.readString(),
                            source.readString(),
                            source.readString(),
                            source.readString(),
                            ImmutableList.copyOf(source.readArrayList(Double.class.getClassLoader())),
                            ImmutableList.copyOf(source.readArrayList(Double.class.getClassLoader())));
                }

                @Override
                public AutoValue_SensorQualityMask[] newArray(int size) {
                    return new AutoValue_SensorQualityMask[size];
                }
            };

    AutoValue_SensorQualityMask(String productName, String sensorTypeName, String criteriaName,
            String appliedCase, ImmutableList upperControlLimitOnFrequencyIndex,
            ImmutableList lowerControlLimitOnFrequencyIndex) {
        super(productName, sensorTypeName, criteriaName, appliedCase,
                upperControlLimitOnFrequencyIndex, lowerControlLimitOnFrequencyIndex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productName);
        dest.writeString(sensorTypeName);
        dest.writeString(criteriaName);
        dest.writeString(appliedCase);
        dest.writeList(upperControlLimitOnFrequencyIndex);
        dest.writeList(lowerControlLimitOnFrequencyIndex);
    }
}
