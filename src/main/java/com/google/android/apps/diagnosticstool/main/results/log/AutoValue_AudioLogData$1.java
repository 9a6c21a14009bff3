/*
 * Rebuilds an AutoValue_AudioLogData from a Parcel by reading thirteen values in a fixed order. A
 * Parcel carries no field names, so this order has to match the order in which the values were
 * written. Each of the three optional criteria results comes after an int flag: 0 means a value
 * follows and is read by AUDIO_CRITERIA_RESULT_DATA_ADAPTOR, and any other flag gives null.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.Instant;

import unnamed.ExecutionName;
import com.google.common.collect.ImmutableMap;

class AutoValue_AudioLogData$1 implements Parcelable.Creator<AutoValue_AudioLogData> {
  public AutoValue_AudioLogData$1() {}

  @Override
  public AutoValue_AudioLogData createFromParcel(Parcel from) {
    // The three maps arrive as HashMaps and are copied into ImmutableMaps. The Instant is read
    // back through Java serialization.
    return new AutoValue_AudioLogData(
        from.<ExecutionName>readParcelable(AudioLogData.class.getClassLoader()),
        from.readString(),
        from.readString(),
        from.readString(),
        from.readDouble(),
        (Instant) from.readSerializable(),
        ImmutableMap.copyOf(from.readHashMap(String.class.getClassLoader())),
        ImmutableMap.copyOf(from.readHashMap(String.class.getClassLoader())),
        ImmutableMap.copyOf(from.readHashMap(String.class.getClassLoader())),
        from.<AudioLowSoundNoSound>readParcelable(AudioLogData.class.getClassLoader()),
        from.readInt() == 0
            ? AutoValue_AudioLogData.AUDIO_CRITERIA_RESULT_DATA_ADAPTOR.fromParcel(from)
            : null,
        from.readInt() == 0
            ? AutoValue_AudioLogData.AUDIO_CRITERIA_RESULT_DATA_ADAPTOR.fromParcel(from)
            : null,
        from.readInt() == 0
            ? AutoValue_AudioLogData.AUDIO_CRITERIA_RESULT_DATA_ADAPTOR.fromParcel(from)
            : null);
  }

  @Override
  public AutoValue_AudioLogData[] newArray(int size) {
    return new AutoValue_AudioLogData[size];
  }
}
