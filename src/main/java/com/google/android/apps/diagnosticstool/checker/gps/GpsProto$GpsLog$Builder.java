package com.google.android.apps.diagnosticstool.checker.gps;

import unnamed.AccessMarker;
import unnamed.ByteString;
import unnamed.GeneratedMessageLite$Builder;

/**
 * Builder for GpsLog. Only the two nested logs track presence, through a bit field; the three
 * strings and timeOut do not.
 */
public final class GpsProto$GpsLog$Builder extends GeneratedMessageLite$Builder<GpsProto$GpsLog, GpsProto$GpsLog$Builder> implements GpsProto$GpsLogOrBuilder {
    private GpsProto$GpsLog$Builder() {
        super(GpsProto$GpsLog.DEFAULT_INSTANCE);
    }

    public final GpsProto$GpsLog$Builder clearComment() {
        copyOnWrite();
        ((GpsProto$GpsLog) this.instance).clearComment();
        return this;
    }

    /**
     * Also drops the presence bit, so hasGnssStatusLog turns false and the getter returns the
     * default instance rather than null.
     */
    public final GpsProto$GpsLog$Builder clearGnssStatusLog() {
        copyOnWrite();
        ((GpsProto$GpsLog) this.instance).clearGnssStatusLog();
        return this;
    }

    public final GpsProto$GpsLog$Builder clearLocationLog() {
        copyOnWrite();
        ((GpsProto$GpsLog) this.instance).clearLocationLog();
        return this;
    }

    /**
     * Restores the default instance's value; result has no separate unset state.
     */
    public final GpsProto$GpsLog$Builder clearResult() {
        copyOnWrite();
        ((GpsProto$GpsLog) this.instance).clearResult();
        return this;
    }

    public final GpsProto$GpsLog$Builder clearTimeOut() {
        copyOnWrite();
        ((GpsProto$GpsLog) this.instance).clearTimeOut();
        return this;
    }

    public final GpsProto$GpsLog$Builder clearUserReply() {
        copyOnWrite();
        ((GpsProto$GpsLog) this.instance).clearUserReply();
        return this;
    }

    @Override
    public final String getComment() {
        return ((GpsProto$GpsLog) this.instance).getComment();
    }

    /**
     * Encodes a new ByteString from the stored string on every call.
     */
    @Override
    public final ByteString getCommentBytes() {
        return ((GpsProto$GpsLog) this.instance).getCommentBytes();
    }

    /**
     * Never null: an unset log comes back as the default instance, so use hasGnssStatusLog to tell
     * an empty log from a missing one.
     */
    @Override
    public final GpsProto$GnssStatusLog getGnssStatusLog() {
        return ((GpsProto$GpsLog) this.instance).getGnssStatusLog();
    }

    @Override
    public final GpsProto$LocationLog getLocationLog() {
        return ((GpsProto$GpsLog) this.instance).getLocationLog();
    }

    @Override
    public final String getResult() {
        return ((GpsProto$GpsLog) this.instance).getResult();
    }

    @Override
    public final ByteString getResultBytes() {
        return ((GpsProto$GpsLog) this.instance).getResultBytes();
    }

    @Override
    public final boolean getTimeOut() {
        return ((GpsProto$GpsLog) this.instance).getTimeOut();
    }

    @Override
    public final String getUserReply() {
        return ((GpsProto$GpsLog) this.instance).getUserReply();
    }

    @Override
    public final ByteString getUserReplyBytes() {
        return ((GpsProto$GpsLog) this.instance).getUserReplyBytes();
    }

    @Override
    public final boolean hasGnssStatusLog() {
        return ((GpsProto$GpsLog) this.instance).hasGnssStatusLog();
    }

    @Override
    public final boolean hasLocationLog() {
        return ((GpsProto$GpsLog) this.instance).hasLocationLog();
    }

    /**
     * value must be non-null. If a non-default log is already set, the fields of value are merged
     * over it; otherwise value is stored as given. Either way the log is marked present.
     */
    public final GpsProto$GpsLog$Builder mergeGnssStatusLog(GpsProto$GnssStatusLog value) {
        copyOnWrite();
        ((GpsProto$GpsLog) this.instance).mergeGnssStatusLog(value);
        return this;
    }

    public final GpsProto$GpsLog$Builder mergeLocationLog(GpsProto$LocationLog value) {
        copyOnWrite();
        ((GpsProto$GpsLog) this.instance).mergeLocationLog(value);
        return this;
    }

    /**
     * A null value throws NullPointerException before anything is stored.
     */
    public final GpsProto$GpsLog$Builder setComment(String value) {
        copyOnWrite();
        ((GpsProto$GpsLog) this.instance).setComment(value);
        return this;
    }

    /**
     * Bytes that are not valid UTF-8 are rejected before the field changes.
     */
    public final GpsProto$GpsLog$Builder setCommentBytes(ByteString bytes) {
        copyOnWrite();
        ((GpsProto$GpsLog) this.instance).setCommentBytes(bytes);
        return this;
    }

    /**
     * Builds the passed builder now; later changes to that builder do not reach this log.
     */
    public final GpsProto$GpsLog$Builder setGnssStatusLog(GpsProto$GnssStatusLog$Builder builderForValue) {
        copyOnWrite();
        ((GpsProto$GpsLog) this.instance).setGnssStatusLog((GpsProto$GnssStatusLog) builderForValue.build());
        return this;
    }

    public final GpsProto$GpsLog$Builder setGnssStatusLog(GpsProto$GnssStatusLog value) {
        copyOnWrite();
        ((GpsProto$GpsLog) this.instance).setGnssStatusLog(value);
        return this;
    }

    public final GpsProto$GpsLog$Builder setLocationLog(GpsProto$LocationLog$Builder builderForValue) {
        copyOnWrite();
        ((GpsProto$GpsLog) this.instance).setLocationLog((GpsProto$LocationLog) builderForValue.build());
        return this;
    }

    public final GpsProto$GpsLog$Builder setLocationLog(GpsProto$LocationLog value) {
        copyOnWrite();
        ((GpsProto$GpsLog) this.instance).setLocationLog(value);
        return this;
    }

    public final GpsProto$GpsLog$Builder setResult(String value) {
        copyOnWrite();
        ((GpsProto$GpsLog) this.instance).setResult(value);
        return this;
    }

    public final GpsProto$GpsLog$Builder setResultBytes(ByteString bytes) {
        copyOnWrite();
        ((GpsProto$GpsLog) this.instance).setResultBytes(bytes);
        return this;
    }

    /**
     * No presence bit: false cannot be told apart from unset.
     */
    public final GpsProto$GpsLog$Builder setTimeOut(boolean value) {
        copyOnWrite();
        ((GpsProto$GpsLog) this.instance).setTimeOut(value);
        return this;
    }

    public final GpsProto$GpsLog$Builder setUserReply(String value) {
        copyOnWrite();
        ((GpsProto$GpsLog) this.instance).setUserReply(value);
        return this;
    }

    public final GpsProto$GpsLog$Builder setUserReplyBytes(ByteString bytes) {
        copyOnWrite();
        ((GpsProto$GpsLog) this.instance).setUserReplyBytes(bytes);
        return this;
    }

    // Lets the message class reach the private constructor.
    public GpsProto$GpsLog$Builder(AccessMarker marker) {
        // The marker is never read; dynamicMethod passes null here.
        this();
    }
}
