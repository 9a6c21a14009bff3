/*
 * Parcelable form of AudioAnalysisCriteria. It adds only the parcel writing, as enum names plus
 * both bound lists, and leaves value semantics to the base class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.collect.ImmutableList;

/** The {@link Parcelable} implementation of {@link AudioAnalysisCriteria}. */
public final class ParcelableAudioAnalysisCriteria extends AudioAnalysisCriteria
    implements Parcelable {

  @SuppressWarnings({"rawtypes", "unchecked"})
  public static final Parcelable.Creator<ParcelableAudioAnalysisCriteria> CREATOR =
      new ParcelableCreator(2);

  public ParcelableAudioAnalysisCriteria(
      SensorId sensorId,
      TestCategory testType,
      ImmutableList upperBound,
      ImmutableList lowerBound) {
    super(sensorId, testType, upperBound, lowerBound);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Writes sensorId, testType, upperBound and lowerBound in this order; any reader must consume
    // them in the same order.
    parcel.writeString(sensorId.name());
    parcel.writeString(testType.name());
    parcel.writeList(upperBound);
    parcel.writeList(lowerBound);
  }
}
