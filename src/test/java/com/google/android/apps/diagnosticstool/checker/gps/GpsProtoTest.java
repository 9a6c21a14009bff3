package com.google.android.apps.diagnosticstool.checker.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.InvalidProtocolBufferException;

import org.junit.Test;

/** The GPS check's log is stored as protobuf bytes: a log read back holds what was written. */
public class GpsProtoTest {
  @Test
  public void gpsLogRoundTripsThroughItsBytes() throws Exception {
    GpsProto.GpsLog log = GpsProto.GpsLog.newBuilder()
        .setResult("pass")
        .setComment("fix after 12 s")
        .setTimeOut(false)
        .setGnssStatusLog(GpsProto.GnssStatusLog.newBuilder()
            .setSatelliteCount(9).setUsedInFixSatelliteCount(6).setMaxCn0(41.5).setAverageCn0(30.25))
        .setLocationLog(GpsProto.LocationLog.newBuilder().setSpeed(1.5f).setHorizontalAccuracyMeters(4f))
        .build();

    GpsProto.GpsLog back = GpsProto.GpsLog.parseFrom(log.toByteArray());

    assertEquals(log, back);
    assertEquals("pass", back.getResult());
    assertEquals(6, back.getGnssStatusLog().getUsedInFixSatelliteCount());
    assertEquals(41.5, back.getGnssStatusLog().getMaxCn0(), 0);
    assertEquals(1.5f, back.getLocationLog().getSpeed(), 0);
    assertTrue(back.hasLocationLog());
  }

  @Test
  public void emptyLogHasNoParts() throws Exception {
    GpsProto.GpsLog back = GpsProto.GpsLog.parseFrom(new byte[0]);
    assertEquals("", back.getResult());
    assertFalse(back.hasGnssStatusLog());
  }

  @Test
  public void truncatedBytesAreRefused() throws Exception {
    byte[] bytes = GpsProto.GpsLog.newBuilder().setComment("a comment long enough").build().toByteArray();
    byte[] cut = java.util.Arrays.copyOf(bytes, bytes.length - 3);
    assertThrows(InvalidProtocolBufferException.class, () -> GpsProto.GpsLog.parseFrom(cut));
  }
}
