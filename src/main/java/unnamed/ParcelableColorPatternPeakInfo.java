/*
 * Concrete ColorPatternPeakInfo that ColorPatternPeakInfo.create returns, adding Parcel
 * serialisation of the pattern name and both bounds.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.diagnosticstool.chambertest.checker.display.imageanalysis.data.$AutoValue_ColorPatternPeakInfo;

public final class ParcelableColorPatternPeakInfo extends $AutoValue_ColorPatternPeakInfo {

    /**
     * Reading back must take the string and then the two ints, in the order writeToParcel writes
     * them.
     */
    public static final Parcelable.Creator<ParcelableColorPatternPeakInfo> CREATOR =
            new ParcelCreator(4);

    public ParcelableColorPatternPeakInfo(String str, int i, int i2) {
        super(str, i, i2);
    }

    @Override
    public final int describeContents() {
        // 0 declares no file descriptors or other special objects in the flattened form.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(getDisplayPattern());
        parcel.writeInt(getLowerBound());
        parcel.writeInt(getUpperBound());
    }
}
