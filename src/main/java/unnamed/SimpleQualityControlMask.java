package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.collect.ImmutableMap;

/** The {@link Parcelable} form of {@link BoxQualityControlMask}, as read from the box quality JSON. */
public final class SimpleQualityControlMask extends BoxQualityControlMask {

    public static final Parcelable.Creator<SimpleQualityControlMask> CREATOR =
            new Parcelable.Creator<SimpleQualityControlMask>() {
                @Override
                public SimpleQualityControlMask createFromParcel(Parcel source) {
                    // Same order as writeToParcel: three strings, then the upper and lower maps.
                    return new SimpleQualityControlMask(source.readString(), source.readString(),
                            source.readString(),
                            ImmutableMap.copyOf(source.readHashMap(String.class.getClassLoader())),
                            ImmutableMap.copyOf(source.readHashMap(String.class.getClassLoader())));
                }

                @Override
                public SimpleQualityControlMask[] newArray(int size) {
                    return new SimpleQualityControlMask[size];
                }
            };

    public SimpleQualityControlMask(String sensorName, String criteriaName, String appliedCase,
            ImmutableMap upperControlLimitFrequencyMap, ImmutableMap lowerControlLimitFrequencyMap) {
        super(sensorName, criteriaName, appliedCase, upperControlLimitFrequencyMap,
                lowerControlLimitFrequencyMap);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sensorName);
        dest.writeString(criteriaName);
        dest.writeString(appliedCase);
        dest.writeMap(upperControlLimitFrequencyMap);
        dest.writeMap(lowerControlLimitFrequencyMap);
    }
}
