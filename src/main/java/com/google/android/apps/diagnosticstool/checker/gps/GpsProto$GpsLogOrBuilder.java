package com.google.android.apps.diagnosticstool.checker.gps;

import unnamed.ByteString;
import unnamed.MessageLiteOrBuilder;

/**
 * Message getters never return null; hasGnssStatusLog and hasLocationLog report whether each was
 * set.
 */
public interface GpsProto$GpsLogOrBuilder extends MessageLiteOrBuilder {
    String getComment();

    ByteString getCommentBytes();

    GpsProto$GnssStatusLog getGnssStatusLog();

    GpsProto$LocationLog getLocationLog();

    String getResult();

    ByteString getResultBytes();

    boolean getTimeOut();

    String getUserReply();

    ByteString getUserReplyBytes();

    boolean hasGnssStatusLog();

    boolean hasLocationLog();
}
