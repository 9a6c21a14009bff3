/*
 * Rebuilds AutoValue_AudioLowSoundNoSound objects from a Parcel, and creates typed arrays of them,
 * for Android's Parcelable mechanism.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import android.os.Parcel;
import android.os.Parcelable;

class AutoValue_AudioLowSoundNoSound$1 implements Parcelable.Creator<AutoValue_AudioLowSoundNoSound> {
    public AutoValue_AudioLowSoundNoSound$1() {
    }

    @Override
    public AutoValue_AudioLowSoundNoSound createFromParcel(Parcel in) {
        // Reads a string, then two doubles; the order must match the order in which the values
        // were written, or the fields get wrong values.
        return new AutoValue_AudioLowSoundNoSound(in.readString(), in.readDouble(), in.readDouble());
    }

    @Override
    public AutoValue_AudioLowSoundNoSound[] newArray(int size) {
        return new AutoValue_AudioLowSoundNoSound[size];
    }
}
