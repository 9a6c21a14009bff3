package com.google.android.apps.diagnosticstool.main.results.log;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The low-sound record travels between screens as a Parcelable: its fields come back in order. */
@RunWith(RobolectricTestRunner.class)
public class AudioLowSoundNoSoundTest {
  @Test
  public void parcelKeepsReferenceAndThresholdApart() {
    AudioLowSoundNoSound record = AudioLowSoundNoSound.builder()
        .setErrorMessage("low sound")
        .setLowSoundNoSoundReferenceDbfs(-42.5)
        .setThreshold(-30.0)
        .build();
    Parcel parcel = Parcel.obtain();
    record.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    AudioLowSoundNoSound back = AutoValue_AudioLowSoundNoSound.CREATOR.createFromParcel(parcel);
    assertEquals(record, back);
    assertEquals(-42.5, back.getLowSoundNoSoundReferenceDbfs(), 0);
    assertEquals(-30.0, back.getThreshold(), 0);
  }
}
